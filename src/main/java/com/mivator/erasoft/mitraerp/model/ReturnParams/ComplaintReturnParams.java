/*
 * Holds the result of a complaint request as a list of rows under "ComplaintResult". Each row
 * carries a message plus batch, type, branch, error code, role and user id values.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

public class ComplaintReturnParams {
    private List<ComplaintResultBean> ComplaintResult;

    public List<ComplaintResultBean> getComplaintResult() {
        return ComplaintResult;
    }

    public void setComplaintResult(List<ComplaintResultBean> ComplaintResult) {
        this.ComplaintResult = ComplaintResult;
    }

    public static class ComplaintResultBean {

        /**
         * Every field except message is typed Object. A JSON number arrives as a Double, a string
         * as a String, and a missing key as null. Callers must check the type before casting; for
         * example, an errorcode of 0 comes back as 0.0.
         */
        private Object BatchID;
        private Object Type;
        private Object branch;
        private Object errorcode;
        /**
         * The only typed field, so it is the one value callers can read without casting.
         */
        private String message;
        private Object role;
        private Object userid;

        public Object getBatchID() {
            return BatchID;
        }

        public void setBatchID(Object BatchID) {
            this.BatchID = BatchID;
        }

        public Object getType() {
            return Type;
        }

        public void setType(Object Type) {
            this.Type = Type;
        }

        public Object getBranch() {
            return branch;
        }

        public void setBranch(Object branch) {
            this.branch = branch;
        }

        public Object getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(Object errorcode) {
            this.errorcode = errorcode;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Object getRole() {
            return role;
        }

        public void setRole(Object role) {
            this.role = role;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }
    }
}
