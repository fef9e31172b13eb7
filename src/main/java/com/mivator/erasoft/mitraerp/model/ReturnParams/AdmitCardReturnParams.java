/*
 * Holds the admit card response. Gson maps the "GetAdmitCardResult" array into a list of
 * GetAdmitCardResult rows. Each row has a subject title, batch, exam name and date, full and pass
 * marks for theory and practical, and a start and end time. Every value stays the raw string from
 * the JSON.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdmitCardReturnParams {

    /**
     * Null until Gson sets it, and still null when the response lacks the key, so check before
     * iterating or counting rows.
     */
    @SerializedName("GetAdmitCardResult")
    @Expose
    private List<GetAdmitCardResult> getAdmitCardResult = null;

    public List<GetAdmitCardResult> getGetAdmitCardResult() {
        return getAdmitCardResult;
    }

    public void setGetAdmitCardResult(List<GetAdmitCardResult> getAdmitCardResult) {
        this.getAdmitCardResult = getAdmitCardResult;
    }

    public static class GetAdmitCardResult {

        @SerializedName("BatchTitle")
        @Expose
        private String batchTitle;
        /**
         * The date arrives as text and is not parsed here; its format is whatever the server
         * sends.
         */
        @SerializedName("ExamDate")
        @Expose
        private String examDate;
        @SerializedName("ExamName")
        @Expose
        private String examName;
        @SerializedName("FullMarkTheory")
        @Expose
        private String fullMarkTheory;
        @SerializedName("FullMarksPractical")
        @Expose
        private String fullMarksPractical;
        /**
         * Marks are strings, so parse them before comparing or adding. Compared as text, "100"
         * sorts before "40".
         */
        @SerializedName("PassMarksPractical")
        @Expose
        private String passMarksPractical;
        @SerializedName("PassMarksTheory")
        @Expose
        private String passMarksTheory;
        @SerializedName("SubjectTitle")
        @Expose
        private String subjectTitle;
        /**
         * TimeFrom and TimeTo are separate strings; the caller must parse both to work out a
         * duration.
         */
        @SerializedName("TimeFrom")
        @Expose
        private String timeFrom;
        @SerializedName("TimeTo")
        @Expose
        private String timeTo;

        public String getBatchTitle() {
            return batchTitle;
        }

        public void setBatchTitle(String batchTitle) {
            this.batchTitle = batchTitle;
        }

        public String getExamDate() {
            return examDate;
        }

        public void setExamDate(String examDate) {
            this.examDate = examDate;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getFullMarkTheory() {
            return fullMarkTheory;
        }

        public void setFullMarkTheory(String fullMarkTheory) {
            this.fullMarkTheory = fullMarkTheory;
        }

        public String getFullMarksPractical() {
            return fullMarksPractical;
        }

        public void setFullMarksPractical(String fullMarksPractical) {
            this.fullMarksPractical = fullMarksPractical;
        }

        public String getPassMarksPractical() {
            return passMarksPractical;
        }

        public void setPassMarksPractical(String passMarksPractical) {
            this.passMarksPractical = passMarksPractical;
        }

        public String getPassMarksTheory() {
            return passMarksTheory;
        }

        public void setPassMarksTheory(String passMarksTheory) {
            this.passMarksTheory = passMarksTheory;
        }

        public String getSubjectTitle() {
            return subjectTitle;
        }

        public void setSubjectTitle(String subjectTitle) {
            this.subjectTitle = subjectTitle;
        }

        public String getTimeFrom() {
            return timeFrom;
        }

        public void setTimeFrom(String timeFrom) {
            this.timeFrom = timeFrom;
        }

        public String getTimeTo() {
            return timeTo;
        }

        public void setTimeTo(String timeTo) {
            this.timeTo = timeTo;
        }

    }

}
