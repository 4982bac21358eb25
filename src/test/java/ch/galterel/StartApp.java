/*
 * Drives the app from a cold start as a new user would. It starts the home server and gives the
 * app's Wi-Fi the loopback address so that the search finds the server. It then builds the
 * launcher activity and the main activity from the intent the launcher fires, and answers each
 * dialog and form in turn. After each step it captures the screen. The server is shut down in the
 * finally block, even when a step throws.
 */
package ch.galterel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import java.net.InetAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;
import standin.server.HomeServer;

/**
 * The program's start (README): the stand-in home server, then GalteRelApp and the launcher
 * activity in Robolectric. Prints the visible texts of each screen a new user reaches and writes
 * its picture to target/screenshots. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The home server on this machine, announced by mDNS on the address the app's Wi-Fi has.
        HomeServer server = new HomeServer(System.getProperty("password", "secret"));
        // The server runs before any activity is built, so it is already reachable when the app
        // starts searching.
        server.start(8080, 8090).advertise();
        try {
            WifiInfo wifi = ShadowWifiInfo.newInstance();
            shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
            WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
            shadowOf(wifiManager).setConnectionInfo(wifi);
            // The process lifecycle initializer runs before the first activity, so any code that
            // observes the process lifecycle finds it set up.
            Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);

            EmptyHomeActivity launcher = Robolectric.buildActivity(EmptyHomeActivity.class).setup().get();
            Screen.settle(1000);
            show(launcher, "1-launcher");

            launcher.findViewById(R.id.emptyHomeConnectButton).performClick();
            // Robolectric records started intents instead of launching them, so the test builds
            // MainActivity itself from the intent the button's click fired.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            Screen.settle(3000);
            show(main, "2-connect");
            // getLatestDialog may be null or a dialog of another kind; the instanceof and
            // isShowing checks click only a visible "found" alert.
            android.app.Dialog found = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (found instanceof androidx.appcompat.app.AlertDialog && found.isShowing()) {
                // "Home server found": Cancel chooses it now.
                ((androidx.appcompat.app.AlertDialog) found).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
            }
            // Each dialog fragment still attached is closed with its not-found OK button, which
            // lets the flow go on to the selection list.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    ((DialogFragment) f).getDialog().findViewById(R.id.dss_not_found_ok_button).performClick();
                }
            }
            Screen.settle(6000);
            show(main, "3-select");
            RecyclerView list = Home.fragment(main.getSupportFragmentManager(), SelectDssFragment.class).requireView().findViewById(R.id.dssList);
            // getChildAt(0) is the first attached row, so at least one home must be listed by now.
            list.getChildAt(0).performClick();
            // The user types the password after the app's own 7-second search has ended.
            Screen.settle(4000);
            ((EditText) main.findViewById(R.id.dssPasswordEditText)).setText(server.password());
            main.findViewById(R.id.submitDssPasswordButton).performClick();
            Screen.settle(5000);
            show(main, "4-dashboard");
            // The two arrays are read with the same index, so they must match in length and order;
            // for example, i = 1 clicks the cockpit tab and saves "6-cockpit".
            int[] tabs = {R.id.action_rooms, R.id.action_cockpit, R.id.action_settings};
            String[] names = {"5-rooms", "6-cockpit", "7-settings"};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(tabs[i]).performClick();
                Screen.settle(3000);
                show(main, names[i]);
            }
        } finally {
            server.shutdown();
        }
    }

    /**
     * Prints a header with the activity's simple class name, each visible text indented by two
     * spaces, and the absolute path of the saved picture.
     */
    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("  picture: " + Screen.screenshot(activity, name).getAbsolutePath());
    }
}
