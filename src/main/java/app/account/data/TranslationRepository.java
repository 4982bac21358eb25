/*
 * Loads the translations of a model in the device language as one Resource stream built from a
 * local store and the remote locale API. The stream emits Loading first, then the stored
 * collection found under a composite id of model and language, then the remote result.
 * ResourceLoader maps that result with ApiResponseMapper and saves it through
 * TranslationUpsertCall. HTTP failures go through a table of status-code error mappers.
 */
package app.account.data;

import app.home.CommonUtils;
import app.repository.ErrorToResourceMapper;
import app.repository.Resource;
import app.repository.ResourceLoader;
import app.data.realm.PrimaryKeyLoader;
import app.data.realm.TranslationTask;
import app.data.realm.TranslationUpsertCall;
import app.account.remote.LocaleApi;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;
import unnamed.AuthErrorMapper;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import static java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;

public final class TranslationRepository extends BaseRepository {
    public final LocaleApi translationAPI;
    public final NotificationService notificationService;
    public final TranslationTask translationDataSource;

    public TranslationRepository(LocaleApi translationAPI, NotificationService notificationService,
            TranslationTask translationDataSource) {
        super();
        this.translationAPI = translationAPI;
        this.notificationService = notificationService;
        this.translationDataSource = translationDataSource;
        // The current language is read here, but the result is not kept.
        Locale.getDefault().getLanguage();
    }

    public final Observable<Resource<TranslationCollection>> loadTranslations(String model) {
        // model must not be null. An empty model yields a single Success holding an empty
        // collection, with no Loading item and no store or network access.
        if (model.isEmpty()) {
            TranslationCollection translationCollection = new TranslationCollection();
            return Observable.<Resource<TranslationCollection>>just(new Resource.Success<>(translationCollection));
        }

        String currentLanguageCode = Locale.getDefault().getLanguage();
        // For example, language de and model apartment give locales/de/apartment, the key under
        // which the save step caches its notification event.
        String path = "locales/{language}/{model}".replace("{language}", currentLanguageCode).replace("{model}", model);

        AlwaysOnlineCondition onlineCondition = AlwaysOnlineCondition.INSTANCE;

        // The save step stamps this same model and language id on fetched collections, so what it
        // saves is found by this lookup.
        String compositeId = TranslationCollection.Companion.generateCompositeId(model,
                Locale.getDefault().getLanguage());
        // Deferred so that the primary-key read runs on each subscription, not while the chain is
        // being built.
        Observable local = Observable.defer(new PrimaryKeyLoader<>(translationDataSource, compositeId, null));

        Observable translated = translationAPI.getLocales(Locale.getDefault().getLanguage(), model)
                .flatMap(new LanguageFallbackMapper(this, model));
        // Request errors become Resources through TranslationFallbackMapper. The flatMap then only
        // rewraps each Resource as a one-item Observable.
        Observable retried = CommonUtils.errorToResource(translated, new TranslationFallbackMapper(this, model))
                .flatMap(ResourceToObservable.INSTANCE);

        // Status-to-mapper table, rebuilt for each error and handed to mapError. For example, a
        // 403 selects AuthErrorMapper.AUTHORIZATION and a 504 selects TimeoutErrorMapper.
        Function1<Throwable, Object> remoteErrorMapper = t -> {
            Map errorMap = new LinkedHashMap<>();
            errorMap.put(HTTP_GATEWAY_TIMEOUT, TimeoutErrorMapper.INSTANCE);
            errorMap.put(401, AuthErrorMapper.AUTHENTICATION);
            errorMap.put(403, AuthErrorMapper.AUTHORIZATION);
            errorMap.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
            errorMap.put(HTTP_INTERNAL_ERROR, InternalServerErrorMapper.INSTANCE);
            return mapError(t, errorMap);
        };
        Observable remote = CommonUtils.errorToResource(retried, (Function1) remoteErrorMapper);

        ApiResponseMapper mapperFunction = ApiResponseMapper.INSTANCE;

        // Before storage, stamps language, model, composite id and child ids on a fetched
        // collection, caches an event under path, and returns a deferred upsert.
        Function1<TranslationCollection, Observable> saveRemoteFunction = collection -> {
            collection.setLanguage(Locale.getDefault().getLanguage());
            collection.setModel(model);
            collection.setCompositeId(TranslationCollection.Companion.generateCompositeId(model,
                    Locale.getDefault().getLanguage()));
            collection.setChildIds();
            notificationService.cacheEvent(path, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
            return Observable.defer(new TranslationUpsertCall<>(translationDataSource, collection));
        };

        // Upstream work is subscribed on io threads and its items are delivered on the main
        // thread. startWith emits Loading on the subscribing thread first.
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();

        // Below, its errors become a Resource through ErrorToResourceMapper, so a failed read
        // still lets concatWith reach the remote stream.
        Observable localObservable = Observable.defer(() -> local);
        // A ResourceLoader is built on each subscription from the remote stream, the mapper, the
        // save step and the local stream.
        Observable remoteObservable = Observable.defer(
                new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        // Emits loading first, then the stored translations, then the remote ones.
        Observable result = localObservable.onErrorReturn(ErrorToResourceMapper.INSTANCE)
                .concatWith(remoteObservable)
                .subscribeOn(bgScheduler)
                .observeOn(mainScheduler)
                .startWith(new Resource.Loading());
        // Errors that still reach the end of the chain go through the same status table.
        return CommonUtils.errorToResource(result, (Function1) remoteErrorMapper);
    }
}
