// Plain stand-in for the XMLtoPDF library (com.gkemon.XMLtoPDF, not served by the registries), written for this project.
package com.gkemon.XMLtoPDF;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

/** Told how a PDF generation ended. Every method does nothing unless overridden. */
public abstract class PdfGeneratorListener {
    public void onFailure(FailureResponse failureResponse) {
    }

    public void showLog(String log) {
    }

    public void onSuccess(SuccessResponse response) {
    }
}
