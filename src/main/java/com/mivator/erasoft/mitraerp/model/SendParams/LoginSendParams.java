package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Login request; the field names are the outgoing keys.
 */
public class LoginSendParams {

    /**
     * Both values go into the request body as given. Nothing here trims or checks them.
     */
    private String Username;
    private String Password;

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
}
