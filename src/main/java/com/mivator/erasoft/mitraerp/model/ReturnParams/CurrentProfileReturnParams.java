/*
 * Holds a student profile response. The "StudentProfileResult" array becomes a list of
 * StudentProfileResultBean rows. Each row has contact details, batch, faculty, level, semester and
 * section, registration and roll numbers, a status, an image address and a barcode. Every value is
 * a plain string, and the getters and setters only read and write the matching fields.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

public class CurrentProfileReturnParams {
    /**
     * Null when the key is missing and possibly empty, so check both before indexing into it.
     */
    private List<StudentProfileResultBean> StudentProfileResult;

    public List<StudentProfileResultBean> getStudentProfileResult() {
        return StudentProfileResult;
    }

    public void setStudentProfileResult(List<StudentProfileResultBean> StudentProfileResult) {
        this.StudentProfileResult = StudentProfileResult;
    }

    public static class StudentProfileResultBean {

        private String Address;
        private String BatchTitle;
        private String Email;
        private String Faculty;
        private String FullName;
        /**
         * Holds the address as a string only; nothing here loads or checks the image.
         */
        private String ImageURL;
        private String LevelTitle;
        private String MobileNo;
        private String RegistrationNumber;
        /**
         * RollNo, RegistrationNumber and UniversityRegdNo are strings, so leading zeros survive:
         * "007" stays "007" instead of becoming 7.
         */
        private String RollNo;
        private String Section;
        private String SemesterName;
        /**
         * Free text from the server; nothing here checks which values it may take.
         */
        private String Status;
        private String StudentID;
        private String UniversityRegdNo;
        /**
         * This is the one lower-case field, so the JSON key must be exactly "barcode"; a key of
         * "Barcode" would leave it null.
         */
        private String barcode;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getBatchTitle() {
            return BatchTitle;
        }

        public void setBatchTitle(String batchTitle) {
            this.BatchTitle = batchTitle;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            this.Email = email;
        }

        public String getFaculty() {
            return Faculty;
        }

        public void setFaculty(String faculty) {
            this.Faculty = faculty;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            this.FullName = fullName;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            this.ImageURL = imageURL;
        }

        public String getLevelTitle() {
            return LevelTitle;
        }

        public void setLevelTitle(String levelTitle) {
            this.LevelTitle = levelTitle;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.MobileNo = mobileNo;
        }

        public String getRegistrationNumber() {
            return RegistrationNumber;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.RegistrationNumber = registrationNumber;
        }

        public String getRollNo() {
            return RollNo;
        }

        public void setRollNo(String rollNo) {
            this.RollNo = rollNo;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String section) {
            this.Section = section;
        }

        public String getSemesterName() {
            return SemesterName;
        }

        public void setSemesterName(String semesterName) {
            this.SemesterName = semesterName;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public String getStudentID() {
            return StudentID;
        }

        public void setStudentID(String studentID) {
            this.StudentID = studentID;
        }

        public String getUniversityRegdNo() {
            return UniversityRegdNo;
        }

        public void setUniversityRegdNo(String universityRegdNo) {
            this.UniversityRegdNo = universityRegdNo;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }
    }
}
