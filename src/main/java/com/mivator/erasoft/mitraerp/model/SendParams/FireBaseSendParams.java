/*
 * Carries one string value, in the field FireBased, as a request parameter.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class FireBaseSendParams {

    private String FireBased;

    public String getFireBased() {
        return FireBased;
    }

    public void setFireBased(String FireBased) {
        this.FireBased = FireBased;
    }
}
