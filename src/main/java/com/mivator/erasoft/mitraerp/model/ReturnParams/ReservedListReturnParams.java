/*
 * Holds a reserved-book list response; each entry gives accession number, title, reserve date and
 * holding date as strings. The outer and nested classes are both Serializable, so a whole response
 * can be serialized together.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReservedListReturnParams implements Serializable {
    /**
     * Maps the key GetReservedListResult. If the key is absent, the field keeps its explicit null,
     * so callers must check before iterating.
     */
    @SerializedName("GetReservedListResult")
    @Expose
    private List<GetReservedListResult> getReservedListResult = null;

    public List<GetReservedListResult> getGetReservedListResult() {
        return getReservedListResult;
    }

    public void setGetReservedListResult(List<GetReservedListResult> getReservedListResult) {
        this.getReservedListResult = getReservedListResult;
    }

    public static class GetReservedListResult implements Serializable{

        @SerializedName("AccessionNo")
        @Expose
        private String accessionNo;
        @SerializedName("HoldingDate")
        @Expose
        private String holdingDate;
        @SerializedName("ReserveDate")
        @Expose
        private String reserveDate;
        @SerializedName("Title")
        @Expose
        private String title;

        public String getAccessionNo() {
            return accessionNo;
        }

        public void setAccessionNo(String accessionNo) {
            this.accessionNo = accessionNo;
        }

        public String getHoldingDate() {
            return holdingDate;
        }

        public void setHoldingDate(String holdingDate) {
            this.holdingDate = holdingDate;
        }

        public String getReserveDate() {
            return reserveDate;
        }

        public void setReserveDate(String reserveDate) {
            this.reserveDate = reserveDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
