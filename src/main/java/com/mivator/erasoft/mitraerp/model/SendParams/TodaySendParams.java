package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Attendance request (today's status and the total); the field name is the outgoing key.
 */
public class TodaySendParams {

    /**
     * The same body serves both IsPresentByStudent and TotalAttandance.
     */
    private String Studentid;

    public void setStudentid(String Studentid) {
        this.Studentid = Studentid;
    }
}
