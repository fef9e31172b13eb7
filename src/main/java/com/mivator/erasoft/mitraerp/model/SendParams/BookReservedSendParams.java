package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Reserved list request; the field names are the outgoing keys.
 */
public class BookReservedSendParams {

    /**
     * Type is sent as given. Nothing here limits its values.
     */
    private String Barcode;
    private String Type;

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
