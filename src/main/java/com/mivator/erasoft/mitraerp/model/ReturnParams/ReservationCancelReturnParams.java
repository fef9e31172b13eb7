/*
 * Holds the single string result of cancelling a reserved book.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReservationCancelReturnParams {

    @SerializedName("DelReservedBookResult")
    @Expose
    private String delReservedBookResult;

    public String getDelReservedBookResult() {
        return delReservedBookResult;
    }

    public void setDelReservedBookResult(String delReservedBookResult) {
        this.delReservedBookResult = delReservedBookResult;
    }
}
