/*
 * Robolectric tests that check the rules the editing screens follow. Most tests start a HomeServer
 * with Home.server, open the app on the rooms tab with Home.rooms, and drive dialogs through
 * helpers from EditingJobsTest. Each test then checks what the screen shows, the server's stored
 * data, the latest toast, or the WebView's loaded and evaluated script. Each server test shuts its
 * server down in a finally block. The CreateScenarioMode test needs no server and only compares
 * values.
 */
package ch.galterel.editing;

import static ch.galterel.editing.EditingJobsTest.cell;
import static ch.galterel.editing.EditingJobsTest.click;
import static ch.galterel.editing.EditingJobsTest.devices;
import static ch.galterel.editing.EditingJobsTest.dialog;
import static ch.galterel.editing.EditingJobsTest.edit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import app.createscenario.selection.WorkflowMode.CreateScenarioMode;
import app.rooms.detail.device.html.WebViewJsBridge;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.server.HomeServer;

/** The rules the editing jobs rest on: the scenario editor's save, a device's actions, the configuration page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditingRulesTest {

    /**
     * Path prefix for server.get, so a test can read the apartment's data as the server stores it,
     * not as the app shows it.
     */
    private static final String APARTMENT = "api/v1/apartments/" + HomeServer.APARTMENT_ID;

    /** A scenario switched off "show on dashboard" leaves the dashboard; an emptied name cannot be saved. */
    @Test
    public void aScenarioSwitchedOffLeavesTheDashboardAndAnEmptyNameCannotBeSaved() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            edit(main, "Living room", "Reading");
            // One click flips "show on dashboard". This assumes the switch starts off, because the
            // next check expects Reading on the dashboard.
            dialog().findViewById(R.id.addToFavoritesSwitch).performClick();
            dialog().findViewById(R.id.adjustLightSaveButton).performClick();
            Screen.settle(3000);
            // Home.open starts the app again, so the dashboard is built from what the save sent
            // rather than from the dialog's state.
            main = Home.open();
            assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("Reading"));
            // Back to the rooms tab so that edit can find the room and its scenario again.
            main.findViewById(R.id.action_rooms).performClick();
            Screen.settle(500);
            edit(main, "Living room", "Reading");
            ((TextView) dialog().findViewById(R.id.scenarioNameEditText)).setText("");
            Screen.settle(300);
            // With the name emptied, the save button must turn disabled. Screen.settle runs first
            // so the change reaches the button.
            assertFalse(dialog().findViewById(R.id.adjustLightSaveButton).isEnabled());
            ((TextView) dialog().findViewById(R.id.scenarioNameEditText)).setText("Reading");
            android.widget.CompoundButton onDashboard = dialog().findViewById(R.id.addToFavoritesSwitch);
            // Clicks only when the switch is on, so it ends off whatever state the earlier save
            // left.
            if (onDashboard.isChecked()) {
                onDashboard.performClick();
            }
            dialog().findViewById(R.id.adjustLightSaveButton).performClick();
            Screen.settle(3000);
            main = Home.open();
            // The scenario no longer shows on the dashboard after the reopen.
            assertFalse(Screen.texts(main).toString(), Screen.texts(main).contains("Reading"));
            // The scenario still exists on the server under its name, so switching it off only
            // removes it from the dashboard.
            assertTrue(server.get(APARTMENT + "/scenarios").contains("\"name\":\"Reading\""));
        } finally {
            server.shutdown();
        }
    }

    /** An action the server cannot be reached for tells the user it failed, not that it ran. */
    @Test
    public void anActionThatFailsShowsTheFailure() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            devices(main, "Kitchen");
            cell(main.getWindow().getDecorView(), "Coffee machine", R.id.deviceCellTouchLayout).performClick();
            Screen.settle(3000);
            // The server is stopped after the dialog has opened, so the Brew coffee request has
            // nothing to reach.
            server.shutdown();
            click(dialog(), "Brew coffee");
            Screen.settle(3000);
            // The latest toast must be the app's resource_overflow_error text, not a success
            // message.
            assertEquals(main.getString(R.string.resource_overflow_error), ShadowToast.getTextOfLatestToast());
        } finally {
            server.shutdown();
        }
    }

    /** The page gets the sign-in script when it says it has loaded, and only while it shows the server's page. */
    @Test
    public void theConfigurationPageGetsTheSignInOnlyOnTheServersPage() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            devices(main, "Living room");
            // Edit mode gives each device cell the deviceEditIcon that the next line taps.
            click(main.getWindow().getDecorView(), "Edit");
            Screen.settle(1000);
            cell(main.getWindow().getDecorView(), "Ceiling light", R.id.deviceEditIcon).performClick();
            Screen.settle(3000);
            WebView page = dialog().findViewById(R.id.webview);
            // The address the configuration page loaded from the server, kept so it can be loaded
            // again later.
            String url = shadowOf(page).getLastLoadedUrl();
            // The bridge object the app registered on the page under the name androidWebView,
            // through which the page reports that it has loaded.
            WebViewJsBridge bridge = (WebViewJsBridge) shadowOf(page).getJavascriptInterface("androidWebView");

            // Loads some other address, then has the page report loaded. No script may be
            // evaluated on a page that is not the server's.
            page.loadUrl("https://elsewhere.example/master");
            bridge.postMessage("{\"method\":\"loaded\"}", "[]");
            Screen.settle(300);
            assertNull(shadowOf(page).getLastEvaluatedJavascript());

            // Back on the server's address, the same message must now produce the initialize
            // script, and that script carries the apartment id.
            page.loadUrl(url);
            bridge.postMessage("{\"method\":\"loaded\"}", "[]");
            Screen.settle(300);
            String script = shadowOf(page).getLastEvaluatedJavascript();
            assertTrue(script, script.contains("\"method\": \"initialize\"") && script.contains(HomeServer.APARTMENT_ID));
        } finally {
            server.shutdown();
        }
    }

    /** A create-scenario selection copied for a new zone keeps the type the user picked, and one not kept takes the given type. */
    @Test
    public void aCopiedCreateScenarioSelectionTakesTheGivenType() {
        // A selection of type LIGHT with no zone yet.
        CreateScenarioMode picked = new CreateScenarioMode(DsApplicationType.LIGHT, null, false);
        // Given a null type, the copy keeps LIGHT and takes zone2 as its zone.
        assertEquals(new CreateScenarioMode(DsApplicationType.LIGHT, "zone2", false),
                CreateScenarioMode.copy(picked, null, "zone2", false, 5));
        // Given SHADING, the copy carries SHADING instead of the picked LIGHT.
        assertEquals(new CreateScenarioMode(DsApplicationType.SHADING, "zone2", false),
                CreateScenarioMode.copy(picked, DsApplicationType.SHADING, "zone2", false, 4));
    }

    /** Reset and Apply on a light's detail before its device has loaded close the detail instead of failing. */
    @Test
    public void aLightsDetailTakesResetAndApplyBeforeItsDeviceHasLoaded() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            devices(main, "Living room");
            // The device load waits on the io scheduler, which runs nothing until the buttons are pressed.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
            try {
                // A long click on the light's cell opens its detail dialog, whose device load
                // stays queued on the TestScheduler.
                cell(main.getWindow().getDecorView(), "Ceiling light", R.id.deviceCellTouchLayout).performLongClick();
                Screen.settle(1000);
                // Reset and then Apply are pressed while the device has still not loaded.
                dialog().findViewById(R.id.deviceCapabilityResetButton).performClick();
                dialog().findViewById(R.id.deviceCapabilityApplyButton).performClick();
                Screen.settle(500);
            } finally {
                // The handler is cleared in finally, so the TestScheduler does not stay in place
                // for later code when a click throws.
                RxJavaPlugins.setIoSchedulerHandler(null);
            }
            // After both buttons the detail dialog is closed, not left showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.shutdown();
        }
    }
}
