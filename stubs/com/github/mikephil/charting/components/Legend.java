// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.components;

/**
 * The legend under the chart: one form (in the data set's colour) and label per data set or stack.
 */
public class Legend extends ComponentBase {
    private LegendForm form = LegendForm.SQUARE;

    /** NONE draws the label only; DEFAULT (a data set's own) takes the legend's form. */
    public enum LegendForm {
        NONE, DEFAULT, SQUARE, LINE
    }

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
