// Stand-in for com.github.PhilJay:MPAndroidChart (not served by any registry here): a pie's data set and how its values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieData {
    private final PieDataSet dataSet;
    /**
     * This stays null until set, and PieChart then writes the raw value. In the library, a set
     * with no formatter falls back to a default one.
     */
    private ValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
