/*
 * Wraps the single string that the book reservation call returns under "SetReserveBookResult". It
 * is null when the key is absent and is not interpreted here.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookReserveReturnParams {

    @SerializedName("SetReserveBookResult")
    @Expose
    private String setReserveBookResult;

    public String getSetReserveBookResult() {
        return setReserveBookResult;
    }

    public void setSetReserveBookResult(String setReserveBookResult) {
        this.setReserveBookResult = setReserveBookResult;
    }

}
