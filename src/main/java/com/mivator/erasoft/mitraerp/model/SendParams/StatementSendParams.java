package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Statement request for a date range; the field names are the outgoing keys. The dates are sent
 * as the strings given.
 */
public class StatementSendParams {

    private String Studentid;
    /**
     * Nothing here checks that DateFrom comes before DateTo, or that either one is set. Gson
     * leaves unset null fields out of the body by default.
     */
    private String DateFrom;
    private String DateTo;

    public String getStudentid() {
        return Studentid;
    }

    public void setStudentid(String Studentid) {
        this.Studentid = Studentid;
    }

    public String getDateFrom() {
        return DateFrom;
    }

    public void setDateFrom(String DateFrom) {
        this.DateFrom = DateFrom;
    }

    public String getDateTo() {
        return DateTo;
    }

    public void setDateTo(String DateTo) {
        this.DateTo = DateTo;
    }
}
