/*
 * Given the apartment, stores in the shared view model the level application to control, then
 * starts loading the apartment status through the view model's status service.
 * ApartmentStatusMapper reads that stored application later, so this assignment must happen before
 * the status is mapped for the pair to carry the right application.
 */
package app.ventilation.callbacks;

import app.repository.SessionTokens;
import app.account.data.ApartmentService;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentVentilationFunction extends Lambda implements Function1 {
    public final VentilationViewModel model;
    public final DsApplicationType type;

    /**
     * @param model the ventilation view model.
     * @param type the current ventilation application type.
     */
    public ApartmentVentilationFunction(VentilationViewModel model, DsApplicationType type) {
        super(1);
        this.model = model;
        this.type = type;
    }

    @Override
    public Object invoke(Object o) {
        // Any type ordinal other than the single one tested below clears model.application to
        // null. Later status pairs then have no application, and ApartmentStatusConsumer ignores
        // them.
        DsApartment dsApartment = (DsApartment) o;
        // Only the apartment ventilation type uses the apartment's ventilation unit
        model.application = type.ordinal() != 15 ? null : dsApartment.getVentilationUnit();

        ApartmentService statusService = model.statusService;
        // The apartment id comes from SessionTokens, not from dsApartment, so the status loaded is
        // always that of the session's apartment.
        return ApartmentService.loadApartmentStateWithDefaults(statusService, SessionTokens.apartmentId, false, 2);
    }
}
