package app.feature.scenario;

import app.devices.reorder.ItemDragCallback;
import app.ui.switches.SwitchCellAdapter;

import ch.galterel.androidenduser.model.ds.device.DsSubModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row adapter for a room's switches. Every row is a SwitchType (view type 20) drawn by
 * SwitchCellAdapter; a click hands the row's sub-module to onSubModuleClicked. Rows can be dragged
 * once the screen attaches itemTouchHelper in edit mode.
 */
public final class SubModuleClickDelegate extends ItemDragCallback {

    public SubModuleClickDelegate(Function1<? super DsSubModule, Unit> onSubModuleClicked) {
        super(null, null, 3);
        Intrinsics.checkNotNullParameter(onSubModuleClicked, "onSubModuleClicked");
        this.holders.put(20, new SwitchCellAdapter(onSubModuleClicked));
    }
}
