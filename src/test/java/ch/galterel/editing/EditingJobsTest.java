package ch.galterel.editing;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.support.Home;
import ch.galterel.support.Screen;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.HomeServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditingJobsTest {

    @Test
    public void j13EditALightScenario() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        HomeServer server = Home.server();
        try {
            MainActivity main = connect(server);
            System.out.println("TEXTS13 " + Screen.texts(main));
            Screen.screenshot(main, "j13-dashboard");
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void j15CreateARoomScenario() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        HomeServer server = Home.server();
        try {
            MainActivity main = connect(server);
            fab(main, "Add scenario");
            System.out.println("TEXTS15a " + texts(dialog()));
            Screen.screenshot(main, "j15-type");
            click(dialog(), "Light");
            Screen.settle(2000);
            System.out.println("TEXTS15b " + texts(dialog()));
            click(dialog(), "Living room");
            Screen.settle(2000);
            System.out.println("TEXTS15c " + texts(dialog()));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void j16ConfigureAWallSwitch() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        HomeServer server = Home.server();
        try {
            MainActivity main = connect(server);
            fab(main, "Configure switch");
            System.out.println("TEXTS16a " + texts(dialog()));
            click(dialog(), "Living room");
            Screen.settle(2000);
            System.out.println("TEXTS16b " + texts(dialog()));
        } finally {
            server.shutdown();
        }
    }

    /** The app connected, with the home's structure loaded (the server announces it on the hub). */
    static MainActivity connect(HomeServer server) {
        MainActivity main = Home.connect(server);
        main.findViewById(R.id.action_rooms).performClick();
        Screen.settle(500);
        pullToRefresh(main.findViewById(R.id.swipeRefresh));
        Screen.settle(3000);
        return main;
    }

    /** The user pulls the list down: the layout's refresh listener runs. */
    static void pullToRefresh(View layout) {
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the fab menu and taps its entry. */
    static void fab(MainActivity main, String entry) {
        main.findViewById(R.id.floatingActionButton).performClick();
        Screen.settle(500);
        click(main.findViewById(R.id.fabSheetList), entry);
        Screen.settle(2000);
    }

    static View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the first visible view showing text, or its nearest clickable parent. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
