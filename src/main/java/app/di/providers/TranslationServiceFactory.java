/*
 * Builds a TranslationRepository from a LocaleApi, a NotificationService and a TranslationTask
 * data source. All three are resolved from their providers each time get() runs. Each call
 * produces a new repository; the constructor only keeps the three providers.
 */
package app.di.providers;

import app.account.data.NotificationService;
import app.account.data.TranslationRepository;
import app.account.remote.LocaleApi;
import app.data.realm.TranslationTask;

import javax.inject.Provider;

public final class TranslationServiceFactory implements Provider {
    public final Provider<LocaleApi> dsTranslationApiProvider;

    public final Provider<NotificationService> notificationServiceProvider;

    public final Provider<TranslationTask> translationDataSourceProvider;

    public TranslationServiceFactory(Provider<LocaleApi> dsTranslationApiProvider, Provider<NotificationService> notificationServiceProvider, Provider<TranslationTask> translationDataSourceProvider) {
        this.dsTranslationApiProvider = dsTranslationApiProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.translationDataSourceProvider = translationDataSourceProvider;
    }

    @Override
    public Object get() {
        // Resolution order follows the TranslationRepository constructor, so a throwing provider
        // stops the remaining lookups.
        LocaleApi localeApi = dsTranslationApiProvider.get();
        NotificationService notificationService = notificationServiceProvider.get();
        TranslationTask translationDataSource = translationDataSourceProvider.get();
        // Arguments are positional: locale API, notification service, then translation data
        // source.
        return new TranslationRepository(localeApi, notificationService, translationDataSource);
    }
}
