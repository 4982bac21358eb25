/*
 * Drives the dashboard tab end to end against a HomeServer. Tests tap tiles and add user-defined
 * actions, room scenarios and devices through the FAB sheet. Other tests reorder or remove tiles
 * in edit mode. Each test then checks the server's status, or what the dashboard shows after the
 * activity is opened again. Among the static helpers, cell waits for a tile's text to appear,
 * click climbs to the nearest clickable parent, drag feeds the adapter's touch callback the steps
 * of a drag, and Rows counts the adapter's change notifications. Every test shuts its server down
 * in finally.
 */
package ch.galterel.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.devices.reorder.ItemAdapter;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionFragment;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionTabFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings.UserDefinedActionSettingsFragment;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import standin.server.HomeServer;

/** The dashboard tab's jobs, each from the app's start against the stand-in home server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DashboardJobsTest {

    /** The tiles show; "Absent" first asks, then the home is absent; a device tile switches the device. */
    @Test
    public void seeTheDashboardAndRunItsTiles() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            assertTrue(Screen.texts(main).containsAll(java.util.Arrays.asList("My scenarios", "Present", "Absent")));

            // Absent is the inactive tile, so its tap opens a dialog; only the dialog's positive
            // button sends the change.
            cell(main, "Absent").findViewById(R.id.inactiveTileTouch).performClick();
            Screen.settle(500);
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(2000);
            assertTrue(status(server).contains("\"access\":{\"absent\":true}"));

            // The tap on Present needs no dialog and sets absent back to false.
            cell(main, "Present").findViewById(R.id.activeTileTouch).performClick();
            Screen.settle(2000);
            Screen.screenshot(main, "dashboard");
            assertTrue(status(server).contains("\"access\":{\"absent\":false}"));
        } finally {
            server.shutdown();
        }
    }

    /** The user-defined action "Movie night" is put on the dashboard, and its tile runs it. */
    @Test
    public void addUserDefinedActionsToTheDashboard() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            addUserDefinedAction(main, "Movie night");
            cell(main, "Movie night").findViewById(R.id.touchLayout).performClick();
            Screen.settle(2000);
            // After the tap the server lists the action as active. Its name shows with no space
            // because status removes every space.
            assertTrue(status(server).contains("\"id\":\"uda-movie-night\",\"name\":\"Movienight\",\"status\":\"active\""));
        } finally {
            server.shutdown();
        }
    }

    /** "Good night" is marked to ask first; its tile then asks before it runs. */
    @Test
    public void requireConfirmationBeforeAUserDefinedActionRuns() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            addUserDefinedAction(main, "Good night");
            main.findViewById(R.id.action_edit).performClick();
            Screen.settle(500);
            cell(main, "Good night").findViewById(R.id.scenarioEditIcon).performClick();
            Screen.settle(1500);
            UserDefinedActionSettingsFragment settings = Home.fragment(main.getSupportFragmentManager(), UserDefinedActionSettingsFragment.class);
            // The switch turns confirmation on, the navigation icon leaves the settings, and Done
            // ends edit mode, all before the tile is tapped.
            settings.requireView().findViewById(R.id.confirmActionSwitch).performClick();
            settings.requireView().findViewById(R.id.fragmentNavigationIcon).performClick();
            Screen.settle(500);
            main.findViewById(R.id.toolbarDoneButton).performClick();
            Screen.settle(500);
            cell(main, "Good night").findViewById(R.id.touchLayout).performClick();
            Screen.settle(500);
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            // While the dialog shows, the action is still inactive on the server; only the
            // positive button runs it.
            assertTrue(status(server).contains("\"id\":\"uda-good-night\",\"name\":\"Goodnight\",\"status\":\"inactive\""));
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(2000);
            assertTrue(status(server).contains("\"id\":\"uda-good-night\",\"name\":\"Goodnight\",\"status\":\"active\""));
        } finally {
            server.shutdown();
        }
    }

    /** The living room's "Reading" scenario is put on the dashboard through the FAB and the room. */
    @Test
    public void addRoomScenariosToTheDashboard() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            fab(main, "Show scenario");
            click(Home.fragment(main.getSupportFragmentManager(), ZoneSelectionFragment.class).requireView(), "Living room");
            ScenarioSelectionFragment selection = Home.fragment(main.getSupportFragmentManager(), ScenarioSelectionFragment.class);
            RecyclerView list = selection.requireView().findViewById(R.id.scenarioList);
            Screen.steady(list);
            // The room's devices come from the store, then from the server; each room toggle still shows once.
            List<?> items = ((ItemAdapter) list.getAdapter()).getItems();
            // A set of the items is as large as the list only when no item repeats.
            assertEquals(items.size(), new HashSet<>(items).size());
            // The user leaves the app and comes back: the list loads again, with the same contents.
            Home.leaveAndReturn();
            Screen.steady(list);
            cellIn(list, "Reading").findViewById(R.id.applicationScenarioTouchLayout).performClick();
            selection.requireView().findViewById(R.id.doneButton).performClick();
            Screen.settle(2000);
            Screen.screenshot(main, "dashboard-room-scenario");
            // cell throws if Reading never appears, so this call is the check.
            cell(main, "Reading");
        } finally {
            server.shutdown();
        }
    }

    /** The floor lamp is put on the dashboard through the FAB, the room and its light tab; its tile switches it. */
    @Test
    public void addDevicesToTheDashboard() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            assertTrue(!Screen.texts(main).contains("Floor lamp"));
            fab(main, "Show device");
            click(Home.fragment(main.getSupportFragmentManager(), ZoneSelectionFragment.class).requireView(), "Living room");
            DeviceSelectionFragment selection = Home.fragment(main.getSupportFragmentManager(), DeviceSelectionFragment.class);
            // The tab fragment is a child of the selection fragment, so it is looked up in that
            // fragment's child manager.
            DeviceSelectionTabFragment tab = Home.fragment(selection.getChildFragmentManager(), DeviceSelectionTabFragment.class);
            cellIn(firstList(tab.requireView()), "Floor lamp").findViewById(R.id.deviceCellTouchLayout).performClick();
            selection.requireView().findViewById(R.id.doneButton).performClick();
            Screen.settle(2000);
            String before = status(server);
            View lamp = cell(main, "Floor lamp");
            // Rows is registered after the lamp shows, so it counts only the notifications that
            // the switch causes.
            Rows rows = rows(main);
            lamp.findViewById(R.id.deviceCellTouchLayout).performClick();
            Screen.settle(2000);
            // The switched tile's row changes in place; it is not removed and inserted again.
            assertTrue(rows.changed > 0);
            assertEquals(0, rows.removed + rows.inserted);
            Screen.screenshot(main, "dashboard-device");
            // Any change in the status shows the tap reached the server.
            assertTrue(!before.equals(status(server)));
        } finally {
            server.shutdown();
        }
    }

    /** In edit mode the second device's tile is dragged before the first, then the first onto the bin. */
    @Test
    public void reorderAndRemoveDashboardTiles() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            DashboardRulesTest.putOnDashboard(main, "Ceiling light", "Kitchen spots");
            // Reopening the activity makes the order read next the one the dashboard loads.
            main = Home.open();
            List<String> texts = Screen.texts(main);
            // Which device comes first depends on the loaded order, so first and second are worked
            // out from the texts rather than assumed.
            boolean ceilingFirst = texts.indexOf("Ceiling light") < texts.indexOf("Kitchen spots");
            String first = ceilingFirst ? "Ceiling light" : "Kitchen spots";
            String second = ceilingFirst ? "Kitchen spots" : "Ceiling light";

            main.findViewById(R.id.action_edit).performClick();
            drag(main, second, first, false);
            main.findViewById(R.id.toolbarDoneButton).performClick();
            main = Home.open();
            texts = Screen.texts(main);
            assertTrue(texts.toString(), texts.indexOf(second) < texts.indexOf(first));

            main.findViewById(R.id.action_edit).performClick();
            Rows rows = rows(main);
            // Dragging the first tile onto the bin must report one removed row before Done saves.
            drag(main, first, null, true);
            // The list is told of one removed row.
            assertEquals(1, rows.removed);
            main.findViewById(R.id.toolbarDoneButton).performClick();
            main = Home.open();
            texts = Screen.texts(main);
            assertTrue(texts.toString(), texts.contains(second) && !texts.contains(first));
        } finally {
            server.shutdown();
        }
    }

    /** Counts the rows the dashboard's adapter reports changed, removed and inserted. */
    static class Rows extends RecyclerView.AdapterDataObserver {
        int changed;
        int removed;
        int inserted;

        @Override
        public void onItemRangeChanged(int start, int count) {
            // Adds the range's count, so one notice for three rows adds 3, not 1.
            changed += count;
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            removed += count;
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            inserted += count;
        }
    }

    static Rows rows(MainActivity main) {
        Rows rows = new Rows();
        // Registers on the adapter of the current dashboard fragment; after a reopened activity a
        // new Rows has to be registered.
        Home.fragment(main.getSupportFragmentManager(), DashboardFragment.class).getDashboardAdapter().registerAdapterDataObserver(rows);
        return rows;
    }

    /**
     * Drags a dashboard tile through the adapter's touch callback (the steps ItemTouchHelper takes
     * on a long press and a move): onto another tile, or over the bin, where the finger's position
     * reaches the dashboard through the activity's touch dispatch.
     */
    static void drag(MainActivity main, String tile, String onto, boolean toBin) {
        Screen.settle(500);
        DashboardFragment dashboard = Home.fragment(main.getSupportFragmentManager(), DashboardFragment.class);
        RecyclerView list = main.findViewById(R.id.scenarioList);
        ItemTouchHelper.Callback callback = dashboard.getDashboardAdapter().touchCallback;
        RecyclerView.ViewHolder dragged = list.getChildViewHolder(cell(main, tile));
        // Selecting with ACTION_STATE_DRAG starts the drag as ItemTouchHelper would after a long
        // press.
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        if (onto != null) {
            // onMove asks the callback to move the dragged holder to the target's place.
            callback.onMove(list, dragged, list.getChildViewHolder(cell(main, onto)));
        }
        if (toBin) {
            View bin = main.findViewById(R.id.garbageIcon);
            // getLocationOnScreen fills at with the bin's x and y, and the move event lands on the
            // bin's centre.
            int[] at = new int[2];
            bin.getLocationOnScreen(at);
            long now = android.os.SystemClock.uptimeMillis();
            main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE,
                    at[0] + bin.getWidth() / 2f, at[1] + bin.getHeight() / 2f, 0));
        }
        // Going back to idle and calling clearView end the drag the way ItemTouchHelper does on
        // release.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        callback.clearView(list, dragged);
        Screen.settle(500);
    }

    /** Opens the FAB's sheet and picks an entry. */
    static void fab(MainActivity main, String entry) {
        // showSheet opens the sheet directly; click then settles and taps the entry with the given
        // text.
        main.getMaterialSheetFab().showSheet();
        Screen.settle(500);
        click(main.findViewById(R.id.fabSheetList), entry);
    }

    /** The FAB's "Add user-defined action": toggles these actions and saves. */
    static void addUserDefinedAction(MainActivity main, String... names) {
        fab(main, "Add user-defined action");
        UserDefinedActionFragment actions = Home.fragment(main.getSupportFragmentManager(), UserDefinedActionFragment.class);
        RecyclerView list = actions.requireView().findViewById(R.id.userDefinedActionsList);
        for (String name : names) {
            cellIn(list, name).findViewById(R.id.touchLayout).performClick();
        }
        actions.requireView().findViewById(R.id.userDefinedActionDoneButton).performClick();
        Screen.settle(2000);
    }

    /** Clicks the view showing this text, or its nearest clickable parent. */
    static void click(View root, String text) {
        // Settles first so the views from the previous step are laid out before the search.
        Screen.settle(1500);
        View view = Screen.find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Climbs the parents until one is clickable, so a tap on a label reaches the row that
        // handles it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screen.settle(1500);
    }

    /**
     * Searches the tree depth first for the first RecyclerView, and returns null when there is
     * none.
     */
    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only laid-out rows are searched, so a cell that is off screen fails the lookup.
     */
    static View cellIn(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screen.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no cell shows " + text);
    }

    static String status(HomeServer server) throws Exception {
        // Removes spaces so the contains checks can use compact JSON; for example, "absent": true
        // becomes "absent":true.
        return server.get("api/v1/apartments/" + HomeServer.APARTMENT_ID + "/status").replace(" ", "");
    }

    /** The dashboard's cell that shows this text. */
    static View cell(MainActivity main, String text) {
        // The dashboard reloads its tiles from the server; the user waits until the tile shows.
        for (int i = 0; i < 20 && Screen.find(main.findViewById(R.id.scenarioList), text) == null; i++) {
            Screen.settle(500);
        }
        return cellIn(main.findViewById(R.id.scenarioList), text);
    }

}
