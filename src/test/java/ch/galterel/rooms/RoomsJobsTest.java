/*
 * Robolectric tests for the rooms tab. Each test starts a HomeServer, opens the app on the rooms
 * overview and works through the screen as a user would. It checks screen texts, colours and
 * icons, and compares the server's status, zones or scenarios before and after an action. The
 * static helpers find a list's cell by its text, select tabs, and replay on an adapter's
 * touchCallback the calls a drag makes, or the drop onto the bin. Each action is followed by
 * Screen.settle before anything is read. Every test shuts its server down in a finally block.
 */
package ch.galterel.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import app.devices.reorder.ItemDragCallback;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import standin.server.HomeServer;

/** The rooms tab's jobs, each from the app's start against the stand-in home server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomsJobsTest {

    /**
     * Prefix for server.get paths such as /status, /zones and /scenarios, so tests can read the
     * server's copy of the data.
     */
    private static final String HOME = "api/v1/apartments/" + HomeServer.APARTMENT_ID;

    /** Taps the tile of the room with this name in the rooms overview. */
    static void openRoom(MainActivity main, String name) {
        // Clicks the tile's touchLayout child, not the tile itself, and then settles so the room's
        // detail can load.
        tile(main.findViewById(R.id.zoneList), R.id.zoneName, name).findViewById(R.id.touchLayout).performClick();
        Screen.settle(3000);
    }

    /** The cell of a list whose text view (id) reads name. */
    static View tile(RecyclerView list, int id, String name) {
        // Only looks at child views the list currently has. A cell that has not been laid out is
        // not found and ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(id);
            // A null title skips cells without that id, such as section headers. The visibility
            // check skips cells whose text view is hidden. The first match wins, so duplicate
            // names return the upper cell.
            if (title != null && title.getVisibility() == View.VISIBLE && name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Fails the test with the missing name instead of returning null to the caller.
        throw new AssertionError("no cell " + name);
    }

    /** Drags the cell at from onto the cell at to, as the list's touch helper does. */
    static void drag(ItemDragCallback adapter, RecyclerView list, int from, int to) {
        // The holders are looked up by adapter position, so both positions must be laid out; a
        // missing one comes back null.
        RecyclerView.ViewHolder moved = list.findViewHolderForAdapterPosition(from);
        // State 2 is ItemTouchHelper's drag state and 0 its idle state. Selecting, moving,
        // deselecting and then clearView follow the order a real drag runs in. One onMove moves
        // the cell to the target position, so a drag from 1 to 2 moves it down one place.
        adapter.touchCallback.onSelectedChanged(moved, 2);
        adapter.touchCallback.onMove(list, moved, list.findViewHolderForAdapterPosition(to));
        adapter.touchCallback.onSelectedChanged(null, 0);
        adapter.touchCallback.clearView(list, moved);
        Screen.settle(500);
    }

    /**
     * Selects the tab at index in the TabLayout with id tabs, then settles so the page can load.
     * An index out of range gives a null tab and an exception.
     */
    static void tab(MainActivity main, int tabs, int index) {
        ((TabLayout) main.findViewById(tabs)).getTabAt(index).select();
        Screen.settle(2000);
    }

    @Test
    public void theRoomsOverviewShowsFloorsWithTheirRoomTiles() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            List<String> texts = Screen.texts(main);
            Screen.screenshot(main, "rooms");
            // indexOf gives -1 for a missing text. Ground floor must come before Kitchen, so the
            // floor header comes before its rooms.
            assertTrue(texts.toString(), texts.indexOf("Ground floor") < texts.indexOf("Kitchen"));
            assertTrue(texts.indexOf("Living room") < texts.indexOf("First floor"));
            assertTrue(texts.indexOf("First floor") < texts.indexOf("Bedroom"));
            // A room tile shows the room's temperature as the server reports it.
            assertTrue(texts.contains("20.6 °C"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void reorderedRoomsKeepTheirOrder() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            // Edit mode turns on dragging in the zone list.
            main.findViewById(R.id.action_edit).performClick();
            Screen.settle(500);
            RecyclerView zones = main.findViewById(R.id.zoneList);
            // The floor header sits at position 0 with Kitchen at 1 and Living room at 2. Dragging
            // 1 onto 2 puts Living room before Kitchen, which the check after the reopen expects.
            drag((ItemDragCallback) zones.getAdapter(), zones, 1, 2);
            main.findViewById(R.id.toolbarDoneButton).performClick();
            Screen.settle(500);

            // A fresh start only keeps the new order if it was saved.
            main = Home.open();
            main.findViewById(R.id.action_rooms).performClick();
            Screen.settle(2000);
            List<String> texts = Screen.texts(main);
            assertTrue(texts.toString(), texts.indexOf("Living room") < texts.indexOf("Kitchen"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void openingARoomShowsItsNameAndTabs() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Bedroom");
            Screen.screenshot(main, "room");
            List<String> texts = Screen.texts(main);
            // The room's name is the first text on the detail screen.
            assertEquals("Bedroom", texts.get(0));
            assertTrue(texts.toString(), texts.containsAll(List.of("Scenarios", "Devices", "Switches")));
            // The room's climate mode tiles show an icon.
            RecyclerView scenarios = Home.fragment(main.getSupportFragmentManager(),
                    RoomDetailScenarioFragment.class).getView().findViewById(R.id.scenarioList);
            for (String mode : List.of("Comfort", "Eco", "Night")) {
                ImageView icon = tile(scenarios, R.id.applicationScenarioName, mode).findViewById(R.id.scenarioIcon);
                Bitmap art = ((BitmapDrawable) icon.getDrawable()).getBitmap();
                // The icon must be shown, and the pixel at its bitmap's centre must have an alpha
                // above 0. This catches an icon that draws nothing.
                assertTrue(mode, icon.isShown() && Color.alpha(art.getPixel(art.getWidth() / 2, art.getHeight() / 2)) > 0);
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void renamingARoomComesBackFromTheServer() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Kitchen");
            main.findViewById(R.id.action_edit).performClick();
            Screen.settle(500);
            // Emptying the name must disable Done. A new name enables it again.
            EditText name = main.findViewById(R.id.roomNameEditText);
            name.setText("");
            assertFalse(main.findViewById(R.id.toolbarDoneButton).isEnabled());
            name.setText("Cooking corner");
            assertTrue(main.findViewById(R.id.toolbarDoneButton).isEnabled());
            main.findViewById(R.id.toolbarDoneButton).performClick();
            Screen.settle(3000);
            assertEquals("Cooking corner", Screen.texts(main).get(0));
            // The server's zones now hold the new name, so the title shown afterwards came back
            // from the server.
            assertTrue(server.get(HOME + "/zones").contains("Cooking corner"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void runningARoomScenarioShowsTheServersState() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Living room");
            RecyclerView scenarios = Home.fragment(main.getSupportFragmentManager(),
                    RoomDetailScenarioFragment.class).getView().findViewById(R.id.scenarioList);
            // Snapshot of the server's status, to show that the click changed it.
            String before = server.get(HOME + "/status");
            View lights = null;
            // Scans the scenario cells from the top until one has an inactiveTileTouch view. If
            // none has one, getChildAt runs past the end and the loop throws.
            for (int i = 0; lights == null; i++) {
                lights = scenarios.getChildAt(i).findViewById(R.id.inactiveTileTouch);
            }
            lights.performClick();
            Screen.settle(3000);
            Screen.screenshot(main, "after");
            assertNotEquals(before, server.get(HOME + "/status"));
            // After the run, the room's scenario names are all shown.
            assertTrue(Screen.texts(main).containsAll(List.of("On", "Off", "Everything off")));

            // An application scenario's tile, once run, reads clearly and stands out from the others.
            main.onBackPressed();
            Screen.settle(1000);
            openRoom(main, "Bedroom");
            scenarios = Home.fragment(main.getSupportFragmentManager(),
                    RoomDetailScenarioFragment.class).getView().findViewById(R.id.scenarioList);
            tile(scenarios, R.id.applicationScenarioName, "Blinds down").performClick();
            Screen.settle(3000);
            Screen.screenshot(main, "active");
            MaterialCardView active = (MaterialCardView) tile(scenarios, R.id.applicationScenarioName, "Blinds down");
            MaterialCardView inactive = (MaterialCardView) tile(scenarios, R.id.applicationScenarioName, "Blinds up");
            // The active card's background colour, against which its texts and the inactive card
            // are measured.
            int card = active.getCardBackgroundColor().getDefaultColor();
            assertTrue(Screen.texts(active).contains("Active"));
            for (int id : new int[] {R.id.applicationScenarioName, R.id.scenarioStatus}) {
                // The contrast ratio from ColorUtils.calculateContrast must be at least 4.5. For
                // example, black text on white scores 21 and passes.
                assertTrue(ColorUtils.calculateContrast(((TextView) active.findViewById(id)).getCurrentTextColor(), card) >= 4.5);
            }
            // The active card must differ in colour from an inactive one.
            assertNotEquals(inactive.getCardBackgroundColor().getDefaultColor(), card);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void reorderedRoomScenariosKeepTheirOrder() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Bathroom");
            main.findViewById(R.id.action_edit).performClick();
            Screen.settle(500);
            RecyclerView scenarios = Home.fragment(main.getSupportFragmentManager(),
                    RoomDetailScenarioFragment.class).getView().findViewById(R.id.scenarioList);
            // Swaps the first two scenarios. After the room is reopened, On must come before
            // Everything off.
            drag((ItemDragCallback) scenarios.getAdapter(), scenarios, 0, 1);
            main.findViewById(R.id.toolbarDoneButton).performClick();
            Screen.settle(500);
            main.onBackPressed();
            Screen.settle(1000);
            openRoom(main, "Bathroom");
            List<String> texts = Screen.texts(main);
            assertTrue(texts.toString(), texts.indexOf("On") < texts.indexOf("Everything off"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aRoomScenarioDroppedOnTheBinIsDeletedAfterTheConfirmation() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Living room");
            main.findViewById(R.id.action_edit).performClick();
            Screen.settle(500);
            View room = Home.fragment(main.getSupportFragmentManager(), RoomDetailScenarioFragment.class).getView();
            // Once dropped, the tile leaves the list at once, before the user confirms.
            dropOnBin(main, room, "Reading");
            assertFalse(Screen.texts(main).contains("Reading"));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.delete_scenario_message),
                    ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
            // The negative button cancels, and the tile comes back.
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Screen.settle(1000);
            assertTrue(Screen.texts(main).contains("Reading"));

            dropOnBin(main, room, "Reading");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(3000);
            assertFalse(server.get(HOME + "/scenarios").contains("Reading"));
            assertFalse(Screen.texts(main).contains("Reading"));
        } finally {
            server.shutdown();
        }
    }

    /** Drags the scenario tile named name onto the room's bin and lets it go there, as a user's finger does. */
    static void dropOnBin(MainActivity main, View room, String name) {
        // The drop goes through the adapter's touchCallback and a move event sent to the activity.
        // No real down or up event is sent.
        RecyclerView scenarios = room.findViewById(R.id.scenarioList);
        ItemDragCallback adapter = (ItemDragCallback) scenarios.getAdapter();
        RecyclerView.ViewHolder moved = scenarios.getChildViewHolder(tile(scenarios, R.id.applicationScenarioName, name));
        // The tile enters the drag state, 2, just as in drag.
        adapter.touchCallback.onSelectedChanged(moved, 2);
        View bin = room.findViewById(R.id.garbageIcon);
        int[] at = new int[2];
        // The bin's position on screen, so the move can land on its centre. For example, a bin at
        // 300,100 of size 40 by 40 gets the move at 320,120.
        bin.getLocationOnScreen(at);
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0] + bin.getWidth() / 2f, at[1] + bin.getHeight() / 2f, 0);
        // The move goes through the activity, so the app's own touch handling sees the finger over
        // the bin.
        main.dispatchTouchEvent(move);
        // Releasing, with the idle state 0 and then clearView, is what makes the drop count.
        adapter.touchCallback.onSelectedChanged(null, 0);
        adapter.touchCallback.clearView(scenarios, moved);
        Screen.settle(500);
    }

    @Test
    public void devicesByTypeAreSwitchedFromTheirCell() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Living room");
            // Tab 1 of the room is Devices, by the order Scenarios, Devices, Switches.
            tab(main, R.id.roomTabLayout, 1);
            assertTrue(Screen.texts(main).containsAll(List.of("Light", "Blinds", "Media", "Ceiling light", "Floor lamp")));
            String before = server.get(HOME + "/status");
            // Tapping the cell switches the light, which must change the server's status.
            tile(devices(main), R.id.deviceName, "Ceiling light").findViewById(R.id.deviceCellTouchLayout).performClick();
            Screen.settle(3000);
            assertNotEquals(before, server.get(HOME + "/status"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aBlindIsMovedFromTheDeviceList() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Living room");
            tab(main, R.id.roomTabLayout, 1);
            // Index 1 of the application types is Blinds, by the order Light, Blinds, Media.
            tab(main, R.id.roomDetailApplicationTypeContainerTabLayout, 1);
            Screen.screenshot(main, "blinds");
            View blind = tile(devices(main), R.id.shadeName, "Window blind");
            String before = server.get(HOME + "/status");
            ((app.shades.ShadesView) blind.findViewById(R.id.shadesView)).setShadePositionWithCallback(0.5, true);
            Screen.settle(2000);
            String moved = server.get(HOME + "/status");
            assertNotEquals(before, moved);
            assertTrue(Screen.texts(main).contains("Opening 50%"));
            // While the blind moves its stop control shows, and a tap halts the blind on its way.
            View stop = tile(devices(main), R.id.shadeName, "Window blind").findViewById(R.id.shadesMovingIndicator);
            assertTrue(stop.isShown());
            stop.performClick();
            Screen.settle(2000);
            String stopped = server.get(HOME + "/status");
            // After the stop, the server's outside position is read. The regex accepts a value led
            // by two digits from 51 to 99, such as 73.5, followed by the status ok.
            assertTrue(stopped, stopped.matches("(?s).*\\{\"id\":\"shadePositionOutside\",\"value\":(5[1-9]|[6-9][0-9])[.0-9]*,\"status\":\"ok\".*"));
            assertFalse(tile(devices(main), R.id.shadeName, "Window blind").findViewById(R.id.shadesMovingIndicator).isShown());
            // The louvre's angle is tapped to 30% on its slider.
            blind = tile(devices(main), R.id.shadeName, "Window blind");
            SeekBar angle = blind.findViewById(R.id.angleSlider);
            // The x at 30% of the slider's track between its paddings. For example, width 300 with
            // 20 padding on each side gives 20 + 260 × 0.3 = 98.
            float x = angle.getPaddingLeft() + (angle.getWidth() - angle.getPaddingLeft() - angle.getPaddingRight()) * 0.3f;
            // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
            angle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, angle.getHeight() / 2f, 0));
            angle.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, angle.getHeight() / 2f, 0));
            Screen.settle(2000);
            assertTrue(Screen.texts(main).contains("Angle 30%"));
            String angled = server.get(HOME + "/status");
            // The server's opening angle must be 30, written with or without .0.
            assertTrue(angled, angled.matches("(?s).*\\{\"id\":\"shadeOpeningAngleOutside\",\"value\":30(\\.0)?,.*"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aRoomsSwitchesAreShownByTypeAndUsed() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Living room");
            tab(main, R.id.roomTabLayout, 2);
            Screen.screenshot(main, "switches");
            tile(switches(main), R.id.switchName, "Wall switch").findViewById(R.id.touchLayout).performClick();
            Screen.settle(2000);
            androidx.fragment.app.Fragment use = Home.fragment(main.getSupportFragmentManager(),
                    ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationFragment.class);
            RecyclerView taps = use.getView().findViewById(R.id.tapList);
            // Every action's name is shown whole.
            for (int i = 0; i < taps.getChildCount(); i++) {
                for (int id : new int[] {R.id.topCellScenarioName, R.id.bottomCellScenarioName}) {
                    TextView name = taps.getChildAt(i).findViewById(id);
                    // A name view passes if it is hidden, or if its last line has no ellipsis, so
                    // no visible name is cut short.
                    assertTrue(name.getText().toString(), !name.isShown() || name.getLayout().getEllipsisCount(name.getLineCount() - 1) == 0);
                }
            }
            String before = server.get(HOME + "/status");
            // Taps the top half of the first action cell, which must change the server's status.
            taps.getChildAt(0).findViewById(R.id.topCellBackground).performClick();
            Screen.settle(3000);
            assertNotEquals(before, server.get(HOME + "/status"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void reorderedSwitchesKeepTheirOrder() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.rooms(server);
            openRoom(main, "Living room");
            tab(main, R.id.roomTabLayout, 2);
            List<String> texts = Screen.texts(main);
            // The starting order has Door switch first. The drag from 0 to 1 must reverse it, and
            // the reverse must survive a reopen.
            assertTrue(texts.toString(), texts.indexOf("Door switch") < texts.indexOf("Wall switch"));
            main.findViewById(R.id.action_edit).performClick();
            Screen.settle(500);
            RecyclerView list = switches(main);
            drag((ItemDragCallback) list.getAdapter(), list, 0, 1);
            main.findViewById(R.id.toolbarDoneButton).performClick();
            Screen.settle(500);
            main.onBackPressed();
            Screen.settle(1000);
            openRoom(main, "Living room");
            tab(main, R.id.roomTabLayout, 2);
            texts = Screen.texts(main);
            assertTrue(texts.toString(), texts.indexOf("Wall switch") < texts.indexOf("Door switch"));
        } finally {
            server.shutdown();
        }
    }

    /** The switch list of the room's switches tab. */
    static RecyclerView switches(MainActivity main) {
        // Finds the RoomDetailButtonFragment through Home.fragment and returns its buttonList. The
        // switches tab must already be selected.
        return Home.fragment(main.getSupportFragmentManager(),
                ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonFragment.class)
                .getView().findViewById(R.id.buttonList);
    }

    /** The device list of the shown application type page. */
    static RecyclerView devices(MainActivity main) {
        // The device list belongs to the page fragment at the selected tab's position in the pager
        // adapter's fragments list. The types tab and the pager must stay in step.
        TabLayout types = main.findViewById(R.id.roomDetailApplicationTypeContainerTabLayout);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.roomDetailApplicationTypeContainerViewPager);
        androidx.fragment.app.Fragment page = (androidx.fragment.app.Fragment)
                ((app.rooms.detail.applicationtype.ApplicationTypePagerAdapter) pager.getAdapter()).fragments.get(types.getSelectedTabPosition());
        return page.getView().findViewById(R.id.devicesList);
    }
}
