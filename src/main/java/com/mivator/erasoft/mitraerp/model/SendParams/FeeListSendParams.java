package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Fee list request; the field name is the outgoing key.
 */
public class FeeListSendParams {

    /**
     * Gson writes the key as "Studentid", so renaming the field changes the request.
     */
    private String Studentid;

    public void setStudentid(String Studentid) {
        this.Studentid = Studentid;
    }
}
