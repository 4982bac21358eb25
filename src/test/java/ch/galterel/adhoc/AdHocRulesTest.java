/*
 * Checks two rules of the temperature mode dialog by inflating its layout under the app theme. A
 * set point typed into the value field and confirmed with Done is clamped to 10–30 degrees. The
 * dial holds every tenth of a degree in that range exactly. Each test inflates its own view, so no
 * state carries from one test to the next.
 */
package ch.galterel.adhoc;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.temperature.TemperatureContainerView;
import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the ad-hoc temperature dialogs rest on: set point limits and steps of the dial. */
@RunWith(RobolectricTestRunner.class)
public class AdHocRulesTest {

    /**
     * Wraps the application in AppTheme so the layout's themed attributes resolve, then inflates
     * the dialog layout with no parent.
     */
    private TemperatureContainerView container() {
        return (TemperatureContainerView) LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme)).inflate(R.layout.dialog_adjust_temperature_mode, null);
    }

    @Test
    public void aTypedSetPointIsHeldBetweenTenAndThirtyDegrees() {
        TemperatureContainerView container = container();
        TemperatureControlView dial = container.findViewById(R.id.temperatureControl);
        EditText value = container.findViewById(R.id.targetTemperatureLbl);
        // 35 is above the top limit, so Done must leave the dial at 30; the degree sign after the
        // number does not stop the text from being read.
        value.setText("35 °");
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(30.0, dial.getTemperature(), 0);
        // 4.5 is below the bottom limit and is raised to 10.
        value.setText("4.5");
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(10.0, dial.getTemperature(), 0);
        // Text with no number leaves the dial where it was, at 10 from the step before.
        value.setText("warm");
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(10.0, dial.getTemperature(), 0);
    }

    @Test
    public void theDialKeepsEveryTenthOfADegreeFromTenToThirty() {
        TemperatureControlView dial = container().findViewById(R.id.temperatureControl);
        // Tenths count up as an int from 100 to 300, so each temperature comes from one division
        // with no drift from adding 0.1 again and again. The delta of 0 demands an exact round
        // trip through setInitialTemperature.
        for (int tenths = 100; tenths <= 300; tenths++) {
            double temperature = tenths / 10.0;
            dial.setInitialTemperature(temperature);
            assertEquals(temperature, dial.getTemperature(), 0);
        }
    }
}
