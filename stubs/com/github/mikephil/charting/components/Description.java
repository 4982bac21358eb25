// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.components;

/**
 * The chart's description label. The project only switches it off, so it carries no text and the
 * stand-in chart draws nothing for it.
 */
public class Description extends ComponentBase {
}
