package ch.galterel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.repository.DssConnectionState;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.support.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
        HomeServer server = new HomeServer(System.getProperty("password", "secret"));
        server.start(0);
        try {
            // The app's own URL setting points it at the stand-in server on this machine.
            DssConnectionState.cloudConfig = "127.0.0.1:" + server.port();
            Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);

            EmptyHomeActivity launcher = Robolectric.buildActivity(EmptyHomeActivity.class).setup().get();
            Screen.settle(1000);
            show(launcher, "1-launcher");

            launcher.findViewById(R.id.emptyHomeConnectButton).performClick();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            Screen.settle(3000);
            show(main, "2-connect");
        } finally {
            server.shutdown();
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("  picture: " + Screen.screenshot(activity, name).getAbsolutePath());
    }
}
