package ch.galterel.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.HomeServer;

/** The rules the dashboard's tiles rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp-xhdpi")
public class DashboardRulesTest {

    /**
     * Of the devices put on the dashboard, shades are left out (they have their own apartment
     * tiles), a joker with actions stays, and each tile shows its device's status from the
     * apartment status.
     */
    @Test
    public void dashboardShowsItsDevicesWithTheirStatus() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            putOnDashboard(main, "Sound system", "Terrace awning", "Coffee machine");
            main = Home.open();
            List<String> texts = Screen.texts(main);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Devices", "Sound system", "30%", "Coffee machine")));
            assertTrue(texts.toString(), !texts.contains("Terrace awning") && !texts.contains("Mirror light"));
        } finally {
            server.shutdown();
        }
    }

    /** An apartment action that ends an alarm is titled apart from the one that raises it. */
    @Test
    public void theEndOfASmokeAlarmHasItsOwnTitle() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertEquals("Smoke", context.getString(DsActionId.Apartment.SMOKE.title()));
        assertEquals("Smoke end", context.getString(DsActionId.Apartment.SMOKE_END.title()));
    }

    /** Puts these devices on the dashboard as DeviceSelectionFragment's Done does. */
    static void putOnDashboard(MainActivity main, String... names) {
        DashboardFragment dashboard = Home.fragment(main.getSupportFragmentManager(), DashboardFragment.class);
        DashboardViewModel model = new ViewModelProvider(dashboard, dashboard.getViewModelFactory()).get(DashboardViewModel.class);
        for (int i = 0; i < 20 && model.apartmentDevices.isEmpty(); i++) {
            Screen.settle(500);
        }
        for (DsDevice device : model.apartmentDevices) {
            if (Arrays.asList(names).contains(device.getName())) {
                device.setShowOnDashboard(true);
                model.userSettingsService.updateShowOnDashboard(device, true, 999);
            }
        }
    }
}
