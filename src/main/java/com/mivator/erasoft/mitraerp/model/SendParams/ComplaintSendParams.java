/*
 * Holds the student id, complaint text and complaint type that make up the body of the Complaint
 * operation, each read and written by a plain getter and setter.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Complaint submission; the field names are the outgoing keys.
 */
public class ComplaintSendParams {

    private String Studentid;
    /**
     * Spelled as it stands because the field name is the sent key; renaming the field changes the
     * key.
     */
    private String Complainting;
    private String ComplaintType;

    public String getStudentid() {
        return Studentid;
    }

    public void setStudentid(String Studentid) {
        this.Studentid = Studentid;
    }

    public String getComplainting() {
        return Complainting;
    }

    public void setComplainting(String Complainting) {
        this.Complainting = Complainting;
    }

    public String getComplaintType() {
        return ComplaintType;
    }

    public void setComplaintType(String ComplaintType) {
        this.ComplaintType = ComplaintType;
    }
}
