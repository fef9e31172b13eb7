/*
 * Holds account balance rows read from the "BalanceResult" key, each with an account name and
 * balance, credit and debit values.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

public class BalanceReturnParams {

    private List<BalanceResultBean> BalanceResult;

    public List<BalanceResultBean> getBalanceResult() {
        return BalanceResult;
    }

    public void setBalanceResult(List<BalanceResultBean> BalanceResult) {
        this.BalanceResult = BalanceResult;
    }

    public static class BalanceResultBean {

        private String AccountName;
        /**
         * These three are typed Object, so Gson keeps whatever JSON type arrives. A number becomes
         * a Double, a string a String, and null stays null, so callers must check the type before
         * use.
         */
        private Object Balance;
        private Object CR;
        private Object DR;

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public Object getBalance() {
            return Balance;
        }

        public void setBalance(Object Balance) {
            this.Balance = Balance;
        }

        public Object getCR() {
            return CR;
        }

        public void setCR(Object CR) {
            this.CR = CR;
        }

        public Object getDR() {
            return DR;
        }

        public void setDR(Object DR) {
            this.DR = DR;
        }
    }
}
