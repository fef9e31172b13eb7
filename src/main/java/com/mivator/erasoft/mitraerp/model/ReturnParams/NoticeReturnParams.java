/*
 * Holds a notice list response: a list of entries, each with a title, description and publish date
 * kept as raw strings.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

public class NoticeReturnParams {

    /**
     * With no annotation to remap them, the capitalized field names are the expected keys. The
     * list is null until set.
     */
    private List<NoticeListResultBean> NoticeListResult;

    public List<NoticeListResultBean> getNoticeListResult() {
        return NoticeListResult;
    }

    public void setNoticeListResult(List<NoticeListResultBean> NoticeListResult) {
        this.NoticeListResult = NoticeListResult;
    }

    /**
     * PublishDate is a string, so any date ordering or formatting is left to the caller.
     */
    public static class NoticeListResultBean {

        private String NoticeDescription;
        private String NoticeTitle;
        private String PublishDate;

        public String getNoticeDescription() {
            return NoticeDescription;
        }

        public void setNoticeDescription(String NoticeDescription) {
            this.NoticeDescription = NoticeDescription;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getPublishDate() {
            return PublishDate;
        }

        public void setPublishDate(String PublishDate) {
            this.PublishDate = PublishDate;
        }
    }
}
