/*
 * Drives the cockpit tab end to end. Each test starts a HomeServer from Home.server, connects the
 * app to it and opens the tab. It then acts on the tiles and detail screens and checks both what
 * the views show and what the server's status reports. The private helpers find tiles in the
 * cockpit's RecyclerView, read a column of texts from a list and read the toolbar title.
 * Screen.settle lets the app's pending work run between steps. Every test shuts its server down in
 * a finally block, so a failed assertion still frees it.
 */
package ch.galterel.cockpit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ListItem;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.cockpit.alarmDetail.CockpitAlarmDetailFragment;
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsFragment;
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedTemperatureMeasurementsFragment;
import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailFragment;
import ch.galterel.androidenduser.feature.main.cockpit.overview.CockpitFragment;
import ch.galterel.androidenduser.feature.main.cockpit.userDefinedStateDetail.CockpitUserDefinedStateDetailFragment;
import ch.galterel.androidenduser.model.ui.HistoricalEnergyConsumptionViewType;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.HomeServer;

/** The cockpit tab's jobs, each from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CockpitJobsTest {

    /**
     * Path of the apartment's status on the server; tests read it before and after a tap to see
     * what the app sent.
     */
    private static final String STATUS = "api/v1/apartments/" + HomeServer.APARTMENT_ID + "/status";

    /** Opens the cockpit tab and returns its overview, settled. */
    private static CockpitFragment cockpit(MainActivity main) {
        // Taps the cockpit action, then waits 3 s so the tiles can load before the fragment is
        // looked up.
        main.findViewById(R.id.action_cockpit).performClick();
        Screen.settle(3000);
        return Home.fragment(main.getSupportFragmentManager(), CockpitFragment.class);
    }

    /** The first view of the given id in the tiles (a tile's own view or one in it). */
    private static View tile(CockpitFragment cockpit, int id) {
        // Only rows that are currently laid out are searched, so a tile scrolled off screen is not
        // found; callers scroll first when they need a tile further down.
        RecyclerView list = cockpit.requireView().findViewById(R.id.cockpitList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        // The resource entry name makes the failure say which id was missing.
        throw new AssertionError("no tile with " + cockpit.getResources().getResourceEntryName(id));
    }

    /** Scrolls the tiles down to the tile that holds the given view and taps it. */
    private static void tapTile(CockpitFragment cockpit, int id) {
        RecyclerView list = cockpit.requireView().findViewById(R.id.cockpitList);
        // Moves one position at a time and settles after each, because a RecyclerView only has
        // child views for the rows it has laid out.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Screen.settle(200);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(id) != null) {
                    // The tap goes to the row's touchLayout; the view with the given id only
                    // identifies which tile to tap.
                    list.getChildAt(i).findViewById(R.id.touchLayout).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no tile with " + cockpit.getResources().getResourceEntryName(id));
    }

    /** The texts of the given view id in the rows of a list, in order. */
    private static List<String> column(RecyclerView list, int id) {
        // Rows without the view are skipped, so an index in the result matches a child index only
        // when every laid-out row has the view.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The toolbar's title. */
    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.toolbarTitle)).getText().toString();
    }

    @Test
    public void cockpitShowsAlarmsStatesPowerWeatherAndEnergyTiles() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            CockpitFragment cockpit = cockpit(main);
            Screen.screenshot(main, "cockpit");
            List<String> texts = Screen.texts(main);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Water leak", "Guests", "Current power")));
            // The power tile's value must end in the unit W.
            assertTrue(((TextView) tile(cockpit, R.id.energyConsumptionValue)).getText().toString().endsWith(" W"));
            RecyclerView list = cockpit.requireView().findViewById(R.id.cockpitList);
            // Scrolls to the last tile so the weather and energy tiles further down get laid out
            // before tile() searches for them.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screen.settle(500);
            Screen.screenshot(main, "cockpit_energy");
            assertEquals("Partly cloudy", ((TextView) tile(cockpit, R.id.weather_description)).getText().toString());
            View chart = tile(cockpit, R.id.historicalEnergyChart);
            // isShown needs the chart and all its parents to be visible, and a height above zero
            // shows it was laid out.
            assertTrue(chart.isShown() && chart.getHeight() > 0);
            assertEquals(View.GONE, tile(cockpit, R.id.noDataText).getVisibility());
            // The tile's days are in kWh, as its title says (the server counts Wh): some kWh a day.
            for (ListItem item : ((ItemAdapter) list.getAdapter()).getItems()) {
                if (item instanceof HistoricalEnergyConsumptionViewType) {
                    // Takes the first day's value from the tile's data. A day of 5 kWh falls
                    // between 1 and 100 and passes, while the same day counted as 5000 Wh would
                    // fail.
                    Double day = ((HistoricalEnergyConsumptionViewType) item).getData().get(0).getValue();
                    assertTrue(String.valueOf(day), day > 1 && day < 100);
                }
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void alarmDetailDismissesAnAlarm() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            CockpitFragment cockpit = cockpit(main);
            // learnMoreBtn on the alarm tile opens the alarm detail.
            tile(cockpit, R.id.learnMoreBtn).performClick();
            Screen.settle(2000);
            CockpitAlarmDetailFragment detail = Home.fragment(main.getSupportFragmentManager(), CockpitAlarmDetailFragment.class);
            RecyclerView list = detail.requireView().findViewById(R.id.alarmDetailList);
            Screen.screenshot(main, "alarms");
            assertEquals(main.getString(R.string.alarms), title(main));
            // row is an index among the laid-out rows and is used directly as a child index in the
            // lines below.
            int row = column(list, R.id.alarmName).indexOf("Water leak");
            // The alarm's text starts beside its icon, not under it.
            View icon = list.getChildAt(row).findViewById(R.id.alarmIcon);
            assertTrue(list.getChildAt(row).findViewById(R.id.alarmDescription).getLeft() >= icon.getRight());
            // Before the dismiss, the server's status has alarm1 set. After the tap and a 3 s wait
            // it must be false, which shows the app sent the change.
            assertTrue(server.get(STATUS).contains("\"alarm1\":true"));
            list.getChildAt(row).findViewById(R.id.dismissBtn).performClick();
            Screen.settle(3000);
            assertTrue(server.get(STATUS).contains("\"alarm1\":false"));
            // The hub reports the changed status: the alarm leaves the list.
            assertEquals(Arrays.asList("Wind alarm"), column(list, R.id.alarmName));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void userDefinedStatesToggleAndReorder() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            CockpitFragment cockpit = cockpit(main);
            // seeAllBtn on the states tile opens the full list of user-defined states.
            tile(cockpit, R.id.seeAllBtn).performClick();
            Screen.settle(2000);
            CockpitUserDefinedStateDetailFragment detail =
                    Home.fragment(main.getSupportFragmentManager(), CockpitUserDefinedStateDetailFragment.class);
            RecyclerView list = detail.requireView().findViewById(R.id.udsDetailList);
            Screen.screenshot(main, "states");
            assertEquals(main.getString(R.string.user_defined_states), title(main));
            // names is read before any change, so names.get(0) and names.get(1) are the first two
            // states in their starting order.
            List<String> names = column(list, R.id.udsName);
            SwitchCompat guests = list.getChildAt(names.indexOf("Guests")).findViewById(R.id.statusSwitch);
            assertFalse(guests.isChecked());
            guests.performClick();
            Screen.settle(3000);
            // The switch's tap must reach the server as state uds-1 with status active.
            assertTrue(server.get(STATUS).contains("{\"id\":\"uds-1\",\"type\":\"manualState\",\"attributes\":{\"status\":\"active\"}}"));

            // Edit mode: the first state is dragged below the second, then Done keeps the order.
            main.findViewById(R.id.action_edit).performClick();
            Screen.settle(500);
            // Calls the adapter's touch callback directly and moves the first row's holder onto
            // the second's, as a drag would.
            detail.getAdapter().touchCallback.onMove(list, list.getChildViewHolder(list.getChildAt(0)),
                    list.getChildViewHolder(list.getChildAt(1)));
            main.findViewById(R.id.toolbarDoneButton).performClick();
            Screen.settle(500);
            // Back returns to the overview, whose tile must reflect the order saved with Done.
            main.onBackPressed();
            Screen.settle(1000);
            // Back on the overview, its tile shows the new order and the toggled state.
            RecyclerView rows = (RecyclerView) tile(cockpit, R.id.udsRowContainer);
            List<String> top = column(rows, R.id.udsName);
            assertEquals(Arrays.asList(names.get(1), names.get(0)), top.subList(0, 2));
            assertTrue(((SwitchCompat) rows.getChildAt(top.indexOf("Guests")).findViewById(R.id.statusSwitch)).isChecked());
            // Opening the detail again checks that the order is kept there too, not only in the
            // overview's tile.
            tile(cockpit, R.id.seeAllBtn).performClick();
            Screen.settle(2000);
            detail = Home.fragment(main.getSupportFragmentManager(), CockpitUserDefinedStateDetailFragment.class);
            List<String> reordered = column(detail.requireView().findViewById(R.id.udsDetailList), R.id.udsName);
            assertEquals(Arrays.asList(names.get(1), names.get(0)), reordered.subList(0, 2));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void currentPowerPerCircuitSortedAndUpdated() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            CockpitFragment cockpit = cockpit(main);
            tapTile(cockpit, R.id.energyConsumptionValue);
            // The hub sends the values the app subscribed to within its tick (5 s).
            Screen.settle(6000);
            CockpitMeteringDetailFragment detail = Home.fragment(main.getSupportFragmentManager(), CockpitMeteringDetailFragment.class);
            Screen.screenshot(main, "power");
            assertEquals(main.getString(R.string.current_power_title), title(main));
            RecyclerView consumers = detail.requireView().findViewById(R.id.consumerDsmList);
            // By value, the largest first (the switch starts on).
            List<Double> watts = new ArrayList<>();
            for (String value : column(consumers, R.id.circuitValue)) {
                // Strips everything but digits and dots, so a shown value such as "120.5 W" parses
                // as 120.5.
                watts.add(Double.parseDouble(value.replaceAll("[^0-9.]", "")));
            }
            // Exactly two consumer rows are expected, and with sorting by value on, the larger
            // must come first.
            assertEquals(2, watts.size());
            assertTrue(watts.toString(), watts.get(0) >= watts.get(1));
            // The producer list is a separate list; its first row must be the ground floor
            // circuit.
            assertEquals("Ground floor circuit",
                    column(detail.requireView().findViewById(R.id.producerDsmList), R.id.circuitName).get(0));
            // Later values follow: the hub's next readings fill the list again.
            List<ListItem> shown = ((ItemAdapter) consumers.getAdapter()).getItems();
            Screen.settle(6000);
            assertNotSame(shown, ((ItemAdapter) consumers.getAdapter()).getItems());
            // By circuit name.
            detail.requireView().findViewById(R.id.sortByValueSwitch).performClick();
            Screen.settle(1000);
            assertEquals(Arrays.asList("First floor circuit", "Ground floor circuit"), column(consumers, R.id.circuitName));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void energyChartPerCircuitAndTimeScale() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            CockpitFragment cockpit = cockpit(main);
            tapTile(cockpit, R.id.historicalEnergyChart);
            Screen.settle(3000);
            DetailedEnergyMeasurementsFragment detail =
                    Home.fragment(main.getSupportFragmentManager(), DetailedEnergyMeasurementsFragment.class);
            Screen.screenshot(main, "energy");
            assertEquals(main.getString(R.string.energy_measurements), title(main));
            CombinedChart chart = detail.requireView().findViewById(R.id.combinedChart);
            // The first bar data set must have entries, so the chart received energy data.
            assertTrue(chart.getData().getBarData().getDataSetByIndex(0).getEntryCount() > 0);
            TextView range = detail.requireView().findViewById(R.id.chartDateRange);
            String today = range.getText().toString();
            // Older moves the range back, which changes the range text and enables Newer; Today
            // then brings back the first range text.
            detail.requireView().findViewById(R.id.olderButton).performClick();
            Screen.settle(2000);
            String older = range.getText().toString();
            assertNotEquals(today, older);
            assertTrue(detail.requireView().findViewById(R.id.newerButton).isEnabled());
            detail.requireView().findViewById(R.id.todayButton).performClick();
            Screen.settle(2000);
            assertEquals(today, range.getText().toString());

            // A circuit draws part of the apartment's energy; a week has one bar per three hours.
            TextView consumed = detail.requireView().findViewById(R.id.totalConsumedText);
            String apartment = consumed.getText().toString();
            Spinner circuits = detail.requireView().findViewById(R.id.circuitSpinner);
            // Choosing the spinner's second entry must change the total shown, since one circuit's
            // share differs from the apartment's.
            circuits.setSelection(1);
            Screen.settle(2000);
            assertNotEquals(apartment, consumed.getText().toString());
            ((Spinner) detail.requireView().findViewById(R.id.timeSpinner)).setSelection(1);
            Screen.settle(2000);
            // A week at one bar per three hours is 7 days × 8 bars = 56 entries.
            assertEquals(7 * 8, chart.getData().getBarData().getDataSetByIndex(0).getEntryCount());
            Screen.screenshot(main, "circuit_week");
            // The chosen circuit's name is kept so it can be compared after the app is opened
            // again.
            String circuit = (String) circuits.getSelectedItem();
            View net = detail.requireView().findViewById(R.id.showNetSwitch);
            assertTrue(net.isShown() && net.isEnabled());
            // The tap on Net must leave it off, which the reopened screen checks.
            net.performClick();
            Screen.settle(2000);

            // The app opened again shows the chart as the user left it: circuit, week, Net off.
            main = Home.open();
            tapTile(cockpit(main), R.id.historicalEnergyChart);
            Screen.settle(3000);
            detail = Home.fragment(main.getSupportFragmentManager(), DetailedEnergyMeasurementsFragment.class);
            assertEquals(circuit, ((Spinner) detail.requireView().findViewById(R.id.circuitSpinner)).getSelectedItem());
            assertEquals(1, ((Spinner) detail.requireView().findViewById(R.id.timeSpinner)).getSelectedItemPosition());
            assertFalse(((SwitchCompat) detail.requireView().findViewById(R.id.showNetSwitch)).isChecked());
            chart = detail.requireView().findViewById(R.id.combinedChart);
            assertEquals(7 * 8, chart.getData().getBarData().getDataSetByIndex(0).getEntryCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void roomTemperatureChart() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            CockpitFragment cockpit = cockpit(main);
            // The weather tile leads to the room temperature detail.
            tapTile(cockpit, R.id.weather_description);
            Screen.settle(3000);
            DetailedTemperatureMeasurementsFragment detail =
                    Home.fragment(main.getSupportFragmentManager(), DetailedTemperatureMeasurementsFragment.class);
            Screen.screenshot(main, "temperature");
            assertEquals(main.getString(R.string.temperature_and_measurements), title(main));
            LineChart chart = detail.requireView().findViewById(R.id.lineChart);
            assertTrue(chart.getData().getDataSetByIndex(0).getEntryCount() > 0);
        } finally {
            server.shutdown();
        }
    }
}
