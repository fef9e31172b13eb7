// Plain stand-in for the XMLtoPDF library (com.gkemon.XMLtoPDF, not served by the registries), written for this project.
package com.gkemon.XMLtoPDF.model;

import java.io.File;

/** The PDF file that was written. */
public class SuccessResponse {
    private final File file;

    public SuccessResponse(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "SuccessResponse{" + file + "}";
    }
}
