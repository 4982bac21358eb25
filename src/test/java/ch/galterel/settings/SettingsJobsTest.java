/*
 * Drives the app end to end under Robolectric against a local HomeServer. Each test starts its own
 * server and connects the app, through Home.connect or the EmptyHomeActivity launcher. It then
 * taps views, sends broadcasts or calls a service, and checks screen texts, view visibility,
 * started intents, dialogs or the server's own state. Every test shuts its servers down in a
 * finally block, and several also reset the static DssConnectionState fields, default locale or
 * uncaught-exception handler they changed. The helpers at the end open the settings tab, reach the
 * shared settings view model, connect a second home, and find rows or views by title or type.
 */
package ch.galterel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity;
import ch.galterel.androidenduser.feature.emptyHome.OnboardingFragment;
import ch.galterel.androidenduser.feature.emptyHome.OnboardingVideoPageFragment;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.settings.SettingsFragment;
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;
import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment;
import ch.galterel.androidenduser.model.APIEnvironment;
import app.repository.SessionTokens;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import app.account.data.AccountTokenRepository;
import app.locale.UserLocaleUpdater;
import ch.galterel.androidenduser.model.ds.Token;
import app.repository.DssConnectionState;
import ch.galterel.GalteRelApp;
import ch.galterel.androidenduser.feature.pushNotifications.PushNotificationsFirebaseMessagingService;
import ch.galterel.androidenduser.model.ds.DsLocalServer;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.firebase.InstanceIdStandIn;
import standin.server.HomeServer;

