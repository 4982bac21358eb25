/*
 * Base activity that sets portrait orientation when a resource flag asks for it and applies the
 * theme through a ThemeManager singleton it creates on first need. It listens for connectivity
 * changes, shows an alert for each push-notification event while resumed, and logs analytics
 * through a FirebaseAnalytics instance created on first use. Subscriptions live in one
 * CompositeDisposable that is cleared on pause, so onResume subscribes again each time, and
 * disposed on destroy. notificationService must be injected before onResume runs, since it is used
 * there directly.
 */
package ch.galterel.androidenduser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DismissListener;
import app.di.Tagged;
import app.home.ThemeManager;
import app.account.data.NotificationService;

import ch.galterel.androidenduser.common.ConnectionReceiver;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements Tagged {

    /** Broadcast receiver for checking network connection state.  */
    @Inject
    public ConnectionReceiver connectionReceiver;

    @Inject
    public NotificationService notificationService;

    /**
     * Created on the first logEvent call, so an activity that never logs never fetches the
     * instance.
     */
    public final Lazy<FirebaseAnalytics> firebaseAnalytics = kotlin.LazyKt.lazy(new Function0<FirebaseAnalytics>() {
        @Override
        public FirebaseAnalytics invoke() {
            return FirebaseAnalytics.getInstance(BaseActivity.this);
        }
    });
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // Creates the shared ThemeManager on first use. onResume repeats the same check, so either
        // method can be the first to create it.
        if (ThemeManager.instance == null) {
            ThemeManager.instance = new ThemeManager(this, null);
        }
        ThemeManager themeManager = ThemeManager.instance;
        // Applied before super.onCreate, which Android requires for a theme to take effect on the
        // views the activity inflates.
        themeManager.applyTheme(this, true);
        super.onCreate(savedInstanceState);
        // The receiver is registered only on API 24 and above. onDestroy uses the same check, so
        // it never unregisters a receiver that was not registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectionReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        // dispose, unlike clear, also makes the container drop any subscription added later.
        disposables.dispose();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterReceiver(connectionReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Subscribes again on every resume. onPause clears the container, so at most one such
        // subscription is active at a time.
        disposables.add(notificationService.observe(DsNotificationEvent.class).subscribe(new Consumer<DsNotificationEvent>() {
            @Override
            public void accept(DsNotificationEvent it) {
                Activity activity = BaseActivity.this;
                // Other event kinds are ignored. Each push notification gets its own dialog, so
                // several arriving in a row stack on screen.
                if (it instanceof DsNotificationEvent.PushNotificationReceived) {
                    DsNotificationEvent.PushNotificationReceived received = (DsNotificationEvent.PushNotificationReceived) it;
                    String title = received.getTitle();
                    String message = received.getMessage();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    // The OK button shares one listener instance across all dialogs instead of
                    // creating a new one each time.
                    builder.setPositiveButton(activity.getString(R.string.ok), DismissListener.instance);
                    Dialog dialog = builder.create();
                    dialog.show();
                }
            }
        }));
        if (ThemeManager.instance == null) {
            ThemeManager.instance = new ThemeManager(this, null);
        }
        ThemeManager themeManager = ThemeManager.instance;
        themeManager.applyTheme(this, false);
        super.onResume();
    }

    public final void logEvent(String event, Bundle bundle) {
        firebaseAnalytics.getValue().logEvent(event, bundle);
    }

    public final void logEvent(String event) {
        // A null bundle logs the event with no parameters.
        logEvent(event, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear rather than dispose, so the same container can take the subscription added by the
        // next onResume.
        disposables.clear();
    }
}
