/*
 * Carries a batch ID and exam ID for a routine request, with the same shape as the admit card
 * parameters.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class RoutineSendParams {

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
