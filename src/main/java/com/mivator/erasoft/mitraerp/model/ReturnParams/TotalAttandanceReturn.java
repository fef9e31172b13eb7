/*
 * Holds one month's attendance summary: the month label and the count of present days, both as
 * strings.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalAttandanceReturn {
    @SerializedName("Month")
    @Expose
    private String month;
    /**
     * TotalPresentDays is text, so parse it before arithmetic and handle blank values.
     */
    @SerializedName("TotalPresentDays")
    @Expose
    private String totalPresentDays;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTotalPresentDays() {
        return totalPresentDays;
    }

    public void setTotalPresentDays(String totalPresentDays) {
        this.totalPresentDays = totalPresentDays;
    }
}
