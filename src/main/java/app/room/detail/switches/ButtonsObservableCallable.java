package app.room.detail.switches;

import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call() returns a new Observable backed by a SwitchTypeSource over the captured view model,
 * list, id and application type. Under Observable.create the source runs once per subscription,
 * not inside call().
 */
public final class ButtonsObservableCallable<V> implements Callable {
    public final RoomDetailButtonViewModel viewModel;
    public final List buttons;
    public final String buttonId;
    public final DsApplicationType deviceToMove;

    public ButtonsObservableCallable(RoomDetailButtonViewModel roomDetailButtonViewModel, List list, String str, DsApplicationType dsApplicationType) {
        this.viewModel = roomDetailButtonViewModel;
        this.buttons = list;
        this.buttonId = str;
        this.deviceToMove = dsApplicationType;
    }

    @Override
    public Object call() {
        return Observable.create(new SwitchTypeSource(this));
    }
}
