/*
 * Carries a student ID string sent with a month-wise attendance request.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class MonthwiseAttendanceSendParams {

    private String StudentID;

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }
}
