/*
 * Backs the settings screens' account and local-server handling: listing stored tokens, finding a
 * token that matches another, switching the selected account and apartment, and discovering and
 * connecting to local servers. Discovery runs in two steps: searchLocalDss clears the shared
 * localServers list and starts a polling thread. observeNewLocalServers then appends each newly
 * named server to that list and emits it. connectLocalServer chains a version request, a login and
 * a token submission on the local server API. On success it stores the resulting local token in
 * the account token and reconfigures preferences and realms for that apartment. Subscriptions made
 * in selectAccount are held in disposables until onCleared.
 */
package ch.galterel.androidenduser.feature.main.settings;

import app.repository.DssConnectionState;
import app.repository.Resource;
import app.account.data.AccountTokenRepository;
import app.account.data.ContextHolder;
import app.account.data.LoginMapper;
import app.account.data.LoginResponseMapper;
import app.account.data.NotificationService;
import app.account.data.PollingThread;
import app.account.data.RealmManager;
import app.account.data.TokenLocationMapper;
import app.account.data.TokenSubmitFunction;
import app.account.data.VersionResponseMapper;
import app.account.data.ZeroConfDiscovery;
import app.account.remote.LazyApiHolder;
import app.account.remote.SystemApi;
import app.home.CommonUtils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.util.Log;

import ch.galterel.androidenduser.model.api.ApplicationToken;
import ch.galterel.androidenduser.model.api.ApplicationTokenData;
import ch.galterel.androidenduser.model.api.ApplicationTokenDataAttributes;
import ch.galterel.androidenduser.model.ds.DsLocalServer;
import ch.galterel.androidenduser.model.ds.Token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ErrorCodeResultMapper;

public final class SharedSettingsViewModel extends ViewModel {

    public final Context context;
    public final AccountTokenRepository accountService;
    public final ContextHolder resourceService;
    public final NotificationService notificationService;
    public final ZeroConfDiscovery localDssSearchService;
    /**
     * Held until removePendingToken runs, which saves it and sets it back to null, so a pending
     * token is handled once.
     */
    public Token tokenToRemove;
    public Boolean connectionPending;
    public Boolean accountChanged;
    public final RealmManager realmService;
    /**
     * Collects the notification-registration subscriptions started by selectAccount so that
     * onCleared can dispose them together.
     */
    public final CompositeDisposable disposables;

