/*
 * Handles a new list of user-defined states for an apartment. It first sends a structure-changed
 * notification for this.apartmentId, then cleans the stored states through the data source, and
 * finally switches to upserting the same list via UserDefinedStatesSwitchMapper. The value
 * returned is the stream produced by that switchMap.
 */
package app.account.data;

import app.repository.SessionTokens;
import app.data.realm.RealmDataCleaner;

import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentStructureChangedHandler extends Lambda implements Function1 {
    public final String apartmentId;
    public final UserDefinedStateService owner;

    public ApartmentStructureChangedHandler(UserDefinedStateService userDefinedStateService, String str) {
        super(1);
        this.owner = userDefinedStateService;
        this.apartmentId = str;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // The notification is sent first, and clean-up then runs against SessionTokens.apartmentId
        // rather than this.apartmentId.
        this.owner.notificationService.notifyEvent(this.apartmentId, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
        RealmDataCleaner userDefinedStateDataSource = this.owner.userDefinedStateDataSource;
        // Throws NullPointerException if the owner's settings service is null, after the
        // notification has gone out but before clean-up starts.
        Objects.requireNonNull(this.owner.userSettingsService);
        return userDefinedStateDataSource.cleanUp(list, SessionTokens.apartmentId).switchMap(new UserDefinedStatesSwitchMapper(this, list));
    }
}
