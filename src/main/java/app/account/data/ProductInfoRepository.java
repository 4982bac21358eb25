/*
 * Repository for product info looked up by a product code. loadProductInfo combines a local lookup
 * in the product info data source with a remote API fetch. The result is one stream: loading, then
 * the cached value, then the fetched value. The fetched value is mapped, given the code as its id,
 * and saved back through the same data source. API errors become failure resources through
 * mapError.
 */
package app.account.data;

import app.home.CommonUtils;
import app.repository.ErrorToResourceMapper;
import app.repository.ObservableCallable;
import app.repository.ResourceLoader;
import app.repository.Resource;
import app.data.realm.ProductInfoLoader;
import app.data.realm.ProductInfoLookupCallable;
import app.data.realm.ProductInfoTask;
import app.account.remote.ProductInfoApi;
import ch.galterel.androidenduser.model.ds.DsProductInfo;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthErrorMapper;

public final class ProductInfoRepository extends BaseRepository {
    public final ProductInfoApi productInfoApi;
    public final ProductInfoTask productInfoDataSource;
    public final NotificationService notificationService;

    public ProductInfoRepository(ProductInfoApi productInfoApi, ProductInfoTask productInfoTask, NotificationService notificationService) {
        this.productInfoApi = productInfoApi;
        this.productInfoDataSource = productInfoTask;
        this.notificationService = notificationService;
    }

    /**
     * The returned stream emits Loading, then the local result, then the remote result. Local and
     * remote work runs on the io scheduler, and items are delivered on the Android main thread.
     */
    public final Observable<Resource<DsProductInfo>> loadProductInfo(String str) {
        // An empty code returns an empty stream that completes at once, with no Loading item. A
        // null code throws NullPointerException here.
        if (str.length() == 0) {
            return Observable.empty();
        }
        // For code 123 this gives articles/en/123. Nothing here requests it; it only serves as the
        // key of the notification event cached after a fetch.
        String pathReplace = "articles/en/{gtin}".replace("{gtin}", str);
        // Deferred, so the lookup runs again at each subscription, not when this method is called.
        // The same observable is reused both for the cached emission and inside the remote loader.
        Observable local = Observable.defer(new ProductInfoLookupCallable<>(this.productInfoDataSource, str));

        // Maps remote failures by HTTP status. 500 uses the bar variant, so a technical constraint
        // shows as a bar and not as a popup.
        final class RemoteErrorMapper extends Lambda<Observable<?>> implements Function1<Throwable, Observable<?>> {
            RemoteErrorMapper() {
                super(1);
            }

            @Override
            public Observable<?> invoke(Throwable th) {
                BaseRepository repository = ProductInfoRepository.this;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorBarMapper.INSTANCE);
                return repository.mapError(th, map);
            }
        }
        // ResponseExtractor passes the Retrofit response through unchanged to mapToResource.
        // Errors from the API call are routed to the table above.
        Observable remote = CommonUtils.errorToResource(CommonUtils.mapToResource(this.productInfoApi.getProductInfo(str), ResponseExtractor.INSTANCE), (Function1) new RemoteErrorMapper());
        ProductInfoMapper mapper = new ProductInfoMapper(str);

        // Runs on each fetched model: it caches a notification event under the path key, then
        // returns a deferred save of the model to the data source.
        final class RemoteSaver extends Lambda<Observable<?>> implements Function1<DsProductInfo, Observable<?>> {
            RemoteSaver() {
                super(1);
            }

            @Override
            public Observable<?> invoke(DsProductInfo dsProductInfo) {
                ProductInfoRepository.this.notificationService.cacheEvent(pathReplace, DsNotificationEvent.ApartmentStatusChanged.INSTANCE);
                ProductInfoTask dataSource = ProductInfoRepository.this.productInfoDataSource;
                // Deferred, so the write happens only when the returned observable is subscribed.
                return Observable.defer(new ProductInfoLoader<>(dataSource, dsProductInfo));
            }
        }
        RemoteSaver remoteSaver = new RemoteSaver();
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // Emit the cached value first, then the fetched one
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // Combines the remote fetch, the mapper that sets the id, the saver, and the local lookup
        // into the second phase of the stream.
        Observable remoteObservable = Observable.defer(new ResourceLoader<>(remote, mapper, remoteSaver, local));
        // onErrorReturn turns a failed local lookup into an error resource instead of ending the
        // stream, so the remote phase still runs. startWith sits after observeOn, so Loading is
        // emitted on the subscribing thread and not through the main-thread scheduler.
        return localObservable.onErrorReturn(ErrorToResourceMapper.INSTANCE).concatWith(remoteObservable).subscribeOn(bgScheduler).observeOn(mainScheduler)
                .startWith(new Resource.Loading());
    }
}