    @Inject
    public SharedSettingsViewModel(Context context, AccountTokenRepository accountTokenRepository, ContextHolder contextHolder, NotificationService notificationService, ZeroConfDiscovery zeroConfDiscovery, RealmManager realmManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountTokenRepository, "accountService");
        Intrinsics.checkNotNullParameter(contextHolder, "resourceService");
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        Intrinsics.checkNotNullParameter(zeroConfDiscovery, "localDssSearchService");
        Intrinsics.checkNotNullParameter(realmManager, "realmService");
        this.context = context;
        this.accountService = accountTokenRepository;
        this.resourceService = contextHolder;
        this.notificationService = notificationService;
        this.localDssSearchService = zeroConfDiscovery;
        this.realmService = realmManager;
        this.disposables = new CompositeDisposable();
        this.localServers = new ArrayList();
    }

    @Override
    public void onCleared() {
        // Disposing here stops any registration subscriptions still running when the ViewModel is
        // discarded.
        this.disposables.dispose();
    }
    public final String getAccountId() {
        // The account id is read from the device id stored in the user preferences.
        return this.accountService.userSharedPrefsSource.getDeviceId();
    }

    public final List<Token> getTokens() {
        return this.accountService.getAllTokens();
    }

    /**
     * Some work happens at call time, not at subscription: building the fallback token, creating
     * the admin API and obtaining the version observable. The returned Completable errors with the
     * first Resource.Error's exception; otherwise it completes after the results are applied.
     */
    public final Completable connectLocalServer(final Context context, final DsLocalServer dsLocalServer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dsLocalServer, "dss");
        // A new user has no account token yet: the first home's local login starts one, named after
        // the local login's user (not after the apartment: "token_" + apartment id is the key of the
        // older one-apartment entries that removePendingToken drops).
        Token currentToken = AccountTokenRepository.getCurrentToken(this.accountService, null, 1);
        // The fallback token uses the admin user name, an encrypted empty password, the current
        // date and the default environment. It is only saved if the chain below succeeds.
        final Token accountToken = currentToken != null ? currentToken : new Token(null, "", "", "dssadmin",
                java.util.Collections.emptyList(), "", null, this.accountService.encryptor.encrypt(""), null, null, "", new java.util.Date(), ch.galterel.androidenduser.model.APIEnvironment.Companion.getDEFAULT_ENVIRONMENT(), this.accountService.encryptor);
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        String name = defaultAdapter != null ? defaultAdapter.getName() : null;
        String stockDeviceName = com.jaredrummler.android.device.DeviceName.getDeviceName();
        // A null adapter or an empty adapter name falls back to the device name library's name;
        // for example, an adapter named "" yields that library's device name.
        if (name == null || name.length() == 0) {
            Intrinsics.checkNotNullExpressionValue(stockDeviceName, "stockDeviceName");
            name = stockDeviceName;
        }
        String string = context.getString(ch.galterel.androidenduser.R.string.app_name);
        String apartmentId = this.accountService.getApartmentId();
        // The token label is "<device name>: <app name>", so each device gets its own entry on the
        // server.
        String str = name + ": " + string;
        // This request uses the repository's current apartment id, while the result below is
        // stored under dsLocalServer's apartment id.
        ApplicationToken applicationToken = new ApplicationToken(new ApplicationTokenData(apartmentId, "applicationToken", new ApplicationTokenDataAttributes(str)));

        final AccountTokenRepository accountTokenRepository = this.accountService;
        // The local server API is created for the admin account with the stored password
        LazyApiHolder apiHolder = accountTokenRepository.accountApiDssHolder;
        String password = DssConnectionState.password;
        // A null stored password is sent as an empty string in the digest credentials.
        apiHolder.createApi(new com.burgstaller.okhttp.digest.Credentials("dssadmin", password != null ? password : ""));
        SystemApi accountApiDss = accountTokenRepository.accountApiDssHolder.api;
        Observable version = accountApiDss != null ? accountApiDss.getVersion() : null;
        // Throws at call time if the API holder still holds no API after createApi.
        Intrinsics.checkNotNull(version);
        // Three stages run in sequence: version request, then login, then token submission mapped
        // to its token location. Each stage is wrapped by errorToResource with its own
        // ErrorCodeResultMapper code (0, 1 and 2). The innermost wrap covers the version step, and
        // each later flatMap runs on the previous stage's output.
        Observable errorToResource = CommonUtils.errorToResource(
                CommonUtils.errorToResource(
                        CommonUtils.errorToResource(version.map(VersionResponseMapper.INSTANCE), new ErrorCodeResultMapper(0, accountTokenRepository))
                                .flatMap(new LoginMapper(accountTokenRepository)).map(LoginResponseMapper.INSTANCE),
                        new ErrorCodeResultMapper(1, accountTokenRepository))
                        .flatMap(new TokenSubmitFunction(accountTokenRepository, applicationToken)).map(TokenLocationMapper.INSTANCE),
                new ErrorCodeResultMapper(2, accountTokenRepository));

        // Network work runs on the io scheduler and results are applied on the main thread.
        // concatMapCompletable handles each emission in order, one at a time.
        Completable concatMapCompletable = errorToResource.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).concatMapCompletable(new io.reactivex.functions.Function() {

            @Override
            public Object apply(Object obj) {
                try {
                    Resource resource2 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(resource2, "resource");
                    if (resource2 instanceof Resource.Success) {
                        Token token = accountToken;
                        if (token != null) {
                            // The Success payload is the local token string; a null payload is
                            // encrypted as an empty string.
                            String str = (String) ((Resource.Success) resource2).data;
                            String apartmentId = dsLocalServer.getApartmentId();
                            if (apartmentId == null) {
                                apartmentId = "";
                            }
                            // If the token already has this apartment, only its encrypted local
                            // token is replaced. Otherwise a new local apartment is added, named
                            // after the server.
                            Token.Apartment apartment = token.getApartment(apartmentId);
                            if (apartment != null) {
                                apartment.setEncryptedLocalToken(token.getEncryptor().encrypt(str != null ? str : ""));
                                Log.i("dS-Connect", "Found existing apartment: adding local token for apartmentId " + dsLocalServer.getApartmentId() + " and DSS " + dsLocalServer.getName() + " IP " + dsLocalServer.getIp());
                            } else {
                                String apartmentId2 = dsLocalServer.getApartmentId();
                                if (apartmentId2 == null) {
                                    apartmentId2 = "";
                                }
                                token.addLocalApartment(apartmentId2, dsLocalServer.getName(), str);
                                Log.i("dS-Connect", "Created new apartment: local token for apartmentId " + dsLocalServer.getApartmentId() + " and DSS " + dsLocalServer.getName() + " IP " + dsLocalServer.getIp());
                            }
                            token.setSelectedApartmentId(String.valueOf(dsLocalServer.getApartmentId()));
                            DssConnectionState.dssFound = true;
                            // The token is saved and the account id switched to its user name
                            // before the current realm is closed and new realms are configured.
                            SharedSettingsViewModel.this.accountService.saveToken(token);
                            SharedSettingsViewModel.this.accountService.updateAccountId(token.getUsername());
                            // The realm is closed only when an apartment id was already set, that
                            // is, when one may be open.
                            if (SharedSettingsViewModel.this.accountService.getApartmentId().length() > 0) {
                                SharedSettingsViewModel.this.realmService.closeRealm();
                            }
                            // As in selectAccount, the preference written by setUsername receives
                            // the apartment id.
                            SharedSettingsViewModel.this.accountService.userSharedPrefsSource.setUsername(String.valueOf(dsLocalServer.getApartmentId()));
                            SharedSettingsViewModel.this.accountService.fillCurrentTokenHolder(token);
                            String ip = dsLocalServer.getIp();
                            String serverApartmentId = dsLocalServer.getApartmentId();
                            // The server IP goes into the preference written by setPassword and
                            // the apartment id into the system id. Both are also copied to the
                            // static DssConnectionState fields.
                            SharedSettingsViewModel.this.accountService.userSharedPrefsSource.setPassword(ip);
                            SharedSettingsViewModel.this.accountService.userSharedPrefsSource.setSystemId(serverApartmentId);
                            DssConnectionState.localAddress = ip;
                            DssConnectionState.apartmentId = serverApartmentId;
                            SharedSettingsViewModel.this.realmService.configureRealms(String.valueOf(dsLocalServer.getApartmentId()));
                        }
                    }
                    // Rethrowing ends the Completable with the stage's exception. Resources that
                    // are neither Success nor Error fall through to an empty Completable and are
                    // skipped.
                    if (resource2 instanceof Resource.Error) {
                        throw ((Resource.Error) resource2).exception;
                    }
                    return Completable.complete();
                } catch (Throwable th) {
                    // The catch also routes exceptions raised while applying a Success through the
                    // same unwrapped rethrow.
                    throw rethrowUnchecked(th);
                }
            }

            // Rethrows checked exceptions without wrapping them
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
                throw (T) throwable;
            }
        });
        Intrinsics.checkNotNullExpressionValue(concatMapCompletable, "accountService.getLocalT\u2026.complete()\n            }");
        return concatMapCompletable;
    }

    /**
     * Does nothing when no token is pending. Otherwise it saves the pending token and switches the
     * account id to its user name. If an old entry still loads for its selected apartment id, it
     * logs the deletion and passes that id to setServerUrl.
     */
    public final void removePendingToken() {
        if (this.tokenToRemove != null) {
            this.accountService.saveToken(this.tokenToRemove);
            this.accountService.updateAccountId(this.tokenToRemove.getUsername());
            AccountTokenRepository accountTokenRepository = this.accountService;
            String selectedApartmentId = this.tokenToRemove.getSelectedApartmentId();
            // Throws if the pending token has no selected apartment id.
            Intrinsics.checkNotNullParameter(selectedApartmentId, "apartmentId");
            if (accountTokenRepository.userSharedPrefsSource.loadToken(selectedApartmentId, accountTokenRepository.encryptor) != null) {
                Log.i("dS-Account", "Deleting old token for apartmentId " + selectedApartmentId);
                accountTokenRepository.userSharedPrefsSource.setServerUrl(selectedApartmentId);
            }
            this.tokenToRemove = null;
        }
    }

    /**
     * Returns the first stored token, in getTokens order, that has the same user name. Failing
     * that, it returns one whose apartment id appears in the given token, but only when the given
     * token has exactly one apartment. For example, given a token for user a with the single
     * apartment X, a stored token for user b whose apartment id is X matches by the second rule.
     * Returns null when nothing matches.
     */
    public final Token findMatchingToken(Token token) {
        boolean z;
        Iterator<Token> it = getTokens().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Token next = it.next();
            if (Intrinsics.areEqual(next.getUsername(), token.getUsername())) {
                z = true;
            } else {
                z = token.getApartments().size() == 1 && token.getApartment(next.getApartmentId()) != null;
            }
            if (z) {
                return next;
            }
        }
    }

    /**
     * Servers are told apart by name only, and each new one is appended to the shared list. Every
     * emission carries that same list instance, so earlier emissions also show later additions and
     * the clear in searchLocalDss. For the discovery sequence A, B, A the stream emits [A], then
     * [A, B]; the second A is dropped.
     */
    public final Observable<Resource<List<DsLocalServer>>> observeNewLocalServers() {
        Observable<Resource<List<DsLocalServer>>> map = this.localDssSearchService.observeServers()
                .filter(new Predicate() {

            @Override
            public boolean test(Object item) {
                Object obj;
                DsLocalServer dsLocalServer2 = (DsLocalServer) item;
                Intrinsics.checkNotNullParameter(dsLocalServer2, "result");
                Iterator<DsLocalServer> it = SharedSettingsViewModel.this.localServers.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = (Object) it.next();
                    if (Intrinsics.areEqual(((DsLocalServer) obj).getName(), dsLocalServer2.getName())) {
                        break;
                    }
                }
                // True only when no server with this name is in the list yet.
                return obj == null;
            }
        }).map(new io.reactivex.functions.Function() {

            @Override
            public Object apply(Object obj) {
                DsLocalServer dsLocalServer = (DsLocalServer) obj;
                Intrinsics.checkNotNullParameter(dsLocalServer, "result");
                SharedSettingsViewModel.this.localServers.add(dsLocalServer);
                return new Resource.Success<>(SharedSettingsViewModel.this.localServers);
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "localDssSearchService.se\u2026calServers)\n            }");
        return map;
    }

    /**
     * The steps run in order: switch the account id, close the realm if a user id is stored, store
     * the apartment id, and update and save the current token's selected apartment. Then the
     * realms are configured, the local server is updated, and the notification registration is
     * refreshed.
     */
    public final void selectAccount(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "accountId");
        Intrinsics.checkNotNullParameter(str2, "apartmentId");
        AccountTokenRepository accountTokenRepository = this.accountService;
        Intrinsics.checkNotNullParameter(str, "accountId");
        Intrinsics.checkNotNullParameter(str2, "apartmentId");
        accountTokenRepository.updateAccountId(str);
        // Closes the realm only when the stored user id is non-empty.
        if (accountTokenRepository.userSharedPrefsSource.getUserId().length() > 0) {
            accountTokenRepository.realmService.closeRealm();
        }
        accountTokenRepository.userSharedPrefsSource.setUsername(str2);
        Token token = AccountTokenRepository.getCurrentToken(accountTokenRepository, null, 1);
        if (token != null) {
            token.setSelectedApartmentId(str2);
            accountTokenRepository.fillCurrentTokenHolder(token);
            accountTokenRepository.saveToken(token);
        }
        accountTokenRepository.realmService.configureRealms(str2);
        // The apartment's home server, when the search has found it, becomes the local server, as at the start.
        for (DsLocalServer server : this.localDssSearchService.getServers()) {
            if (str2.equals(server.getApartmentId())) {
                // Every discovered server with this apartment id is passed in turn, so with
                // several matches the last one passed is the one set last.
                this.localDssSearchService.getDssConnectionService().updateLocalServer(server);
            }
        }
        // The subscription is kept in disposables so that onCleared can dispose it.
        this.disposables.add(this.notificationService.updateRegistration().subscribe());
    }

    public final void searchLocalDss() {
        // Clearing first lets observeNewLocalServers report servers again even if they were found
        // by an earlier search.
        this.localServers.clear();
        ZeroConfDiscovery zeroConfDiscovery = this.localDssSearchService;
        Thread pollingThread = new PollingThread(zeroConfDiscovery);
        try {
            // Any exception from starting the thread is printed, not passed to the caller.
            pollingThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final and shared by searchLocalDss and observeNewLocalServers; it is cleared and appended to
     * but never replaced, so the list carried by emitted Success values stays current.
     */
    public final List<DsLocalServer> localServers;

}
