/*
 * Each test gets its own home server from Home.server and connects the app with Home.connect. It
 * then opens a room and opens one ad-hoc dialog, either by a long press on a tile or by showing
 * the dialog directly. It acts in that dialog and checks both the dialog's texts and the JSON the
 * server returns. The helpers at the end climb from a found text to the view that takes the click
 * or to its list row, read private fields, and send touch events. The server is shut down in the
 * finally block, so a failed assertion does not leave it running.
 */
package ch.galterel.adhoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import java.lang.reflect.Field;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AudioScenarioSelectionFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.light.AdHocLightFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.shades.AdHocShadesFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.AdhocTemperatureFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureInfoFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment;
import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;
import com.google.android.material.tabs.TabLayout;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.HomeServer;

/**
 * The ad-hoc control dialogs. The user opens the Rooms tab, pulls it down to load the home and opens a room;
 * the audio dialog is opened by a long press on the room's music tile, the others with the call their tile's long press makes.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdHocJobsTest {

    /**
     * The assertions search this JSON text for exact substrings, so they depend on the key order
     * and spacing the server writes, e.g. {"id":"lights","status":"on".
     */
    private static final String STATUS = "api/v1/apartments/" + HomeServer.APARTMENT_ID + "/status";
    private static final String ACTIVE = "Ad hoc setting active on this device";

    @Test
    public void switchesALightOfARoomAdHoc() throws Exception {
        HomeServer server = Home.server();
        try {
            // Each test starts from the connected main activity that Home.connect returns.
            MainActivity main = Home.connect(server);
            // The user puts the living room's "Reading" on the dashboard (FAB, Show scenario).
            main.getMaterialSheetFab().showSheet();
            Screen.settle(500);
            // clickable climbs from the matched text to its nearest clickable ancestor, since the
            // text view itself is not the click target.
            clickable(Screen.find(main.findViewById(R.id.fabSheetList), "Show scenario"), false).performClick();
            Screen.settle(1500);
            clickable(Screen.find(Home.fragment(main.getSupportFragmentManager(), ZoneSelectionFragment.class).requireView(), "Living room"), false).performClick();
            Screen.settle(1500);
            View selection = Home.fragment(main.getSupportFragmentManager(), ScenarioSelectionFragment.class).requireView();
            Screen.steady(selection.findViewById(R.id.scenarioList));
            clickable(Screen.find(selection, "Reading"), false).performClick();
            selection.findViewById(R.id.doneButton).performClick();
            Screen.settle(2000);
            // The dashboard reloads its tiles from the server; the user waits until the new tile shows in its list.
            View tiles = Home.fragment(main.getSupportFragmentManager(), DashboardFragment.class).requireView().findViewById(R.id.scenarioList);
            // Polls up to 20 times at 500 ms each; the long press below needs the tile to be
            // found.
            for (int i = 0; i < 20 && Screen.find(tiles, "Reading") == null; i++) {
                Screen.settle(500);
            }
            // A long press on its tile opens the ad-hoc light control; OK tells that an ad-hoc setting is active.
            clickable(Screen.find(tiles, "Reading"), true).performLongClick();
            Screen.settle(2500);
            // The dialog is looked up by the tag it was shown under, its class's simple name.
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AdHocLightFragment.class.getSimpleName());
            dialog.getDialog().findViewById(R.id.adHocDoneButton).performClick();
            Screen.settle(500);
            assertTrue(Screen.texts(main).contains(ACTIVE));

            FragmentManager fm = openRoom(main, "Living room");
            // A long press on the room's light tile opens its ad-hoc light control.
            View scenarios = Home.fragment(main.getSupportFragmentManager(), RoomDetailScenarioFragment.class).requireView();
            // The room's light tile is found by its status text "On".
            clickable(Screen.find(scenarios, "On"), true).performLongClick();
            Screen.settle(2500);
            dialog = (DialogFragment) fm.findFragmentByTag(AdHocLightFragment.class.getSimpleName());
            View lamp = row(dialog, "Floor lamp");
            // The lights application is checked as on before the switch, so the assertion after it
            // shows the change.
            assertTrue(server.get(STATUS).contains("{\"id\":\"lights\",\"status\":\"on\""));
            lamp.findViewById(R.id.deviceInputSwitch).performClick();
            Screen.settle(2000);
            assertEquals("Off", ((TextView) lamp.findViewById(R.id.deviceStatusTextView)).getText().toString());
            // The living room's last light is off.
            assertFalse(server.get(STATUS).contains("{\"id\":\"lights\",\"status\":\"on\""));
            // The ad-hoc message is absent while the dialog is open and appears only after Done is
            // pressed.
            assertFalse(Screen.texts(main).contains(ACTIVE));
            dialog.getDialog().findViewById(R.id.adHocDoneButton).performClick();
            Screen.settle(500);
            assertTrue(Screen.texts(main).contains(ACTIVE));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void movesTheBlindsOfARoomAdHoc() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            FragmentManager fm = openRoom(main, "Living room");
            // The shades dialog for zone "1" is shown directly, without a tile press.
            DialogFragment dialog = AdHocShadesFragment.Companion.newInstance(fm, "1", "shades", null);
            Screen.settle(2500);
            assertTrue(texts(dialog).contains("Opening 100%"));
            dialog.getDialog().findViewById(R.id.moveDown).performClick();
            // Polls up to 20 times at 500 ms until the dialog shows the fully closed opening.
            for (int i = 0; i < 20 && !texts(dialog).contains("Opening 0%"); i++) {
                Screen.settle(500);
            }
            assertTrue(texts(dialog).contains("Opening 0%"));
            assertTrue(server.get(STATUS).contains("{\"id\":\"shades\",\"status\":\"closed\""));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void picksAnAudioScenarioFromTheRoomsMusicTile() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            FragmentManager fm = openRoom(main, "Living room");
            // A long press on the room's music tile opens its ad-hoc audio control.
            clickable(Screen.find(root(main), "Music in the living room"), true).performLongClick();
            Screen.settle(2500);
            DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(AdHocAudioFragment.class.getSimpleName());
            assertTrue(texts(dialog).containsAll(java.util.Arrays.asList("Ground floor, Living room", "Music in the living room")));
            dialog.getDialog().findViewById(R.id.selectScenarioButton).performClick();
            Screen.settle(2500);
            // The selection list is a child of the audio dialog, so it is found in that dialog's
            // child fragment manager.
            DialogFragment selection = Home.fragment(dialog.getChildFragmentManager(), AudioScenarioSelectionFragment.class);
            assertTrue(texts(selection).containsAll(java.util.Arrays.asList("Music in the living room", "Play music", "Stop music")));
            // Audio is not yet playing, so the next check shows that the pick started it.
            assertFalse(server.get(STATUS).contains("{\"id\":\"audio\",\"status\":\"playing\""));
            clickable(Screen.find(selection.getDialog().getWindow().getDecorView(), "Play music"), false).performClick();
            Screen.settle(2500);
            assertTrue(server.get(STATUS).contains("{\"id\":\"audio\",\"status\":\"playing\""));
            // The picked scenario is the one the control now shows.
            assertTrue(texts(dialog).contains("Play music"));
            // Its Stop action runs through it and tells that an ad-hoc setting is active.
            clickable(Screen.find(dialog.getDialog().getWindow().getDecorView(), "Stop"), false).performClick();
            // The user waits for the message, which shows once the server has answered and goes after a while.
            for (int i = 0; i < 50 && !Screen.texts(main).contains(ACTIVE); i++) {
                // Short 100 ms steps, up to 50 of them, so that a message which goes away after a
                // while is still caught while it shows.
                Screen.settle(100);
            }
            assertTrue(Screen.texts(main).contains(ACTIVE));
            assertFalse(server.get(STATUS).contains("{\"id\":\"audio\",\"status\":\"playing\""));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void setsAZonesTemperature() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            FragmentManager fm = openRoom(main, "Living room");
            // The temperature dialog is built with the ZONE_ID and IS_ADHOC arguments and shown
            // under its simple-name tag, like the dialogs the app opens.
            AdhocTemperatureFragment dialog = new AdhocTemperatureFragment();
            Bundle arguments = new Bundle();
            arguments.putString("ZONE_ID", "1");
            arguments.putBoolean("IS_ADHOC", true);
            dialog.setArguments(arguments);
            dialog.show(fm, AdhocTemperatureFragment.class.getSimpleName());
            Screen.settle(2500);
            // Both values are read from the server's data for zone 1 before any change.
            assertTrue(texts(dialog).containsAll(java.util.Arrays.asList("20.6 °C", "21.0 °C")));
            // The user drags the dial's thumb round to its right side.
            TemperatureControlView dial = dialog.getDialog().findViewById(R.id.temperatureControl);
            // The dial's centre and radius, in pixels, are private, so they are read by
            // reflection.
            float x = field(dial, "centerX");
            float y = field(dial, "centerY");
            float r = field(dial, "radius");
            // temperatureToAngle gives degrees. Cosine and sine place the press on the circle at
            // the thumb's angle, so the press lands on the 21.0 °C thumb.
            double thumb = Math.toRadians(dial.temperatureToAngle(21.0));
            drag(dial, MotionEvent.ACTION_DOWN, x + r * (float) Math.cos(thumb), y + r * (float) Math.sin(thumb));
            // (x + r, y) is the point at angle 0, right of the centre; the dial maps it to 26.7
            // °C, which the server then stores as the setpoint.
            drag(dial, MotionEvent.ACTION_MOVE, x + r, y);
            drag(dial, MotionEvent.ACTION_UP, x + r, y);
            Screen.settle(2000);
            assertTrue(texts(dialog).contains("26.7 °C"));
            assertTrue(server.get(STATUS).contains("\"setpoint\":26.7"));
            dialog.getDialog().findViewById(R.id.roomSetbackSwitch).performClick();
            Screen.settle(2000);
            // Flipping the setback switch is sent to the server at once as a setback request.
            assertTrue(server.get(STATUS).contains("\"setbackRequested\":true"));
            // Tapping the mode's label switches the mode, as its checkbox does.
            assertTrue(server.get(STATUS).contains("\"ecoPreferred\":false"));
            View label = dialog.getDialog().findViewById(R.id.roomTemperatureMode);
            // isShown confirms that the label is on screen, so the click is one a user could make.
            assertTrue(label.isShown());
            label.performClick();
            Screen.settle(2000);
            assertTrue(server.get(STATUS).contains("\"ecoPreferred\":true"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void editsTheSetPointOfATemperatureMode() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            FragmentManager fm = openRoom(main, "Living room");
            DialogFragment dialog = TemperatureInfoFragment.Companion.newInstance(fm, "1", false);
            Screen.settle(2500);
            // Tapping the mode's value opens an AlertDialog with an editable field.
            clickable(Screen.find(dialog.getDialog().getWindow().getDecorView(), "21.0 °C"), false).performClick();
            Screen.settle(1000);
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText value = alert.findViewById(R.id.targetTemperatureLbl);
            value.setText("22.5");
            // The Done editor action is sent as the keyboard's Done key would send it, before OK
            // is pressed.
            value.onEditorAction(EditorInfo.IME_ACTION_DONE);
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screen.settle(2000);
            assertTrue(Screen.texts(main).contains("Temperature temporarily set to 22.5 °C"));
            // The new value is stored with the zone's temperature modes, which the zones include
            // returns, rather than in the status.
            assertTrue(server.get("api/v1/apartments/" + HomeServer.APARTMENT_ID + "?include=zones")
                    .contains("{\"id\":\"heatingComfort\",\"value\":22.5}"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void changesTheVentilationLevelOfARoom() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            FragmentManager fm = openRoom(main, "Kitchen");
            // The kitchen is zone "2" on this server.
            DialogFragment dialog = AdhocVentilationFragment.Companion.newInstance(fm, "2", "ventilation");
            Screen.settle(2500);
            assertTrue(server.get(STATUS).contains("\"level\":\"level1\""));
            TabLayout tabs = dialog.getDialog().findViewById(R.id.levelTabLayout);
            // Clicks the third tab by index; the server's level goes from level1 to level2.
            tabs.getTabAt(2).view.performClick();
            Screen.settle(2000);
            assertTrue(server.get(STATUS).contains("\"level\":\"level2\""));
        } finally {
            server.shutdown();
        }
    }

    /**
     * getDeclaredField looks only at the view's own class, not its superclasses, and throws
     * NoSuchFieldException if no field has that name. Any numeric field comes back as a float.
     */
    static float field(View view, String name) throws Exception {
        Field field = view.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Number) field.get(view)).floatValue();
    }

    /**
     * The event is built with a down time and event time of 0 and no meta state, and is dispatched
     * as the framework would dispatch it. recycle returns it to the pool after use.
     */
    static void drag(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static java.util.List<String> texts(DialogFragment dialog) {
        // The decor view covers the dialog's whole window, so every visible text in the dialog is
        // listed.
        return Screen.texts(dialog.getDialog().getWindow().getDecorView());
    }

    /** The list row of a dialog that shows this text. */
    static View row(DialogFragment dialog, String text) {
        // Climbs from the matched text until its parent is the RecyclerView, so the result is the
        // row item; the text must lie inside a list.
        View v = Screen.find(dialog.getDialog().getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Rooms tab, pulled down to refresh, then the room's tile: the room's fragment manager. */
    static FragmentManager openRoom(MainActivity main, String name) throws Exception {
        main.findViewById(R.id.action_rooms).performClick();
        Screen.settle(1000);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefresh);
        // The refresh indicator is set before the pull, so the pull is handled as a running
        // refresh.
        swipe.setRefreshing(true);
        Screen.pullToRefresh(swipe);
        Screen.settle(3000);
        View tile = clickable(Screen.find(root(main), name), false);
        // The room's name is the failure message, so a missing tile reports which room it was.
        assertNotNull(name, tile);
        tile.performClick();
        Screen.settle(2000);
        // Room dialogs are shown in the parent fragment manager of the room's fragment, so later
        // lookups by tag use that manager.
        return Home.fragment(main.getSupportFragmentManager(), RoomDetailScenarioFragment.class).getParentFragmentManager();
    }

    static View root(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    static View clickable(View v, boolean longClick) {
        // Climbs parents until it reaches a view that takes the requested kind of click. It
        // returns null when the climb reaches the root, whose parent is not a View, or when it
        // starts from null.
        while (v != null && !(longClick ? v.isLongClickable() : v.isClickable())) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }
}
