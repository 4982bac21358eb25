package app.rooms.detail.device.factory;

import app.repository.Resource;
import app.devices.reorder.ListItem;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceFragment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.reactivex.functions.Consumer;

/**
 * Applies a device action result to the list. On Success the returned ListItem goes to replaceItem,
 * on Error the owning fragment's handleError runs, and Loading is ignored.
 */
public final class FragmentResultConsumer<T> implements Consumer {
    public final RoomDetailDeviceFragment owner;

    public FragmentResultConsumer(RoomDetailDeviceFragment resultOwner, String str, DsDevice dsDevice, TargetPendingState targetPendingState) {
        this.owner = resultOwner;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            // The Success data must be a ListItem, or this cast throws.
            this.owner.getRoomDetailDeviceAdapter().replaceItem((ListItem) ((Resource.Success) resource).data);
        } else if (resource instanceof Resource.Error) {
            BaseFragment fragment = this.owner;
            Resource.Error error = (Resource.Error) resource;
            fragment.handleError(error);
        }
    }
}
