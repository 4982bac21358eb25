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

import q0.x.c.b0;
import q0.x.c.k;

/**
 * Runs the given scenario on click and reports the outcome in a toast.
 */
public final class ScenarioExecuteClickListener implements View.OnClickListener {
    public final SingleDeviceFragment fragment;
    public final DsDeviceScenario scenario;
    public final b0 scenarioName;
    public final View layout;

    @Override
    public final void onClick(View view) {
        SingleDeviceFragment fragment = this.fragment;
        o0.b.a0.a disposables = fragment.disposables;
        SingleDeviceViewModel viewModel = fragment.getViewModel();
        DsDeviceScenario scenario = this.scenario;
        Objects.requireNonNull(viewModel);
        if (scenario == null) {
            // the exception is only created; a missing scenario fails on the check below
            Exception exception = new Exception();
            k.g(exception, "exception");
            k.g(exception, "exception");
        }
        ScenarioRepository scenarioService = viewModel.scenarioService;
        k.e(scenario);
        // The callbacks below show toasts and touch views, so the observeOn scheduler has to be
        // the main thread.
        disposables.c(scenarioService.executeScenario(scenario).subscribeOn(o0.b.i0.a.b).observeOn(o0.b.z.a.a.a()).subscribe(new o0.b.c0.f() {
            @Override
            public void a(Object it) {
                Resource resource = (Resource) it;
                Objects.requireNonNull(resource);
                if (resource instanceof Resource.Success) {
                    l0.l.b.o activity = ScenarioExecuteClickListener.this.fragment.C();
                    k.e(activity);
                    ScenarioExecuteClickListener listener = ScenarioExecuteClickListener.this;
                    // Duration 0 is Toast.LENGTH_SHORT. The held scenario name fills the string's
                    // placeholder.
                    Toast.makeText(activity, listener.fragment.U(R.string.scenario_successfully_executed, (String) listener.scenarioName.c), 0).show();
                    for (DsDeviceScenario deviceScenario : ScenarioExecuteClickListener.this.fragment.getViewModel().scenarios) {
                        ScenarioExecuteClickListener current = ScenarioExecuteClickListener.this;
                        SingleDeviceFragment currentFragment = current.fragment;
                        View layout = current.layout;
                        k.f(layout, "layout");
                        currentFragment.markExecuted(layout);
                    }
                }
                // Any Resource other than Success or Error, such as Loading, shows nothing.
                if (resource instanceof Resource.Error) {
                    l0.l.b.o activity = ScenarioExecuteClickListener.this.fragment.C();
                    k.e(activity);
                    // Error results and stream failures show the same message.
                    Toast.makeText(activity, ScenarioExecuteClickListener.this.fragment.T(R.string.resource_overflow_error), 0).show();
                }
            }
        }, new o0.b.c0.f() {
            @Override
            public void a(Object it) {
                // Reached when the stream itself fails, not when it emits an Error resource.
                Throwable error = (Throwable) it;
                l0.l.b.o activity = ScenarioExecuteClickListener.this.fragment.C();
                k.e(activity);
                Toast.makeText(activity, ScenarioExecuteClickListener.this.fragment.T(R.string.resource_overflow_error), 0).show();
            }
        }));
    }

    public ScenarioExecuteClickListener(SingleDeviceFragment fragment, DsDeviceScenario scenario, b0 scenarioName, View layout) {
        this.fragment = fragment;
        this.scenario = scenario;
        this.scenarioName = scenarioName;
        this.layout = layout;
    }
}
