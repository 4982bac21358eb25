/*
 * Runs a device scenario when its action view is clicked and reports the outcome with a short
 * toast. The click takes the scenario repository from the fragment's view model and executes the
 * scenario on the io scheduler. Results are delivered on the Android main thread, and the
 * subscription is added to the fragment's CompositeDisposable so it is disposed along with the
 * fragment's other work. A Success shows a message naming the scenario and restyles the clicked
 * layout. An Error result or a stream error shows the same generic failure message, and Loading
 * shows nothing.
 */
package app.device.scenario;

import app.account.data.ScenarioRepository;
import app.repository.Resource;

import android.view.View;
import android.widget.Toast;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioExecuteClickListener implements View.OnClickListener {
    public final SingleDeviceFragment fragment;
    public final DsDeviceScenario scenario;
    /**
     * A shared holder whose element is read only when the result arrives, not when the listener is
     * built, so a later change to it appears in the toast.
     */
    public final Ref.ObjectRef scenarioName;
    public final View layout;

    @Override
    public final void onClick(View view) {
        SingleDeviceFragment fragment = this.fragment;
        io.reactivex.disposables.CompositeDisposable disposables = fragment.getDisposables();
        SingleDeviceViewModel viewModel = fragment.getViewModel();
        DsDeviceScenario scenario = this.scenario;
        Objects.requireNonNull(viewModel);
        if (scenario == null) {
            // the exception is only created; a missing scenario fails on the check below
            Exception exception = new Exception();
            Intrinsics.checkNotNullParameter(exception, "exception");
            Intrinsics.checkNotNullParameter(exception, "exception");
        }
        ScenarioRepository scenarioService = viewModel.scenarioService;
        // A null scenario throws NullPointerException here, before any request is started.
        Intrinsics.checkNotNull(scenario);
        // subscribeOn moves the repository call off the main thread. observeOn is needed because
        // the toasts and view styling below must run on the main thread.
        disposables.add(scenarioService.executeScenario(scenario).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object it) {
                Resource resource = (Resource) it;
                Objects.requireNonNull(resource);
                if (resource instanceof Resource.Success) {
                    androidx.fragment.app.FragmentActivity activity = ScenarioExecuteClickListener.this.fragment.getActivity();
                    // If the result arrives after the fragment is detached, getActivity() is null
                    // and this check throws on the main thread.
                    Intrinsics.checkNotNull(activity);
                    ScenarioExecuteClickListener listener = ScenarioExecuteClickListener.this;
                    Toast.makeText(activity, listener.fragment.getString(R.string.scenario_successfully_executed, (String) listener.scenarioName.element), 0).show();
                    for (DsDeviceScenario deviceScenario : ScenarioExecuteClickListener.this.fragment.getViewModel().scenarios) {
                        ScenarioExecuteClickListener current = ScenarioExecuteClickListener.this;
                        SingleDeviceFragment currentFragment = current.fragment;
                        View layout = current.layout;
                        Intrinsics.checkNotNullExpressionValue(layout, "layout");
                        // Each pass gets the same clicked layout, once per scenario in the view
                        // model's list.
                        currentFragment.styleActionView(layout);
                    }
                }
                // Checked separately from Success, so a Loading result matches neither branch and
                // gives no feedback.
                if (resource instanceof Resource.Error) {
                    androidx.fragment.app.FragmentActivity activity = ScenarioExecuteClickListener.this.fragment.getActivity();
                    Intrinsics.checkNotNull(activity);
                    Toast.makeText(activity, ScenarioExecuteClickListener.this.fragment.getString(R.string.resource_overflow_error), 0).show();
                }
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object it) {
                // An error signalled by the stream ends the subscription, so no further results
                // arrive for this click.
                Throwable error = (Throwable) it;
                androidx.fragment.app.FragmentActivity activity = ScenarioExecuteClickListener.this.fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                Toast.makeText(activity, ScenarioExecuteClickListener.this.fragment.getString(R.string.resource_overflow_error), 0).show();
            }
        }));
    }

    public ScenarioExecuteClickListener(SingleDeviceFragment fragment, DsDeviceScenario scenario, Ref.ObjectRef scenarioName, View layout) {
        this.fragment = fragment;
        this.scenario = scenario;
        this.scenarioName = scenarioName;
        this.layout = layout;
    }
}
