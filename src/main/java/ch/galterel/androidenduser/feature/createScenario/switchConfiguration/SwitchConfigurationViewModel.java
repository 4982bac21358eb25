/*
 * Holds the state of the switch configuration screen: the selected sub-module, a map of
 * sub-modules, the tap configuration and the view mode. The repositories are shared with
 * BaseSwitchViewModel. The static buttonTypes list joins the area, device and room button groups.
 * isOffOptionsEnabled is derived from tapConfiguration and reads false while none is set.
 * SwitchConfigurationData is a value holder whose equality and hash cover all three of its fields.
 */
package ch.galterel.androidenduser.feature.createScenario.switchConfiguration;

import app.account.data.ApartmentRepository;
import app.account.data.DeviceRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.scenario.switchconfig.SwitchConfigurationMode;

import ch.galterel.androidenduser.feature.createScenario.BaseSwitchViewModel;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType;
import ch.galterel.androidenduser.model.switches.SwitchConfiguration;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;
import ch.galterel.androidenduser.model.switches.SwitchTapConfigurationSet;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * SwitchConfigurationViewModel
 * This ViewModel holds the user selection data and states of the switch configuration.
 */
public final class SwitchConfigurationViewModel extends BaseSwitchViewModel {

    /**
     * Concatenates the groups in the order area, device, room. For example, groups of sizes 2, 3
     * and 1 give a list of 6 with the two area buttons first.
     */
    public static final List<DsButtonInputType> buttonTypes = kotlin.collections.ArraysKt.toList(kotlin.collections.ArraysKt.plus(
            kotlin.collections.ArraysKt.plus(DsButtonInputType.Companion.getAreaButtons(),
                    DsButtonInputType.Companion.getDeviceButtons()),
            DsButtonInputType.Companion.getRoomButtons()
    ));

    public final ScenarioRepository scenarioService;

    public DsSubModule subModule;
    public Map<String, ? extends DsSubModule> subModules;
    public SwitchTapConfiguration tapConfiguration;

    public SwitchConfigurationMode viewMode;

    @Inject
    public SwitchConfigurationViewModel(
            DeviceRepository deviceService,
            ApartmentRepository apartmentService,
            ZoneRepository zoneService,
            ScenarioRepository scenarioService,
            UserSettingsService userSettingsService) {
        // Four repositories go to the base class and only scenarioService is kept here. The base
        // constructor receives the arguments before the null checks below run.
        super(deviceService, apartmentService, zoneService, userSettingsService);
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(apartmentService, "apartmentService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");

        this.scenarioService = scenarioService;
        // Starts empty and keeps insertion order.
        subModules = new LinkedHashMap();
        // The screen starts in VIEW mode.
        viewMode = SwitchConfigurationMode.VIEW;
    }

    public final boolean isOffOptionsEnabled() {
        SwitchTapConfiguration tapConfig = tapConfiguration;
        // A null tapConfiguration counts as off options being disabled.
        return tapConfig != null ? tapConfig.getEnablesOffOptions() : false;
    }

    /**
     * Data holder for the button input mode, the tap configuration set and the configurations of
     * a switch.
     */
    public static final class SwitchConfigurationData {

        public final DsButtonInputMode inputMode;
        public final SwitchTapConfigurationSet tapConfigurationSet;
        public final List<SwitchConfiguration> configurations;

        public SwitchConfigurationData(
            DsButtonInputMode btnInputMode,
            SwitchTapConfigurationSet switchTapConfigurationSet,
            List<SwitchConfiguration> configurations
        ) {
            Intrinsics.checkNotNullParameter(btnInputMode, "btnInputMode");
            Intrinsics.checkNotNullParameter(switchTapConfigurationSet, "switchTapConfigurationSet");
            Intrinsics.checkNotNullParameter(configurations, "configurations");
            this.inputMode = btnInputMode;
            tapConfigurationSet = switchTapConfigurationSet;
            this.configurations = configurations;

        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            // Equal only when the other object is a SwitchConfigurationData and all three fields
            // match through the null-tolerant areEqual.
            if (((other instanceof SwitchConfigurationData)) &&
                    Intrinsics.areEqual(inputMode, ((SwitchConfigurationData) other).inputMode) &&
                    Intrinsics.areEqual(tapConfigurationSet, ((SwitchConfigurationData) other).tapConfigurationSet) &&
                    Intrinsics.areEqual(configurations, ((SwitchConfigurationData) other).configurations))
                return true;
            return false;
        }

        @Override
        public int hashCode() {
            DsButtonInputMode mode = inputMode;
            // Combines the fields as (h(mode) * 31 + h(set)) * 31 + h(configs), with a null field
            // counting as 0. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
            int modeHash = (mode != null ? mode.hashCode() : 0) * 31;
            SwitchTapConfigurationSet tapSet = tapConfigurationSet;
            int setHash = (modeHash + (tapSet != null ? tapSet.hashCode() : 0)) * 31;
            List<SwitchConfiguration> configs = configurations;
            return setHash + (configs != null ? configs.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The text labels the values with the constructor parameter names and the prefix
            // SwitchConfigurationViewModelData, not with the field names.
            return "SwitchConfigurationViewModelData(btnInputMode=" + inputMode
                    + ", switchTapConfigurationSet=" + tapConfigurationSet
                    + ", configurations=" + configurations + ")";
        }
    }
}
