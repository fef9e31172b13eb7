package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Login response, a list under "StudentLoginResult".
 */
public class LoginReturnParams {

    /**
     * Null until parsed; a missing key leaves it null.
     */
    @SerializedName("StudentLoginResult")
    @Expose
    private List<StudentLoginResult> studentLoginResult = null;

    /**
     * Callers must handle null as well as an empty list before reading the first result.
     */
    public List<StudentLoginResult> getStudentLoginResult() {
        return studentLoginResult;
    }

    /**
     * One login result. The field names are the JSON keys; errorcode is "0" on success.
     */
    public static class StudentLoginResult {

        /**
         * These are unannotated, so each name must match its JSON key exactly, case included; for
         * example, BatchID and branch differ in case.
         */
        private String BatchID;
        private String Type;
        private String branch;
        private String errorcode;
        private String message;
        private String role;
        private String userid;

        public String getBatchID() {
            return BatchID;
        }

        public String getBranch() {
            return branch;
        }

        public String getErrorcode() {
            return errorcode;
        }

        public String getUserid() {
            return userid;
        }
    }
}
