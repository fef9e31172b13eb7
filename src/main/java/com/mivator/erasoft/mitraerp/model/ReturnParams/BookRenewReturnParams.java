/*
 * Wraps the single string that the book renewal call returns under "RenewBookResult". The string
 * is passed on unparsed and is null when the key is absent.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookRenewReturnParams {

    @SerializedName("RenewBookResult")
    @Expose
    private String renewBookResult;

    public String getRenewBookResult() {
        return renewBookResult;
    }

    public void setRenewBookResult(String renewBookResult) {
        this.renewBookResult = renewBookResult;
    }

}