/** The settings tab, the homes, the start flows and the app's receivers, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobsTest {

    /**
     * Connects the app to the given server through Home.connect, then taps the settings action, so
     * each caller starts on the settings rows.
     */
    private static MainActivity settings(HomeServer server) {
        MainActivity main = Home.connect(server);
        main.findViewById(R.id.action_settings).performClick();
        Screen.settle(1000);
        return main;
    }

    @Test
    public void setYourName() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = settings(server);
            Screen.screenshot(main, "settings");
            assertTrue(Screen.texts(main).contains("Your name"));
            // Tapping the name row opens an AlertDialog. Its EditText is located by type with
            // find, which searches the dialog's decor view depth first.
            main.findViewById(R.id.accountNameSettingView).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            find(dialog.getWindow().getDecorView(), EditText.class).setText("Anna");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(300);
            // The new name shows among the settings texts once the positive button has saved it.
            assertTrue(Screen.texts(main).contains("Anna"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void connectAFoundHomeServerWithItsPassword() throws Exception {
        HomeServer server = Home.server();
        try {
            // Starts from the empty-home launcher, as on a first start. Robolectric records
            // started activities but does not launch them, so MainActivity is built by hand from
            // the launcher's next started intent.
            EmptyHomeActivity launcher = Robolectric.buildActivity(EmptyHomeActivity.class).setup().get();
            Screen.settle(200);
            launcher.findViewById(R.id.emptyHomeConnectButton).performClick();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            Screen.settle(3000);
            Dialog found = ShadowDialog.getLatestDialog();
            // Which dialog appears depends on the network search. An AlertDialog still showing
            // means a server was found, and Cancel dismisses it; otherwise the not-found
            // DialogFragment is closed with its OK button. Either way the flow goes on to the
            // server list.
            if (found instanceof AlertDialog && found.isShowing()) {
                // "Home server found": Cancel picks it from the list now.
                ((AlertDialog) found).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            } else {
                DialogFragment notFound = Home.fragment(main.getSupportFragmentManager(), DialogFragment.class);
                notFound.getDialog().findViewById(R.id.dss_not_found_ok_button).performClick();
            }
            Screen.settle(6000);
            RecyclerView list = Home.fragment(main.getSupportFragmentManager(), SelectDssFragment.class).requireView().findViewById(R.id.dssList);
            // Picks the first listed server, which here is expected to be the local HomeServer.
            list.getChildAt(0).performClick();
            Screen.settle(4000);
            EditText password = main.findViewById(R.id.dssPasswordEditText);
            password.setText("wrong");
            main.findViewById(R.id.submitDssPasswordButton).performClick();
            Screen.settle(3000);
            // A wrong password keeps the user on the password screen and sets the wrong-password
            // string as the EditText's error.
            assertEquals(main.getString(R.string.dss_wrong_password), String.valueOf(password.getError()));

            // The server's own password then completes the connection: the navigation bar is
            // visible and the dashboard item is selected.
            password.setText(server.password());
            main.findViewById(R.id.submitDssPasswordButton).performClick();
            Screen.settle(5000);
            Screen.screenshot(main, "connected");
            assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigationView).getVisibility());
            assertEquals(R.id.action_dashboard, main.getSelectedNavItemId());
            // The settings tab shows its rows again, not the password screen.
            main.findViewById(R.id.action_settings).performClick();
            Screen.settle(500);
            Screen.screenshot(main, "settings-after-connect");
            assertFalse(Screen.texts(main).contains(main.getString(R.string.enter_dss_password_title)));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void addAFurtherHome() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = settings(server);
            main.findViewById(R.id.connectedHomeSettingView).performClick();
            Screen.settle(1000);
            // The FAB's sheet holds the one entry "Connected home": a tap opens the wizard for another home.
            View fab = main.findViewById(R.id.floatingActionButton);
            // The FAB is driven with a raw touch pair at point (5,5): ACTION_DOWN at time 0, then
            // ACTION_UP at time 10.
            fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            fab.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
            // The tap starts EmptyHomeActivity, the same launcher used to connect the first home.
            Intent wizard = shadowOf(main).getNextStartedActivity();
            assertEquals(EmptyHomeActivity.class.getName(), wizard.getComponent().getClassName());
            EmptyHomeActivity launcher = Robolectric.buildActivity(EmptyHomeActivity.class, wizard).setup().get();
            Screen.settle(200);
            assertTrue(Screen.texts(launcher).contains("Connect a home"));
            launcher.findViewById(R.id.emptyHomeConnectButton).performClick();
            // The launcher's connect button leads into MainActivity again, built from its next
            // started intent.
            MainActivity second = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            Screen.settle(3000);
            Screen.screenshot(second, "another-home");
            // The connected homes, and below them the search for home servers on the network.
            assertTrue(Screen.texts(second).contains("Select home server"));
            assertEquals(View.VISIBLE, second.findViewById(R.id.bottomNavigationView).getVisibility());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void watchTheTutorial() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = settings(server);
            main.findViewById(R.id.onboardingSettingView).performClick();
            Screen.settle(1000);
            // The onboarding hides the navigation bar while it is shown.
            assertEquals(View.GONE, main.findViewById(R.id.bottomNavigationView).getVisibility());
            Screen.screenshot(main, "welcome");
            main.findViewById(R.id.onboardingNextButton).performClick();
            Screen.settle(1000);
            Screen.screenshot(main, "video");
            assertTrue(Screen.texts(main).contains(main.getString(R.string.shell_onboarding_rooms_title)));
            // The clip the page plays is shipped with the app.
            String url = main.getString(R.string.shell_onboarding_rooms_video_url);
            // Takes the text after the last '/' of the URL as a raw resource name, so a URL ending
            // in "/rooms" needs R.raw.rooms. getIdentifier returns 0 when no such resource exists.
            String clip = url.substring(url.lastIndexOf('/') + 1);
            assertTrue(main.getResources().getIdentifier(clip, "raw", main.getPackageName()) != 0);
            // Two more taps on next, with no settle between them, finish the onboarding; settings
            // then shows again together with the navigation bar.
            main.findViewById(R.id.onboardingNextButton).performClick();
            main.findViewById(R.id.onboardingNextButton).performClick();
            Screen.settle(1000);
            assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigationView).getVisibility());
            assertTrue(Screen.texts(main).contains("Your name"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aboutVersionLicencesPrivacyAndTerms() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = settings(server);
            main.findViewById(R.id.aboutSettingView).performClick();
            Screen.settle(500);
            // The about screen shows the app's version string among its texts.
            assertTrue(Screen.texts(main).contains("1.14.0.2101"));
            main.findViewById(R.id.licenseSettingView).performClick();
            Screen.settle(500);
            Screen.screenshot(main, "licences");
            // Each licences entry holds fields separated by '|'. The first field of the first
            // entry must appear somewhere in the screen texts joined by newlines.
            String first = main.getResources().getStringArray(R.array.licences)[0].split("\\|")[0];
            assertTrue(String.join("\n", Screen.texts(main)).contains(first));
            // Back returns to the settings rows, so the privacy and terms rows can be tapped next.
            main.onBackPressed();
            Screen.settle(500);
            main.findViewById(R.id.privacySettingView).performClick();
            // The privacy and terms rows start ACTION_VIEW intents rather than in-app screens.
            // Each is read back from the shadow in the order it was started.
            assertEquals("https://www.vendor.example/en/privacy-policy/", shadowOf(main).getNextStartedActivity().getDataString());
            main.findViewById(R.id.termsAndConditionsSettingView).performClick();
            assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void helpOpensTheBrowser() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = settings(server);
            main.findViewById(R.id.helpSettingView).performClick();
            // Help starts a view intent. Its action and exact URL are checked on the next started
            // intent.
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://help.vendor.example/hc/en-us/sections/360003905014", browser.getDataString());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void apiRevisionWarningAndAccountMigration() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = settings(server);
            // The shared settings state holds a critical API-revision warning and a changed account.
            SharedSettingsViewModel viewModel = viewModel(main);
            // Both flags are set directly on the shared view model. The rows only follow them when
            // the settings tab is entered again, hence the round trip through the dashboard.
            viewModel.connectionPending = true;
            viewModel.accountChanged = true;
            // The rows follow that state when the user comes back to the tab.
            main.findViewById(R.id.action_dashboard).performClick();
            Screen.settle(300);
            main.findViewById(R.id.action_settings).performClick();
            Screen.settle(300);
            assertEquals(View.VISIBLE, main.findViewById(R.id.apiRevisionWarningSettingView).getVisibility());
            main.findViewById(R.id.apiRevisionWarningSettingView).performClick();
            // The latest dialog is the API warning. Its positive button closes it before the
            // account row opens the migration dialog.
            AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.shell_api_warning_critical), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
            warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            main.findViewById(R.id.accountConfirmationWarningSettingView).performClick();
            AlertDialog migration = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.shell_account_migration_text), ((TextView) migration.findViewById(android.R.id.message)).getText().toString());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void developerOptions() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            // A developer's home runs in the development environment.
            AccountTokenRepository accounts = viewModel(main).accountService;
            Token token = AccountTokenRepository.getCurrentToken(accounts, null, 1);
            token.getApartment(HomeServer.APARTMENT_ID).setEnvironment(APIEnvironment.DEVELOPMENT);
            accounts.saveToken(token);
            // The next start reads the stored token.
            accounts.fillCurrentTokenHolder(token);
            // Home.open builds a new MainActivity, on whose settings tab the developer row is
            // expected to be visible.
            main = Home.open();
            main.findViewById(R.id.action_settings).performClick();
            Screen.settle(1000);
            assertEquals(View.VISIBLE, main.findViewById(R.id.devSettingView).getVisibility());
            main.findViewById(R.id.devSettingView).performClick();
            Screen.settle(500);
            Screen.screenshot(main, "developer");
            SwitchCompat debug = main.findViewById(R.id.useDebugEndpointSwitch);
            assertTrue(debug.isEnabled());
            // Clicking the enabled debug switch sets the session environment to DEBUG. The
            // corrupt-token button then replaces the session access token with the fixed value
            // "badAccessToken".
            debug.performClick();
            assertEquals(APIEnvironment.DEBUG, SessionTokens.environment);
            main.findViewById(R.id.corruptTokenButton).performClick();
            assertEquals("badAccessToken", SessionTokens.accessToken);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void switchToAnotherHome() throws Exception {
        HomeServer server = Home.server();
        HomeServer flat = flat();
        // On a device a throw that nothing catches, on any thread, closes the app.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // Collects throws from any thread instead of letting them end the run, so the last
        // assertion can check that none occurred. The finally block removes the handler again.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            MainActivity main = Home.connect(server);
            // A second home whose server is not on this network.
            connect(main, flat);
            // After connect, the session's apartment is the second home's.
            assertEquals(flat.apartmentId(), SessionTokens.apartmentId);
            main.findViewById(R.id.action_settings).performClick();
            Screen.settle(500);
            main.findViewById(R.id.connectedHomeSettingView).performClick();
            // The search lists the home servers found on the network.
            for (int i = 0; i < 100 && Screen.find(main.getWindow().getDecorView(), "Home server stand-in: https://127.0.0.1:8080") == null; i++) {
                Screen.settle(100);
            }
            Screen.settle(2000);
            Screen.screenshot(main, "homes");
            RecyclerView homes = main.findViewById(R.id.homeList);
            // Choosing the found server switches the session back to the first home's apartment.
            clickRow(homes, "Home server stand-in");
            Screen.settle(1000);
            assertEquals(HomeServer.APARTMENT_ID, SessionTokens.apartmentId);
            main.onBackPressed();
            Screen.settle(500);
            List<String> texts = Screen.texts(main);
            // The text right after the "Connected home" label names the home now in use.
            assertEquals("Home server stand-in", texts.get(texts.indexOf("Connected home") + 1));
            // Its rooms load from its server, which the app has found on the network.
            main.findViewById(R.id.action_rooms).performClick();
            Screen.settle(1000);
            // Pull-to-refresh reloads the rooms from the newly selected server. "Kitchen" is
            // expected among them, and the texts serve as the failure message.
            Screen.pullToRefresh(main.findViewById(R.id.swipeRefresh));
            Screen.settle(3000);
            Screen.screenshot(main, "rooms-after-switching-home");
            assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("Kitchen"));
            // No thread may have thrown during the switch.
            assertEquals(List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
            flat.shutdown();
            server.shutdown();
        }
    }

    @Test
    public void renameAndDeleteAHomeConnection() throws Exception {
        HomeServer server = Home.server();
        HomeServer flat = flat();
        try {
            MainActivity main = Home.connect(server);
            connect(main, flat);
            main.findViewById(R.id.action_settings).performClick();
            Screen.settle(500);
            main.findViewById(R.id.connectedHomeSettingView).performClick();
            Screen.settle(1000);
            Toolbar toolbar = main.findViewById(R.id.toolbar);
            // The toolbar's edit action puts the homes list into edit mode, where tapping a row
            // opens that home for editing.
            toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
            Screen.settle(300);
            RecyclerView homes = main.findViewById(R.id.homeList);
            // The home that is not in use.
            clickRow(homes, "Home server stand-in");
            Screen.settle(1000);
            EditText name = main.findViewById(R.id.connectedHomeEditText);
            name.setText("Our flat");
            main.findViewById(R.id.settingsEditHomeDoneButton).performClick();
            Screen.settle(1000);
            Screen.screenshot(main, "renamed");
            // Save returns to the homes list, out of edit mode: the tapped home has the new name, the other its own.
            assertNull(main.findViewById(R.id.connectedHomeEditText));
            assertEquals(View.GONE, main.findViewById(R.id.toolbarDoneButton).getVisibility());
            // The list's texts in order: "dssadmin", then the renamed home, then the second home
            // under its own name.
            assertEquals(List.of("dssadmin", "Our flat", "Holiday flat"), Screen.texts(homes));

            toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
            Screen.settle(300);
            // In edit mode again, the first row is tapped and its confirm dialog accepted.
            // MainActivity then starts EmptyHomeActivity and finishes.
            homes.getChildAt(0).performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(500);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(EmptyHomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(main.isFinishing());
            // A fresh launcher is built, as on the next start, and it offers to connect a home.
            EmptyHomeActivity launcher = Robolectric.buildActivity(EmptyHomeActivity.class).setup().get();
            Screen.settle(200);
            assertTrue(Screen.texts(launcher).contains("Connect a home"));
        } finally {
            flat.shutdown();
            server.shutdown();
        }
    }

    @Test
    public void languageFromTheBroadcastIsKeptForTheNextStart() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            // The language-change broadcast goes only to the app's own package, with "de" in the
            // app_language extra.
            Intent change = new Intent("org.plcalliance.action.CHANGE_LANG").putExtra("app_language", "de");
            main.sendBroadcast(change.setPackage(main.getPackageName()));
            Screen.settle(2000);
            assertEquals("de", Locale.getDefault().getLanguage());
            // The next start applies the stored choice again.
            Locale.setDefault(Locale.ENGLISH);
            GalteRelApp app = (GalteRelApp) RuntimeEnvironment.getApplication();
            // runBlocking drives the suspend function from Java, passing the continuation cont as
            // its last argument.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new UserLocaleUpdater(app).startUpdateLocaleJob(cont));
            assertEquals("de", Locale.getDefault().getLanguage());
        } finally {
            // Locale.setDefault is JVM-wide, so the default is put back here for the tests that
            // run afterwards.
            Locale.setDefault(Locale.US);
            server.shutdown();
        }
    }

    @Test
    public void pushNotificationInTheForegroundAndInTheBackground() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            // Push messages come through the home's cloud account, which the stand-in serves as well.
            DssConnectionState.cloudConfig = "127.0.0.1:8080";
            AccountTokenRepository accounts = viewModel(main).accountService;
            Token account = AccountTokenRepository.getCurrentToken(accounts, null, 1);
            // The apartment's environment is set to PRODUCTION, and the token is saved and loaded
            // as current before the push service runs.
            account.getApartment(HomeServer.APARTMENT_ID).setEnvironment(APIEnvironment.PRODUCTION);
            accounts.saveToken(account);
            accounts.fillCurrentTokenHolder(account);
            // Firebase hands the service a new token, which it registers with the home's cloud.
            PushNotificationsFirebaseMessagingService service = Robolectric.buildService(PushNotificationsFirebaseMessagingService.class).create().get();
            // The token registration happens in the background, so the receivers endpoint is
            // polled up to 20 times until it lists "push-token-1".
            service.onNewToken("push-token-1");
            String receivers = "";
            for (int i = 0; i < 20 && !receivers.contains("push-token-1"); i++) {
                Screen.settle(500);
                receivers = server.get("api/v1/notifications/" + HomeServer.APARTMENT_ID + "/receivers");
            }
            assertTrue(receivers.contains("push-token-1"));

            // The app is on screen.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);

            Bundle data = new Bundle();
            data.putString("message", "The washing machine is done");
            // With the process lifecycle started, an incoming message shows as an AlertDialog
            // whose text is the bundle's "message" value.
            service.onMessageReceived(new RemoteMessage(data));
            Screen.settle(500);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("The washing machine is done", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            // The user leaves the app: the message becomes a system notification.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            Bundle later = new Bundle();
            later.putString("message", "The door is open");
            // After ON_STOP the message is posted as a notification instead. Exactly one
            // notification must exist, which also shows that the foreground message posted none.
            service.onMessageReceived(new RemoteMessage(later));
            NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            List<android.app.Notification> posted = shadowOf(notifications).getAllNotifications();
            assertEquals(1, posted.size());
            assertEquals("The door is open", shadowOf(posted.get(0)).getContentText().toString());
        } finally {
            DssConnectionState.cloudConfig = null;
            server.shutdown();
        }
    }

    @Test
    public void offlineBanner() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Keeps the active network info so it can be restored. Clearing it and broadcasting
            // CONNECTIVITY_ACTION makes the app show the offline text.
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Screen.settle(2500);
            Screen.screenshot(main, "offline");
            assertTrue(Screen.texts(main).contains(main.getString(R.string.offline_error)));
            // Restoring the info and broadcasting again must remove the offline text.
            shadowOf(connectivity).setActiveNetworkInfo(online);
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Screen.settle(2500);
            assertFalse(Screen.texts(main).contains(main.getString(R.string.offline_error)));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void homeServerNotConnectedBanner() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            // The user is signed in to the home's cloud account, which the stand-in serves as well.
            DssConnectionState.cloudConfig = "127.0.0.1:8080";
            AccountTokenRepository accounts = viewModel(main).accountService;
            Token account = AccountTokenRepository.getCurrentToken(accounts, null, 1);
            // The account gets a real access token, obtained by signing in the local user at the
            // server, that expires one hour from now (3600 * 1000 ms).
            account.setAccessToken((String) server.signIn(HomeServer.LOCAL_USER).get("access_token"));
            account.setExpiresOn(new Date(System.currentTimeMillis() + 3600 * 1000));
            account.getApartment(HomeServer.APARTMENT_ID).setEnvironment(APIEnvironment.PRODUCTION);
            accounts.saveToken(account);
            accounts.fillCurrentTokenHolder(account);
            ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Marks every network the manager reports as cellular, so the app no longer sees the
            // phone as on Wi-Fi.
            for (Network network : connectivity.getAllNetworks()) {
                NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
                shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                shadowOf(connectivity).setNetworkCapabilities(network, mobile);
            }
            // Away from the home's Wi-Fi the app reaches the home through the cloud.
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Screen.settle(500);
            // The home server has lost its connection; the app comes back to the foreground and asks the cloud.
            server.setConnected(false);
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
            // The long settle leaves time for the cloud status query after ON_START to finish and
            // for the banner to appear.
            Screen.settle(13000);
            Screen.screenshot(main, "not-connected");
            assertTrue(Screen.texts(main).contains(main.getString(R.string.dss_not_connected)));
        } finally {
            DssConnectionState.cloudConfig = null;
            DssConnectionState.usingWifi = true;
            server.shutdown();
        }
    }

    @Test
    public void doorPhoneRingRunsTheChimeScenario() throws Exception {
        HomeServer server = Home.server();
        try {
            MainActivity main = Home.connect(server);
            // The intercom app tells of a ring at the door.
            main.sendBroadcast(new Intent("com.csipsimple.phone.action.SEND_RING").setPackage(main.getPackageName()));
            String status = "";
            for (int i = 0; i < 10 && !status.contains("DOORCHIME_RING\",\"status\":\"active"); i++) {
                Screen.settle(500);
                status = server.get("api/v1/apartments/" + HomeServer.APARTMENT_ID + "/status");
            }
            assertTrue(status.contains("{\"id\":\"uda-doorchime-ring\",\"name\":\"DOORCHIME_RING\",\"status\":\"active\"}"));
        } finally {
            server.shutdown();
        }
    }

    /** Connects the app to a found home server with its password, as the password screen does. */
    private static SharedSettingsViewModel viewModel(MainActivity main) {
        // Builds a ViewModelProvider on the activity's store with the SettingsFragment's factory.
        // It therefore returns the same SharedSettingsViewModel instance that the activity's
        // fragments share, and it needs a SettingsFragment to be present.
        return new ViewModelProvider(main.getViewModelStore(),
                Home.fragment(main.getSupportFragmentManager(), SettingsFragment.class).getViewModelFactory())
                .get(SharedSettingsViewModel.class);
    }

    /** A second home, elsewhere: its server is not found on this network (the stand-in announces on 127.0.0.1 only). */
    private static HomeServer flat() throws IOException {
        return new HomeServer("secret", "127.0.0.2", "5b1e2d40-7c3a-4e8f-9d26-1a4c8e7f3b91", "Holiday flat").start(8080, 8090);
    }

    /** Connects the app to that home's server with its password, as the password screen does. */
    private static void connect(MainActivity main, HomeServer home) {
        // The password and local address are put into static fields before connectLocalServer
        // runs.
        DssConnectionState.password = home.password();
        DssConnectionState.localAddress = "127.0.0.2";
        // A one-element array lets the completion lambda record success. Errors are only printed,
        // so a failure shows as done staying false and the assertion failing after up to 100
        // settle rounds.
        boolean[] done = {false};
        viewModel(main).connectLocalServer(main, new DsLocalServer("Holiday flat", "https://127.0.0.2:8080", "127.0.0.2",
                home.apartmentId())).subscribe(() -> done[0] = true, Throwable::printStackTrace);
        for (int i = 0; i < 100 && !done[0]; i++) {
            Screen.settle(100);
        }
        assertTrue(done[0]);
    }

    /**
     * Looks only at the RecyclerView's attached children and matches the title text exactly. A row
     * not laid out is not found, and no match throws an AssertionError.
     */
    private static void clickRow(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.settingItemTitle);
            if (title.equals(text.getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Depth-first search that returns the first view which is an instance of type, the given view
     * included, or null when none is.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
