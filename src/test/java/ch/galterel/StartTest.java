package ch.galterel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.support.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aNewUserIsLedFromTheLauncherToTheConnectScreen() {
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        EmptyHomeActivity launcher = Robolectric.buildActivity(EmptyHomeActivity.class).setup().get();
        Screen.settle(200);
        assertTrue(Screen.texts(launcher).contains("Connect a home"));

        launcher.findViewById(R.id.emptyHomeConnectButton).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screen.settle(200);
        assertTrue(Screen.texts(main).contains("Connected home"));
    }
}
