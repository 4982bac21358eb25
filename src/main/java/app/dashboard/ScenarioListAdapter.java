/*
 * Sectioned adapter for the dashboard's scenario and device list. The constructor maps view-type
 * keys to delegates. Scenario taps go through the shared click handler, scenario edits through
 * editScenario and device actions through invokeDeviceAction. The settings callback and the drag
 * predicate go to SectionAdapter. buildSections turns the loaded items into headers: a scenarios
 * header always, and a devices header only when some item is a device.
 */
package app.dashboard;

import app.device.cell.DeviceCellAdapter;
import app.devices.reorder.ListItem;
import app.scenario.adapter.ApplicationScenarioDelegate;
import app.scenario.adapter.SimpleSystemScenarioDelegate;
import app.scenario.adapter.ToggleAreaDelegate;
import app.scenario.adapter.ToggleSystemDelegate;
import app.scenario.adapter.UserScenarioAdapter;
import app.scenario.adapter.VentilationScenarioAdapter;
import app.scenario.adapter.BaseScenarioDelegate;
import app.sections.Section;
import app.sections.SectionAdapter;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;
import ch.galterel.androidenduser.model.user.UserSettingApplicable;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenarioListAdapter extends SectionAdapter {

	public ScenarioListAdapter(BaseScenarioDelegate.ScenarioClickHandler clickListener, Function2<? super DsScenario, ? super Integer, Unit> editScenario, Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction, Function2<? super UserSettingApplicable, ? super Integer, Unit> updateSetting,Function1<? super ListItem, Boolean> dragPredicate) {
		// updateSetting and dragPredicate go straight to the superclass and are not null-checked
		// here, unlike the three callbacks below.
		super(updateSetting, dragPredicate);
		Intrinsics.checkNotNullParameter(clickListener, "clickListener");
		Intrinsics.checkNotNullParameter(editScenario, "editScenario");
		Intrinsics.checkNotNullParameter(invokeDeviceAction, "invokeDeviceAction");
		// Device cells get a listener that discards its arguments, so that device callback has no
		// effect on this list.
		NoOpDeviceListener noOpListener = NoOpDeviceListener.INSTANCE;
		holders.put(2, new ToggleSystemDelegate(clickListener, true, false, 4));
		holders.put(1, new SimpleSystemScenarioDelegate(clickListener));
		holders.put(34, new ToggleAreaDelegate(clickListener, true, false, 4));
		// Application and user scenario delegates are the only ones that also receive
		// editScenario.
		holders.put(3, new ApplicationScenarioDelegate(clickListener, editScenario, false, false,12));
		holders.put(4, new UserScenarioAdapter(clickListener, editScenario, false));
		holders.put(14, new DeviceCellAdapter(invokeDeviceAction, noOpListener, false, false,12));
		holders.put(33, new VentilationScenarioAdapter(clickListener));
	}

	@Override
	public List<Section> buildSections(List<? extends ListItem> loadedItems) {
		Intrinsics.checkNotNullParameter(loadedItems, "loadedItems");
		// position of the first device item, -1 if there is none
		int deviceIndex = -1;
		// The scan stops at the first device, so later devices never move the header.
		Iterator<? extends ListItem> iterator = loadedItems.iterator();
		int index = 0;
		while (iterator.hasNext()) {
			if (iterator.next() instanceof DeviceType) {
				deviceIndex = index;
				break;
			}
			index++;
		}
		// With items [scenario, scenario, device], deviceIndex is 2, giving sections (0,
		// my_scenarios) and (3, devices). With no device, listOfNotNull drops the null entry and
		// leaves only the scenarios section, even for an empty list.
		return kotlin.collections.CollectionsKt.listOfNotNull(new Section[]{new Section(0, R.string.my_scenarios, null, 4), deviceIndex >= 0 ? new Section(deviceIndex + 1, R.string.devices, null, 4) : null});
	}

	/**
	 * Shared two-argument callback that ignores its inputs and returns Unit.
	 */
	public static final class NoOpDeviceListener extends Lambda<Unit> implements Function2<DsDevice, Integer, Unit> {
		public static final NoOpDeviceListener INSTANCE = new NoOpDeviceListener();

		public NoOpDeviceListener() {
			super(2);
		}

		@Override
		public Unit invoke(DsDevice dsDevice, Integer num) {
			// Unboxing the position throws NullPointerException for a null Integer, before the
			// device argument is null-checked.
			num.intValue();
			Intrinsics.checkNotNullParameter(dsDevice, "<anonymous parameter 0>");
			return Unit.INSTANCE;
		}
	}
}
