/*
 * Records which local server, if any, the app is connected to. It keeps the user's shared
 * preferences and the static DssConnectionState and SessionTokens values in step.
 * updateLocalServer logs the server, sets dssFound, and writes the server's ip and apartment id to
 * both places, or nulls when there is no server. Without a server it also picks the API
 * environment from the current token's apartment for SessionTokens.apartmentId, falling back to
 * the default environment.
 */
package app.account.data;

import android.content.Context;
import android.util.Log;

import app.repository.DssConnectionState;
import app.repository.SessionTokens;
import ch.galterel.androidenduser.di.initializer.NotificationInitializer;
import ch.galterel.androidenduser.model.APIEnvironment;
import ch.galterel.androidenduser.model.ds.DsLocalServer;
import ch.galterel.androidenduser.model.ds.Token;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class LocalServerHandler extends BaseRepository {
    public final Context context;
    public final AccountTokenRepository accountService;
    public final ApartmentRepository apartmentService;
    public final NotificationService notificationService;
    public final NotificationInitializer notificationInitializer;
    /**
     * Created empty in the constructor, one per handler.
     */
    public final CompositeDisposable disposables;

    /**
     * Stores the local server's address and apartment; without a local server the
     * API environment of the current token's apartment is used.
     */
    public final void updateLocalServer(DsLocalServer server) {
        // Logged under the ServerConnect tag; with a null server the ip and name parts print as
        // null.
        StringBuilder builder = new StringBuilder().append("local dss: ").append(server).append(", ip ");
        String apartmentId = null;
        Log.i("ServerConnect",
                builder.append(server != null ? server.getIp() : null).append(", name ")
                .append(server != null ? server.getName() : null).toString());
        // SessionTokens.environment changes only in the no-server branch; with a server it keeps
        // its previous value.
        if (server != null) {
            DssConnectionState.dssFound = true;
        } else {
            DssConnectionState.dssFound = false;
            // A null token leaves apartment null, which leads to the default environment below.
            Token token = AccountTokenRepository.getCurrentToken(this.accountService, null, 1);
            Token.Apartment apartment;
            if (token != null) {
                apartment = token.getApartment(SessionTokens.apartmentId);
            } else {
                apartment = null;
            }
            APIEnvironment environment;
            // Falls back to the default when there is no token, no apartment for the session id,
            // or no environment on the apartment; the assignment inside the condition keeps a
            // found environment.
            if (apartment == null || (environment = apartment.getEnvironment()) == null) {
                environment = APIEnvironment.Companion.getDEFAULT_ENVIRONMENT();
            }
            SessionTokens.environment = environment;
        }
        AccountTokenRepository account = this.accountService;
        // Both values stay null for a null server, so the stored ip and system id are cleared
        // rather than kept.
        String ip;
        if (server != null) {
            ip = server.getIp();
        } else {
            ip = null;
        }
        if (server != null) {
            apartmentId = server.getApartmentId();
        }
        // The stored server and DssConnectionState get the same values, so the two stay in step.
        account.userSharedPrefsSource.setPassword(ip);
        account.userSharedPrefsSource.setSystemId(apartmentId);
        DssConnectionState.localAddress = ip;
        DssConnectionState.apartmentId = apartmentId;
    }

    @Inject
    public LocalServerHandler(Context context, AccountTokenRepository accountService,
            ApartmentRepository apartmentService, NotificationService notificationService,
            NotificationInitializer notificationInitializer) {
        super();
        this.context = context;
        this.accountService = accountService;
        this.apartmentService = apartmentService;
        this.notificationService = notificationService;
        this.notificationInitializer = notificationInitializer;
        disposables = new CompositeDisposable();
    }
}
