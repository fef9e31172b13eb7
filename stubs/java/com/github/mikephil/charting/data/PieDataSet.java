// Plain stand-in for MPAndroidChart (not served by the registries), written for this project.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The entries of a pie with their label, colours and value text size. */
public class PieDataSet {
    private final List<PieEntry> values;
    private final String label;
    private int[] colors = {0xFF888888};
    private float valueTextSize = 12f;

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }
    }

    /** Colour for the entry at the given index; the colours repeat in turn. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
