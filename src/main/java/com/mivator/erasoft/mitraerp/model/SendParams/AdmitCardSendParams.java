/*
 * Carries the batch ID and exam ID sent with an admit card request.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class AdmitCardSendParams {


    /**
     * Package-private fields, so other classes in this package can set them directly without the
     * setters.
     */
    String BatchID;
    String ExamID;

    public String getExamID() {
        return ExamID;
    }

    public void setExamID(String examID) {
        ExamID = examID;
    }

    public String getBatchID() {
        return BatchID;
    }

    public void setBatchID(String batchID) {
        BatchID = batchID;
    }
}
