/*
 * Carries a branch ID string as the only parameter of an exam request.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class ExamSendParams {

    String BranchID;

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }
}
