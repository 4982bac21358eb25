/*
 * Stores a loaded translation collection on the shared SingleDeviceViewModel and then starts
 * loading the apartment status, so later steps reading viewModel.translations see the new
 * collection before any status arrives.
 */
package app.device.scenario;

import app.account.data.ApartmentService;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ApplyTranslations extends Lambda<Observable<DsApartmentStatus>> implements Function1<TranslationCollection, Observable<DsApartmentStatus>> {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Observable<DsApartmentStatus> invoke(TranslationCollection translation) {
        // Kotlin's null check throws before the view model is touched, so a null argument never
        // replaces the stored translations.
        Intrinsics.checkNotNullParameter(translation, "translation");
        this.viewModel.translations = translation;
        ApartmentService apartmentStatusRepository = this.viewModel.statusService;
        // Throws NullPointerException when the user settings service is missing, aborting the call
        // before any status is requested.
        Objects.requireNonNull(this.viewModel.userSettingsService);
        SessionTokens sessionTokens = SessionTokens.instance;
        // Passes the status repository and the apartment id held statically in SessionTokens, and
        // hands the returned observable back unchanged.
        return ApartmentService.loadApartmentStateWithDefaults(apartmentStatusRepository, SessionTokens.apartmentId, false, 2);
    }

    public ApplyTranslations(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
