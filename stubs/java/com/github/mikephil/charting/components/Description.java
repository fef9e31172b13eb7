// Plain stand-in for MPAndroidChart (not served by the registries), written for this project.
package com.github.mikephil.charting.components;

/** Text shown in a corner of a chart. */
public class Description {
    /**
     * Empty here; MPAndroidChart's default is "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
