// Plain stand-in for the XMLtoPDF library (com.gkemon.XMLtoPDF, not served by the registries), written for this project.
package com.gkemon.XMLtoPDF.model;

/** Why a PDF could not be written. */
public class FailureResponse {
    private final Throwable throwable;

    public FailureResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FailureResponse{" + throwable + "}";
    }
}
