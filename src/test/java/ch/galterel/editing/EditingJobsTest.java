/*
 * Drives the editing flows a user performs: renaming and creating light and shades scenarios,
 * configuring a wall switch, setting a light, switching a media device, running a device's actions
 * and opening its configuration page. Each test starts a server, opens the rooms tab with
 * Home.rooms, acts on views found by their shown text, waits with Screen.settle and then reads the
 * server's JSON to see that the change arrived. The static helpers climb from a text's view to the
 * clickable or id-bearing parent, and dialog always reads the latest dialog, so a step acts on
 * whichever dialog the previous step opened. Each test stops its server in finally, even on
 * failure.
 */
package ch.galterel.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.HomeServer;

/**
 * Native graphics and a fixed 360 by 640 dp xhdpi screen give every test the same layout for the
 * views it looks up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditingJobsTest {

    /**
     * Path without a leading slash, the form server.get takes.
     */
    private static final String APARTMENT = "api/v1/apartments/" + HomeServer.APARTMENT_ID;

    @Test
    public void editALightScenario() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            edit(main, "Living room", "Reading");
            ((TextView) dialog().findViewById(R.id.scenarioNameEditText)).setText("Reading light");
            // The first visible SeekBar in the editor is the one set to 30.
            slide(first(dialog(), android.widget.SeekBar.class), 30);
            // Turning on favorites is what the later dashboard step relies on to find a Reading
            // light tile.
            dialog().findViewById(R.id.addToFavoritesSwitch).performClick();
            Screen.settle(1000);
            dialog().findViewById(R.id.adjustLightSaveButton).performClick();
            Screen.settle(3000);
            assertTrue(server.get(APARTMENT + "/scenarios").contains("\"name\":\"Reading light\""));
            // Fails with this message while the editor is still showing after Save.
            assertTrue("the editor stays open", !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Scenario edited", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            main.findViewById(R.id.action_dashboard).performClick();
            Screen.settle(2000);
            click(main.getWindow().getDecorView(), "Reading light");
            Screen.settle(2000);
            String status = server.get(APARTMENT + "/status");
            assertTrue(status, status.contains("\"id\":\"zone1-lights-preset2\",\"name\":\"Reading light\",\"status\":\"active\""));
            // (?s) lets .* cross line breaks; brightness 30 must be the device's first output,
            // written as 30 or 30.0.
            assertTrue(status, status.matches("(?s).*\"id\":\"303505d7f8000000000000000000000100\",\"outputs\":\\[\\{\"id\":\"lightBrightness\",\"value\":30(\\.0)?,.*"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void editAShadesScenario() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            edit(main, "Living room", "Blinds down");
            ((TextView) dialog().findViewById(R.id.scenarioNameEditText)).setText("Blinds closed");
            Screen.settle(300);
            // The shades editor saves through saveButton, not the light editor's
            // adjustLightSaveButton.
            dialog().findViewById(R.id.saveButton).performClick();
            Screen.settle(3000);
            assertTrue(server.get(APARTMENT + "/scenarios").contains("\"name\":\"Blinds closed\""));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void createAShadesScenario() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            fab(main, "Add scenario");
            // The first choice in the dialog is the application, then the room.
            click(dialog(), "Blinds");
            Screen.settle(2000);
            click(dialog(), "Living room");
            Screen.settle(2000);
            ((TextView) dialog().findViewById(R.id.scenarioNameEditText)).setText("Evening blinds");
            Screen.settle(300);
            dialog().findViewById(R.id.saveButton).performClick();
            Screen.settle(3000);
            String scenarios = server.get(APARTMENT + "/scenarios");
            // The action id may be any lowercase letters and digits, while application and zone
            // are fixed.
            assertTrue(scenarios, scenarios.matches("(?s).*\\{\"name\":\"Evening blinds\",\"actionId\":\"[a-z0-9]+\",\"application\":\"shades\",\"zone\":\"1\".*"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void createARoomScenario() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            fab(main, "Add scenario");
            click(dialog(), "Light");
            Screen.settle(2000);
            click(dialog(), "Living room");
            Screen.settle(2000);
            ((TextView) dialog().findViewById(R.id.scenarioNameEditText)).setText("Dinner");
            Screen.settle(300);
            dialog().findViewById(R.id.adjustLightSaveButton).performClick();
            Screen.settle(3000);
            // A new light scenario in the living room is expected to get actionId preset3.
            assertTrue(server.get(APARTMENT + "/scenarios").matches("(?s).*\\{\"name\":\"Dinner\",\"actionId\":\"preset3\",\"application\":\"lights\",\"zone\":\"1\".*"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void configureAWallSwitch() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            fab(main, "Configure switch");
            click(dialog(), "Living room");
            Screen.settle(2000);
            click(dialog(), "Wall switch");
            Screen.settle(2000);
            // the user taps the cell beside the tap's number
            ((ViewGroup) Screen.find(dialog(), "2x").getParent()).getChildAt(1).performClick();
            Screen.settle(1000);
            // Fails with this message while the done button stays disabled after the cell is
            // chosen.
            assertTrue("Next is disabled", dialog().findViewById(R.id.doneButton).isEnabled());
            dialog().findViewById(R.id.doneButton).performClick();
            Screen.settle(2000);
            ((TextView) dialog().findViewById(R.id.scenarioNameEditText)).setText("Switch light");
            Screen.settle(300);
            dialog().findViewById(R.id.adjustLightSaveButton).performClick();
            Screen.settle(3000);
            String scenarios = server.get(APARTMENT + "/scenarios");
            // The switch's light scenario is expected to land on preset2.
            assertTrue(scenarios, scenarios.matches("(?s).*\\{\"name\":\"Switch light\",\"actionId\":\"preset2\",\"application\":\"lights\",\"zone\":\"1\".*"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void setALightsBrightness() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            devices(main, "Bedroom");
            // A long click on the cell opens the adjust dialog, while a plain click opens the
            // state dialog.
            cell(main.getWindow().getDecorView(), "Bedside lamp", R.id.deviceCellTouchLayout).performLongClick();
            Screen.settle(2000);
            slide(first(dialog(), android.widget.SeekBar.class), 50);
            Screen.settle(1000);
            // The dialog's label must follow the slider before Apply sends anything.
            assertTrue(Screen.texts(dialog()).contains("50%"));
            click(dialog(), "Apply");
            Screen.settle(2000);
            String status = server.get(APARTMENT + "/status");
            assertTrue(status, status.matches("(?s).*\"id\":\"303505d7f8000000000000000000000b00\",\"outputs\":\\[\\{\"id\":\"lightBrightness\",\"value\":50(\\.0)?,.*"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void switchAMediaDevice() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            devices(main, "Living room");
            cell(main.getWindow().getDecorView(), "Sound system", R.id.deviceCellTouchLayout).performLongClick();
            Screen.settle(2000);
            dialog().findViewById(R.id.deviceInputSwitch).performClick();
            Screen.settle(500);
            dialog().findViewById(R.id.deviceCapabilityApplyButton).performClick();
            Screen.settle(2000);
            String status = server.get(APARTMENT + "/status");
            // [^]]* keeps the match inside the device's outputs array, so powerState 1 has to
            // belong to this device.
            assertTrue(status, status.matches("(?s).*\"id\":\"303505d7f8000000000000000000000400\",\"outputs\":\\[[^]]*\"id\":\"powerState\",\"value\":1(\\.0)?,.*"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void seeASingleDevicesState() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            devices(main, "Kitchen");
            cell(main.getWindow().getDecorView(), "Coffee machine", R.id.deviceCellTouchLayout).performClick();
            Screen.settle(3000);
            List<String> texts = Screen.texts(dialog());
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Coffee machine", "Operation mode", "Ready")));
            List<String> chips = Screen.texts(dialog().findViewById(R.id.layoutActions));
            // Exactly five action chips are expected, all listed below.
            assertEquals(chips.toString(), 5, chips.size());
            assertTrue(chips.toString(), chips.containsAll(java.util.Arrays.asList("Brew coffee", "Espresso", "Descale", "Switch on", "Switch off")));
            click(dialog(), "Brew coffee");
            Screen.settle(3000);
            assertEquals("Scenario Brew coffee successfully executed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            String status = server.get(APARTMENT + "/status");
            assertTrue(status, status.contains("{\"id\":\"operationMode\",\"status\":\"ok\",\"value\":\"brewing\"}"));
            // The open dialog must refresh to the new state without being reopened.
            assertTrue(Screen.texts(dialog()).toString(), Screen.texts(dialog()).contains("Brewing"));
            click(dialog(), "Descale");
            Screen.settle(3000);
            assertEquals("Scenario Descale successfully executed", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void openADevicesConfigurationPage() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            devices(main, "Living room");
            click(main.getWindow().getDecorView(), "Edit");
            Screen.settle(1000);
            // Light, the type tab shown first, shows the edit icons.
            View icon = cell(main.getWindow().getDecorView(), "Ceiling light", R.id.deviceEditIcon);
            assertTrue(icon.isShown());
            icon.performClick();
            Screen.settle(3000);
            android.webkit.WebView page = dialog().findViewById(R.id.webview);
            String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
            // The page URL is the server address plus master and a fragment naming the device.
            assertEquals(server.url() + "master#/dsDevices/303505d7f8000000000000000000000100", url);
            // the page the WebView asks for (the fragment stays in the page), as the server answers it
            assertTrue(server.get(url.substring(server.url().length(), url.indexOf('#'))).contains("<title>Device configuration</title>"));
        } finally {
            server.shutdown();
        }
    }

    /** Opens the room from the rooms tab, its scenario list in edit mode and there the editor of its scenario. */
    static void edit(MainActivity main, String room, String scenario) {
        click(main.getWindow().getDecorView(), room);
        Screen.settle(2000);
        click(main.getWindow().getDecorView(), "Edit");
        Screen.settle(1000);
        cell(main.getWindow().getDecorView(), scenario, R.id.applicationScenarioEditIcon).performClick();
        Screen.settle(3000);
    }

    /** The user drags the slider to value. */
    static void slide(android.widget.SeekBar bar, int value) {
        // The listener is called in the order a drag produces: start, progress with fromUser true,
        // stop, so code that reacts only to user changes or to the end of a drag still runs.
        android.widget.SeekBar.OnSeekBarChangeListener l = org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(value);
        l.onProgressChanged(bar, value, true);
        l.onStopTrackingTouch(bar);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View view, Class<T> type) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first and parents before children, so the first match in layout order wins; null
        // when none matches.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens a room's devices tab. */
    static void devices(MainActivity main, String room) {
        click(main.getWindow().getDecorView(), room);
        Screen.settle(2000);
        click(main.getWindow().getDecorView(), "Devices");
        Screen.settle(2000);
    }

    /** The nearest view around the text that holds a view with the id. */
    static View cell(View root, String text, int id) {
        View view = Screen.find(root, text);
        assertTrue("no view shows " + text, view != null);
        // findViewById also matches the view itself, so climbing stops at the first ancestor that
        // is or holds the id.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        // Returns the ancestor itself when it carries the id, otherwise the descendant with that
        // id.
        return view.getId() == id ? view : view.findViewById(id);
    }

    /** Opens the fab menu and taps its entry. */
    static void fab(MainActivity main, String entry) {
        main.findViewById(R.id.floatingActionButton).performClick();
        Screen.settle(500);
        // Looks only inside the fab sheet's list, so an entry's text elsewhere on screen is not
        // clicked.
        click(main.findViewById(R.id.fabSheetList), entry);
        Screen.settle(2000);
    }

    static View dialog() {
        // Read again on each call, so every step uses whichever dialog opened last.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the first visible view showing text, or its nearest clickable parent. */
    static void click(View root, String text) {
        View view = Screen.find(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs to the nearest clickable ancestor, stopping at the top view if none is clickable,
        // and clicks the view reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
