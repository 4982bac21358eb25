package ch.galterel.support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import app.repository.DssConnectionState;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.settings.SettingsFragment;
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;
import ch.galterel.androidenduser.model.ds.DsLocalServer;
import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;
import standin.server.HomeServer;

/**
 * A user's home: the stand-in home server, announced on this machine's Wi-Fi address (ports 8080 and 8090,
 * where the app looks for a found server and its hub), and the app connected to it.
 */
public final class Home {

    private Home() {
    }

    /** Starts the home server and gives the app's Wi-Fi the address it listens on. */
    public static HomeServer server() throws IOException {
        HomeServer server = new HomeServer("secret").start(8080, 8090).advertise();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.1"));
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifi);
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        return server;
    }

    /**
     * Connects the app to the server with its password, as the password screen does, and starts
     * the app again as a returning user: the launcher goes on to MainActivity, which is returned
     * on its dashboard.
     */
    public static MainActivity connect(HomeServer server) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        Screen.settle(200);
        SharedSettingsViewModel viewModel = new ViewModelProvider(first.getViewModelStore(),
                fragment(first.getSupportFragmentManager(), SettingsFragment.class).getViewModelFactory())
                .get(SharedSettingsViewModel.class);
        DssConnectionState.password = server.password();
        DssConnectionState.localAddress = "127.0.0.1";
        AtomicReference<Throwable> failure = new AtomicReference<>();
        boolean[] done = {false};
        viewModel.connectLocalServer(first, new DsLocalServer("Home server stand-in", "https://127.0.0.1:8080", "127.0.0.1",
                server.apartmentId())).subscribe(() -> done[0] = true, failure::set);
        long end = System.currentTimeMillis() + 20000;
        while (!done[0] && failure.get() == null && System.currentTimeMillis() < end) {
            Screen.settle(100);
        }
        if (!done[0]) {
            throw new AssertionError("not connected", failure.get());
        }
        // The user leaves the app and opens it again: its search finds the home on the network.
        controller.pause().stop().destroy();
        Screen.settle(1000);
        return open();
    }

    /**
     * Connects the app, opens the rooms tab and pulls its list down, as a user does to load the home's rooms
     * (the home's structure the server announces on the hub).
     */
    public static MainActivity rooms(HomeServer server) {
        MainActivity main = connect(server);
        main.findViewById(R.id.action_rooms).performClick();
        Screen.settle(1000);
        Screen.pullToRefresh(main.findViewById(R.id.swipeRefresh));
        Screen.settle(3000);
        return main;
    }

    /** Starts the app from its launcher as a returning user and returns MainActivity, settled. */
    public static MainActivity open() {
        EmptyHomeActivity launcher = Robolectric.buildActivity(EmptyHomeActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        opened = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = opened.get();
        // The app's search finds the home within a few seconds, and the screens load its data.
        Screen.settle(4000);
        return main;
    }

    private static ActivityController<MainActivity> opened;

    /** The user leaves the app that open() started and comes back to it. */
    public static void leaveAndReturn() {
        opened.pause().stop().restart().resume();
    }

    /** The first fragment of this class among the activity's fragments and their children. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = type.isInstance(f) ? f : fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
