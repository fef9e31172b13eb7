package com.mivator.erasoft.mitraerp.model.SendParams;

/**
 * Reserve, renew and cancel-reservation request; the field names are the outgoing keys.
 */
public class BookReserveSendParams {

    /**
     * Gson leaves null fields out by default, so an unset field is not sent.
     */
    private String Barcode;
    private String Accession;

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public void setAccession(String Accession) {
        this.Accession = Accession;
    }
}
