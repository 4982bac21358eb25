package app.configure.button;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.configureButton.ConfigureButtonApplicationTypeFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.RoomDetailButtonContainerViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the container view model's sub modules to the room detail button fragment.
 */
public final class RoomDetailButtonAction extends Lambda implements Function1 {
    public final ConfigureButtonApplicationTypeFragment fragment;

    /**
     * @param fragment the configure button fragment.
     */
    public RoomDetailButtonAction(ConfigureButtonApplicationTypeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Expects a RoomDetailButtonFragment. Any other BaseFragment makes the cast throw
        // ClassCastException.
        BaseFragment config = (BaseFragment) o;
        RoomDetailButtonFragment roomDetailFragment = (RoomDetailButtonFragment) config;
        RoomDetailButtonContainerViewModel viewModel =
                (RoomDetailButtonContainerViewModel) fragment.viewModelLazy.getValue();
        // Sub modules are those of the fragment's application type at this moment, so later
        // changes are not reflected.
        roomDetailFragment.setSubModules(viewModel.getSubModules(roomDetailFragment.getApplicationType()));

        return Unit.INSTANCE;
    }
}
