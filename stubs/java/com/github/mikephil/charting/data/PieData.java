// Plain stand-in for MPAndroidChart (not served by the registries), written for this project.
package com.github.mikephil.charting.data;

/** Holds the single data set of a pie chart. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
