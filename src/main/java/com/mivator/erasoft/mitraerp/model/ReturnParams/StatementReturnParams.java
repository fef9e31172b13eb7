/*
 * Holds a statement response as a list of rows, each with an account name, credit and debit
 * strings, and a balance of unfixed type.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatementReturnParams {
    /**
     * Stays null when the StatementResult key is missing, so iteration needs a null check.
     */
    @SerializedName("StatementResult")
    @Expose
    private List<StatementResult> statementResult = null;

    public List<StatementResult> getStatementResult() {
        return statementResult;
    }

    public void setStatementResult(List<StatementResult> statementResult) {
        this.statementResult = statementResult;
    }
    /**
     * Non-static inner class: creating one directly in code needs an enclosing instance, as in
     * outer.new StatementResult().
     */
    public class StatementResult {
        @SerializedName("AccountName")
        @Expose
        private String accountName;
        /**
         * Typed Object, so Gson keeps whatever JSON value arrives, number or string, in a generic
         * form. Readers must check the runtime type before doing arithmetic.
         */
        @SerializedName("Balance")
        @Expose
        private Object balance;
        /**
         * The keys CR and DR bind to cR and dR, and the amounts stay strings.
         */
        @SerializedName("CR")
        @Expose
        private String cR;
        @SerializedName("DR")
        @Expose
        private String dR;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public Object getBalance() {
            return balance;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public String getCR() {
            return cR;
        }

        public void setCR(String cR) {
            this.cR = cR;
        }

        public String getDR() {
            return dR;
        }

        public void setDR(String dR) {
            this.dR = dR;
        }

    }
}
