/*
 * Holds a presence check response as a list of entries, each pairing an IsPresent string with a
 * total of unfixed type.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

public class TodayReturnParams {

    /**
     * With no annotations, the field name itself is the key IsPresentByStudentResult. It stays
     * null until set.
     */
    private List<IsPresentByStudentResultBean> IsPresentByStudentResult;

    public List<IsPresentByStudentResultBean> getIsPresentByStudentResult() {
        return IsPresentByStudentResult;
    }

    public void setIsPresentByStudentResult(List<IsPresentByStudentResultBean> IsPresentByStudentResult) {
        this.IsPresentByStudentResult = IsPresentByStudentResult;
    }



    public static class IsPresentByStudentResultBean {
        private String IsPresent;
        /**
         * Typed Object, so callers must check its runtime type before use.
         */
        private Object total;

        public String getIsPresent() {
            return IsPresent;
        }

        public void setIsPresent(String IsPresent) {
            this.IsPresent = IsPresent;
        }

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }
    }
}
