/*
 * Holds the list of complaint types read from the "GetComplaintTypeResult" key, each with an ID, a
 * name and a description.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

public class ComplainTypeReturnParams {
    private List<ComplainReturnTypeBean> GetComplaintTypeResult;

    public List<ComplainReturnTypeBean> getGetComplaintTypeResult() {
        return GetComplaintTypeResult;
    }

    public void setGetComplaintTypeResult(List<ComplainReturnTypeBean> GetComplaintTypeResult) {
        this.GetComplaintTypeResult = GetComplaintTypeResult;
    }

    public static class ComplainReturnTypeBean {

        /**
         * A field-based mapper such as Gson takes the key from the field name "ComplaintTypeID",
         * not from getComplaintTypeId. Renaming this field changes the key it looks for; renaming
         * the accessors does not.
         */
        private String ComplaintTypeID;
        private String ComplaintTypeName;
        private String Description;

        public String getComplaintTypeId() {
            return ComplaintTypeID;
        }

        public void setComplaintTypeId(String complaintTypeId) {
            this.ComplaintTypeID = complaintTypeId;
        }

        public String getComplaintTypeName() {
            return ComplaintTypeName;
        }

        public void setComplaintTypeName(String complaintTypeName) {
            this.ComplaintTypeName = complaintTypeName;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            this.Description = description;
        }
    }
}
