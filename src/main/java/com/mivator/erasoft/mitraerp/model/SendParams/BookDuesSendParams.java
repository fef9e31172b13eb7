package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Book dues and library transaction request; the field name is the outgoing key.
 */
public class BookDuesSendParams {

    /**
     * Here the key is "StudentID", a different case from the Studentid of the other requests.
     */
    private String StudentID;

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }
}
