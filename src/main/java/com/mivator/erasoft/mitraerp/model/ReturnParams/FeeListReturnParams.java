/*
 * Holds the fee list response. Each row under "FeelistResult" names a fee particular for a
 * semester, with its amount, received amount, due amount and tax percentage, all kept as strings.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

public class FeeListReturnParams {
    private List<FeelistResultBean> FeelistResult;

    public List<FeelistResultBean> getFeelistResult() {
        return FeelistResult;
    }

    public void setFeelistResult(List<FeelistResultBean> FeelistResult) {
        this.FeelistResult = FeelistResult;
    }

    public static class FeelistResultBean {

        private String Semester;
        private String ReceivedAmount;
        /**
         * Amounts are strings, so parse them before any sum; "1500" + "500" concatenates to
         * "1500500".
         */
        private String DueAmount;
        private String ParticularName;
        /**
         * The JSON key follows the field name exactly, spelling included. Renaming this field
         * stops the value from loading unless the server key changes too.
         */
        private String TaxPerscent;
        private String amount;

        public String getSemester() {
            return Semester;
        }

        public void setSemester(String semester) {
            this.Semester = semester;
        }

        public String getReceivedAmount() {
            return ReceivedAmount;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.ReceivedAmount = receivedAmount;
        }

        public String getDueAmount() {
            return DueAmount;
        }

        public void setDueAmount(String dueAmount) {
            this.DueAmount = dueAmount;
        }

        public String getParticularName() {
            return ParticularName;
        }

        public void setParticularName(String particularName) {
            this.ParticularName = particularName;
        }

        public String getTaxPerscent() {
            return TaxPerscent;
        }

        public void setTaxPerscent(String taxPerscent) {
            this.TaxPerscent = taxPerscent;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * getSemesterName and setSemesterName read and write the same Semester field as
         * getSemester and setSemester, so each pair sees changes made through the other.
         */
        public String getSemesterName() {
            return Semester;
        }

        public void setSemesterName(String semesterName) {
            this.Semester = semesterName;
        }
    }
}
