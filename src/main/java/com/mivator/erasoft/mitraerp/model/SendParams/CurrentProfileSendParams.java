/*
 * Carries a single student ID, as a string, sent with a current profile request.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class CurrentProfileSendParams {

    private String StudentID;

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }
}
