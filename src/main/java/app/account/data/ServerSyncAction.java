/*
 * An RxJava Action that, when run, stores the given local server on the handler and then starts
 * two subscriptions whose disposables go into the handler's shared CompositeDisposable. The first
 * registers the notification service and then runs NotificationInitAction; the second fetches the
 * API revision for the current apartment and passes the result to ApiRevisionConsumer.
 */
package app.account.data;

import app.home.CommonUtils;

import ch.galterel.androidenduser.model.ds.DsLocalServer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public final class ServerSyncAction implements Action {

    public final LocalServerHandler handler;

    public final DsLocalServer server;

    public ServerSyncAction(LocalServerHandler handler, DsLocalServer server) {
        this.handler = handler;
        this.server = server;
    }

    @Override
    public final void run() {
        // The server is stored before either subscription starts.
        this.handler.updateLocalServer(this.server);
        LocalServerHandler localServerHandler = this.handler;
        // Initialisation runs only after register() completes; an error from register() skips it.
        localServerHandler.disposables.add(localServerHandler.notificationService.register().doOnComplete(new NotificationInitAction(localServerHandler)).subscribe());
        LocalServerHandler localServerHandler2 = this.handler;
        String apartmentId = localServerHandler2.accountService.getApartmentId();
        io.reactivex.disposables.CompositeDisposable disposables = localServerHandler2.disposables;
        ApartmentRepository apartmentRepository = localServerHandler2.apartmentService;
        // The fetch runs on the io scheduler and delivers on the main thread; errors become a
        // value through ApiRevisionErrorMapper, so the consumer receives them instead of the
        // stream failing.
        disposables.add(CommonUtils.mapToResource(apartmentRepository.apartmentApi.getApiRevision(apartmentId), ApiRevisionConverter.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(ApiRevisionErrorMapper.INSTANCE).subscribe(new ApiRevisionConsumer(localServerHandler2)));
    }
}
