/*
 * Holds an exam list response: a list of exams, each with its ID, name, description, weightage,
 * academic year ID and academic title, all as strings. Numeric-looking values such as IDs and
 * weightage are not converted, so comparisons or sums must parse them first.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabExamListReturn {
    /**
     * Null until the ExamListResult key is present in the parsed data.
     */
    @SerializedName("ExamListResult")
    @Expose
    private List<ExamListResult> examListResult = null;

    public List<ExamListResult> getExamListResult() {
        return examListResult;
    }

    public void setExamListResult(List<ExamListResult> examListResult) {
        this.examListResult = examListResult;
    }
    /**
     * Non-static inner class, so constructing one in code needs an enclosing TabExamListReturn
     * instance.
     */
    public class ExamListResult {
        @SerializedName("AcademicTitle")
        @Expose
        private String academicTitle;
        @SerializedName("AcademicYearID")
        @Expose
        private String academicYearID;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * ExamID is a string, so exams sort as text unless the ID is parsed; for example, "10"
         * sorts before "9".
         */
        @SerializedName("ExamID")
        @Expose
        private String examID;
        @SerializedName("ExamName")
        @Expose
        private String examName;
        /**
         * Weightage arrives as text. A caller wanting a number must parse it and handle blank or
         * non-numeric values.
         */
        @SerializedName("Weightage")
        @Expose
        private String weightage;

        public String getAcademicTitle() {
            return academicTitle;
        }

        public void setAcademicTitle(String academicTitle) {
            this.academicTitle = academicTitle;
        }

        public String getAcademicYearID() {
            return academicYearID;
        }

        public void setAcademicYearID(String academicYearID) {
            this.academicYearID = academicYearID;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getExamID() {
            return examID;
        }

        public void setExamID(String examID) {
            this.examID = examID;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getWeightage() {
            return weightage;
        }

        public void setWeightage(String weightage) {
            this.weightage = weightage;
        }

    }
}
