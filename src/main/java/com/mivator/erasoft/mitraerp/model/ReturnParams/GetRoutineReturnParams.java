/*
 * Holds the class routine response. The "GetRoutineResult" array becomes a list of rows, each with
 * a subject title, a start and end time and a date, all as strings.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRoutineReturnParams {

    @SerializedName("GetRoutineResult")
    @Expose
    private List<GetRoutineResult> getRoutineResult = null;

    public List<GetRoutineResult> getGetRoutineResult() {
        return getRoutineResult;
    }

    public void setGetRoutineResult(List<GetRoutineResult> getRoutineResult) {
        this.getRoutineResult = getRoutineResult;
    }

    public static class GetRoutineResult {

        @SerializedName("SubjectTitle")
        @Expose
        private String subjectTitle;
        @SerializedName("TimeFrom")
        @Expose
        private String timeFrom;
        @SerializedName("TimeTo")
        @Expose
        private String timeTo;
        @SerializedName("_DATE")
        @Expose
        private String dATE;

        public String getSubjectTitle() {
            return subjectTitle;
        }

        public void setSubjectTitle(String subjectTitle) {
            this.subjectTitle = subjectTitle;
        }

        /**
         * Times are not parsed here; ordering or comparing rows by time is up to the caller.
         */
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

        public String getDATE() {
            return dATE;
        }

        public void setDATE(String dATE) {
            this.dATE = dATE;
        }

    }

}
