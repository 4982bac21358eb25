/*
 * Sends a level change when the user selects a tab. The tab's position indexes the application's
 * available levels, and a scenario naming that level, the fragment's zone and the view model's
 * current application is run in the background. Results and errors are both discarded, and the
 * subscription joins the fragment's disposables so it ends with them. Reselecting or unselecting a
 * tab does nothing.
 */
package app.ventilation.callbacks;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType;

import com.google.android.material.tabs.TabLayout;

public final class LevelTabListener implements TabLayout.OnTabSelectedListener {
    public final AdhocVentilationFragment fragment;
    public final DsLevelApplication application;

    /**
     * @param fragment the ventilation fragment.
     * @param application the application whose levels are shown as tabs.
     */
    public LevelTabListener(AdhocVentilationFragment fragment, DsLevelApplication application) {
        this.fragment = fragment;
        this.application = application;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tabs must be built in the same order as getAvailableLevels, or the wrong level is
        // sent. A null level sends nothing.
        String level = (String) application.getAvailableLevels().get(tab.getPosition());
        if (level != null) {
            io.reactivex.disposables.CompositeDisposable disposables = fragment.getDisposables();
            VentilationViewModel model = fragment.getViewModel();
            String zoneId = fragment.getZoneId();
            DsApplicationScenario scenario = new DsApplicationScenario();
            // A zone scenario when a zone is set, otherwise an apartment scenario
            scenario.setType((zoneId.length() > 0 ? DsApplicationScenarioType.APPLICATION_ZONE
                    : DsApplicationScenarioType.APPLICATION_APARTMENT).toApi());
            // The zone id is set even when it is empty. For example, zoneId "" gives an
            // APPLICATION_APARTMENT scenario whose zone is "".
            scenario.setZone(zoneId);
            DsLevelApplication currentApplication = model.application;
            String type;
            // This reads model.application, not the listener's own application field, so the two
            // can differ. A null application or type becomes "" so setApplication never receives
            // null.
            if (currentApplication == null || (type = currentApplication.getType()) == null) {
                type = "";
            }
            scenario.setApplication(type);
            scenario.setActionId(level);
            // The request runs on the io scheduler and its result is observed on the main thread.
            // Both callbacks are empty, so a failed scenario gives no feedback to the user.
            disposables.add(model.scenarioService.executeScenario(scenario).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> { }, throwable -> { }));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing on this case
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing on this case
    }
}
