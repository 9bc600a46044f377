// Stand-in for com.github.PhilJay:MPAndroidChart (not served by any registry here): the chart's legend settings.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;
    private boolean wordWrapEnabled;
    private float textSize = 10f;
    private float yEntrySpace;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * The size is stored as given. The library clamps it to 6–24 and converts it to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }
}
