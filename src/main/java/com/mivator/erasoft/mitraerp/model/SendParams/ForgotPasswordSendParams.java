/*
 * Carries the email address sent with a forgot-password request.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class ForgotPasswordSendParams {

    private String Email;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }
}
