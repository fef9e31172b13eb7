package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.util.List;

/**
 * Event list response. Unannotated fields mean the field names are the JSON keys.
 */
public class EventsReturnParams {

    /**
     * Gson matches the key by field name, case included, so renaming this field leaves the list
     * null.
     */
    private List<GETEventListResultBean> GETEventListResult;

    /**
     * Null when the key is missing from the response.
     */
    public List<GETEventListResultBean> getGETEventListResult() {
        return GETEventListResult;
    }

    /**
     * One event. DateFrom is kept as the raw string the service sent.
     */
    public static class GETEventListResultBean {

        private String EventDescription;
        private String Day;
        private String DateFrom;

        public String getEventDescription() {
            return EventDescription;
        }

        public String getDay() {
            return Day;
        }

        public String getDateFrom() {
            return DateFrom;
        }
    }
}
