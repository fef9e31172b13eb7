/*
 * Carries a search keyword string as the only parameter of a library request.
 */
package com.mivator.erasoft.mitraerp.model.SendParams;

public class LibrarySendParams {

    private String Keyword;

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }
}
