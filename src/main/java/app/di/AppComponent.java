/*
 * Builds the application's dependency graph as javax.inject Providers and fills the @Inject
 * members of the app, its activities, receivers, push messaging service and fragments from it.
 * Builder collects the modules and the Application; the constructor stores them and initialize()
 * creates one provider per binding in dependency order, each receiving provider fields assigned
 * before it, and nothing is built until a get(). ApiGateway and NotificationService2 sit on
 * dependency cycles and are bound through a DelegateFactory and a self-publishing provider.
 * inject(GalteRelApp) gives the app a DispatchingAndroidInjector whose factories, with those of
 * MainSubcomponent and ChildSubcomponent, return injectors that call this class's inject methods.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.adhoc.scenario.audio.AdHocAudioViewModelProvider;
import app.adhoc.scenario.audio.AudioScenarioSelectionViewModelProvider;
import app.account.data.NotificationService2;
import app.cockpit.energy.DetailedEnergyMeasurementsViewModelFactory;
import app.cockpit.energy.DetailedTemperatureMeasurementsViewModelFactory;
import app.cockpit.mapping.CockpitViewModelProvider;
import app.cockpit.metering.mapping.CockpitMeteringDetailViewModelFactory;
import app.createscenario.selection.ApplicationTypeSelectionViewModelFactory;
import app.createscenario.selection.ZoneSelectionViewModelFactory;
import app.dashboard.DashboardViewModelFactory;
import app.dashboard.devices.DeviceSelectionTabViewModelFactory;
import app.dashboard.devices.DeviceSelectionViewModelFactory;
import app.dashboard.scenarios.ScenarioSelectionViewModelFactory;
import app.dashboard.useraction.UserDefinedActionViewModelFactory;
import app.dashboard.useraction.settings.UserDefinedActionSettingsViewModelProvider;
import app.data.repository.InstalledAppRepositoryProvider;
import app.data.repository.SupportedProductFactory;
import app.data.repository.SupportedProductImplProvider;
import app.device.scenario.SingleDeviceViewModelFactory;
import app.di.initializers.CompositeInitializer;
import app.di.initializers.NotificationInitializerProvider;
import app.di.initializers.RxErrorHandlerInitializer;
import app.di.providers.AccountServiceProvider;
import app.di.providers.AdapterProvider;
import app.di.providers.AndroidKeyStoreProvider;
import app.di.providers.ApartmentApiProvider;
import app.di.providers.ApartmentDataSourceProvider;
import app.di.providers.ApartmentServiceFactory;
import app.di.providers.ApartmentServiceProvider;
import app.di.providers.ApiProvider;
import app.di.providers.NotificationApiProvider;
import app.di.providers.ApiServiceProvider;
import app.di.providers.ApiWrapperFactory;
import app.di.providers.AppModule;
import app.di.providers.ApplicationContextProvider;
import app.di.providers.ApplicationServiceProvider;
import app.di.providers.ApplicationStatusFactoryProvider;
import app.di.providers.AssistedFactoriesModule;
import app.di.providers.BasicApiProvider;
import app.di.providers.BasicClientProvider;
import app.di.providers.CallbackServiceProvider;
import app.di.providers.ClientApiProvider;
import app.di.providers.ConnectionServiceProvider;
import app.di.providers.ContextServiceFactory;
import app.di.providers.ContextServiceProvider;
import app.di.providers.ConverterProvider;
import app.di.providers.CredentialsProvider;
import app.di.providers.DataSourceProvider;
import app.di.providers.DefaultServiceProvider;
import app.di.providers.DeviceApiFactory;
import app.di.providers.DeviceDataSourceProvider;
import app.di.providers.DeviceServiceProvider;
import app.di.providers.DigestClientProvider;
import app.di.providers.DsServiceProvider;
import app.di.providers.DssClientProvider;
import app.di.providers.DssServiceProvider;
import app.di.providers.EmptyApiFactory;
import app.di.providers.EmptyHelperFactory;
import app.di.providers.EventApiFactory;
import app.di.providers.FeatureDataSourceProvider;
import app.di.providers.FullClientProvider;
import app.di.providers.GatewayServiceProvider;
import app.di.providers.GeneralApiFactory;
import app.di.providers.HashMapAdapterProvider;
import app.di.providers.KeyPairGeneratorProvider;
import app.di.providers.KeyPairProvider;
import app.di.providers.KeyStoreEncryptorFactory;
import app.di.providers.KeyStoreModule;
import app.di.providers.MapperProvider;
import app.di.providers.MeasurementsServiceProvider;
import app.di.providers.MoshiProvider;
import app.di.providers.NetworkServiceProvider;
import app.di.providers.NotificationServiceFactory;
import app.di.providers.OptionalFactory;
import app.di.providers.PreferencesProvider;
import app.di.providers.PrefsServiceFactory;
import app.di.providers.ProductInfoDataSourceProvider;
import app.di.providers.ProductInfoServiceProvider;
import app.di.providers.RefreshApiFactory;
import app.di.providers.RefreshDelegateFactory;
import app.di.providers.ScenarioApiProvider;
import app.di.providers.ScenarioServiceFactory;
import app.di.providers.ScenarioTypeFactory;
import app.di.providers.SecondaryApiFactory;
import app.di.providers.ServiceApiProvider;
import app.di.providers.SingleToArrayFactoryProvider;
import app.di.providers.SingletonProvider;
import app.di.providers.StateServiceFactory;
import app.di.providers.StateServiceProvider;
import app.di.providers.StaticDataSourceProvider;
import app.di.providers.TranslationServiceFactory;
import app.di.providers.TrustAllSocketFactory;
import app.di.providers.TrustAllManager;
import app.di.providers.UserDefinedStateFactoryProvider;
import app.di.providers.UserDefinedStateServiceFactory;
import app.di.providers.UserInfoPrefsProvider;
import app.di.providers.UserSettingsFactory;
import app.di.providers.ZoneDataSourceProvider;
import app.di.providers.ZoneServiceProvider;
import app.language.LanguageReaderImplProvider;
import app.language.LanguageReaderProvider;
import app.language.LanguageRepositoryProvider;
import app.language.LanguageWriterImplProvider;
import app.language.LanguageWriterProvider;
import app.language.LingverInitializerProvider;
import app.language.SharedPreferencesProvider;
import app.light.detail.di.LightDetailViewModelProvider;
import app.media.detail.di.MediaDetailCapabilityViewModelProvider;
import app.room.detail.scenario.RoomDetailScenarioViewModelProvider;
import app.room.detail.switches.RoomDetailButtonViewModel_Factory;
import app.room.overview.RoomsViewModelFactory;
import app.rooms.detail.applicationtype.RoomDetailViewModel_Factory;
import app.rooms.detail.buttons.RoomDetailButtonContainerViewModel_Factory;
import app.rooms.detail.device.factory.RoomDetailDeviceViewModelFactory;
import app.rooms.detail.device.html.DeviceDetailHTMLContainerViewModelFactory;
import app.rooms.detail.devices.RoomDetailDeviceContainerViewModel_Factory;
import app.scenario.light.edit.AdjustLightScenarioViewModelFactory;
import app.scenario.switchconfig.SwitchConfigurationViewModelFactory;
import app.scenes.temperature.TemperatureViewModelFactory;
import app.settings.debug.DeveloperOptionsViewModelFactory;
import app.shades.scenario.edit.ShadesScenarioViewModelProvider;
import app.ventilation.callbacks.VentilationViewModelFactory;

import ch.galterel.GalteRelApp;
import ch.galterel.androidenduser.BaseActivity;
import ch.galterel.androidenduser.BaseDialogFragment;
import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.common.AppLifecycleObserver;
import ch.galterel.androidenduser.common.ConnectionReceiver;
import ch.galterel.androidenduser.di.initializer.PushNotificationInitializer;
import ch.galterel.androidenduser.di.initializer.RealmInitializer;
import ch.galterel.androidenduser.di.initializer.VdcImageInitializer;
import ch.galterel.androidenduser.evo.EvoReceiver;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioViewModel;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AudioScenarioSelectionViewModel;
import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureViewModel;
import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.feature.createScenario.ApplicationTypeSelectionViewModel;
import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionViewModel;
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel;
import ch.galterel.androidenduser.feature.createScenario.switchSelection.SwitchSelectionViewModel;
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity;
import ch.galterel.androidenduser.feature.emptyHome.LoginViewModel;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsViewModel;
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedTemperatureMeasurementsViewModel;
import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailViewModel;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionTabViewModel;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionViewModel;
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionViewModel;
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionViewModel;
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings.UserDefinedActionSettingsViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.RoomDetailButtonContainerViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.RoomDetailDeviceContainerViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail.LightDetailViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.MediaDetailCapabilityViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.ShadesScenarioViewModel;
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;
import ch.galterel.androidenduser.feature.main.settings.debug.DeveloperOptionsViewModel;
import ch.galterel.androidenduser.feature.pushNotifications.PushNotificationsFirebaseMessagingService;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AudioScenarioSelectionFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.light.AdHocLightFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.shades.AdHocShadesFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.AdhocTemperatureFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureInfoFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment;
import ch.galterel.androidenduser.feature.configureButton.ConfigureButtonApplicationTypeFragment;
import ch.galterel.androidenduser.feature.createScenario.ApplicationTypeSelectionFragment;
import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionFragment;
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationFragment;
import ch.galterel.androidenduser.feature.emptyHome.OnboardingVideoPageFragment;
import ch.galterel.androidenduser.feature.emptyHome.OnboardingWelcomePageFragment;
import ch.galterel.androidenduser.feature.main.cockpit.alarmDetail.CockpitAlarmDetailFragment;
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsFragment;
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedTemperatureMeasurementsFragment;
import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailFragment;
import ch.galterel.androidenduser.feature.main.cockpit.userDefinedStateDetail.CockpitUserDefinedStateDetailFragment;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionTabFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings.UserDefinedActionSettingsFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.RoomDetailButtonContainerFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.RoomDetailDeviceContainerFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailBrightnessCapabilityFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailColorCapabilityFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability.LightDetailTemperatureCapabilityFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail.LightDetailFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.DeviceDetailPowerCapabilityFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.MediaDetailFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.AdjustShadesScenarioFragment;
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;
import ch.galterel.androidenduser.feature.main.settings.SettingsAboutFragment;
import ch.galterel.androidenduser.feature.main.settings.SettingsFragment;
import ch.galterel.androidenduser.feature.main.settings.SettingsLicencesFragment;
import ch.galterel.androidenduser.feature.main.settings.debug.DeveloperOptionsFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.DssPasswordFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.NoDssFoundFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsEditHomeFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import settings.observer.SharedSettingsViewModelFactory;

/**
 * The application's object graph, written by hand in the shape of a generated Dagger component
 * (no annotation processing runs in this build). It creates every provider class of the tree and
 * hands each one its dependencies as providers. A binding the app must share is wrapped in
 * DoubleCheck, so it is built once on first use; the others build a new object on every get().
 * <p>
 * The dagger.android part: the five factories of this class inject the app-level targets
 * (MainActivity, EmptyHomeActivity, EvoReceiver, ConnectionReceiver and the push messaging
 * service); MainSubcomponent and ChildSubcomponent hold the fragment factories of MainActivity and
 * EmptyHomeActivity. Each factory's injector sets the @Inject fields of its target and its base
 * classes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent {
    // The three modules and the Application stay reachable as public final fields; initialize()
    // reads them once and hands each module to the provider classes that take it as their first
    // constructor argument.
    public final AssistedFactoriesModule assistedFactoriesModule;
    public final KeyStoreModule keyStoreModule;
    public final AppModule appModule;
    // Never null once the component exists: Builder.build() refuses to go on without it, and
    // InstanceFactory.create in initialize() rejects a null value as well.
    public final Application application;

    // The provider fields use the raw Provider type so that one field can hold any binding;
    // resolve() casts the value back at each use. Each field is assigned once, inside
    // initialize(), and only read afterwards.
    private Provider applicationProvider;
    // Not scoped, so each get() goes through ApplicationContextProvider again. The key pair
    // generator, session storage, Realm manager, connection service, preferences, language and
    // discovery providers all start from it.
    private Provider contextProvider;

    // Realm stores and in-memory state holders
    private Provider applicationStoreProvider;
    // Read only by the user-defined state service below; like every store in this group it is
    // scoped, so the app keeps exactly one object per store.
    private Provider userDefinedStateStoreProvider;
    private Provider apartmentStoreProvider;
    // Shared by the apartment service and by the Dashboard, RoomDetailScenario and Temperature
    // view models; because it is scoped, each of them receives the same object.
    private Provider apartmentStatusCleanerProvider;
    // Passed to both the apartment repository and the device repository, which therefore work on
    // one device store rather than two.
    private Provider deviceStoreProvider;
    private Provider zoneStoreProvider;
    // The one error source handed to the connection receivers and to every BaseFragment and
    // BaseDialogFragment, so all of them hold the same object.
    private Provider errorEventSourceProvider;
    private Provider productInfoTaskProvider;
    // Given to the apartment service and to seven view models (Cockpit, Dashboard,
    // DeviceSelectionTab, RoomDetailScenario, RoomDetailButton, RoomDetailDevice, ShadesScenario);
    // scoping lets all of them read and write one store.
    private Provider pendingStateStoreProvider;
    // A binding separate from pendingStateStoreProvider; its single object goes to the push
    // notification initializer and to the push messaging service.
    private Provider stateServiceProvider;
    private Provider scenarioTaskProvider;
    private Provider translationTaskProvider;

    // Key store
    private Provider keyStoreProvider;
    // keyStoreProvider and keyPairGeneratorProvider feed keyStoreHolderProvider, from which
    // rsaCipherProvider is built; all four are scoped, so the account repository and the token
    // refresh authenticator share one RsaCipher.
    private Provider keyPairGeneratorProvider;
    private Provider keyStoreHolderProvider;
    private Provider rsaCipherProvider;

    // HTTP: interceptors, TLS, the three clients, Moshi, the Retrofit creators and the API clients
    private Provider apiGatewayProvider;
    // The four interceptors are scoped, so each client that lists one gets the same instance. The
    // session header and cookie save interceptors go into all three clients, the API key
    // interceptor into the withAuthHeader and disabledRedirect clients, and the apartment path
    // interceptor into the withAuthHeader and withoutAuthHeader clients.
    private Provider apartmentPathInterceptorProvider;
    private Provider apiKeyInterceptorProvider;
    private Provider sessionHeaderInterceptorProvider;
    private Provider cookieSaveInterceptorProvider;
    // Read only by RetrofitCreatorFactoryProvider, next to the three clients and Moshi.
    private Provider optionalProvider;
    // Not scoped; its only reader in this class is MoshiProvider, together with the three
    // registries and the hash map adapter.
    private Provider singleToArrayFactoryProvider;
    private Provider scenarioTypeRegistryProvider;
    private Provider applicationStatusRegistryProvider;
    private Provider userDefinedStateRegistryProvider;
    private Provider trustManagersProvider;
    private Provider sslSocketFactoryProvider;
    private Provider hostnameVerifierProvider;
    // Digest credentials, used only by the digest authenticator, which in turn goes into the
    // withoutAuthHeader client alone.
    private Provider credentialsProvider;
    private Provider digestAuthenticatorProvider;
    private Provider hashMapAdapterProvider;
    private Provider moshiProvider;
    // One session storage object, read by the Realm manager, the account repository, the
    // notification and push initializers, the push messaging service and the DeveloperOptions view
    // model.
    private Provider sessionStorageProvider;
    private Provider realmManagerProvider;
    // Three holders built on ApiGateway: apiProviderHolderProvider and lazyApiHolderProvider go to
    // the account repository, refreshApiHolderProvider to the token refresh authenticator.
    private Provider apiProviderHolderProvider;
    private Provider lazyApiHolderProvider;
    private Provider refreshApiHolderProvider;
    private Provider accountTokenRepositoryProvider;
    // One scoped authenticator serves both the withAuthHeader and the disabledRedirect client, so
    // its synchronized block serialises token refreshes started by requests of either client.
    private Provider tokenRefreshAuthenticatorProvider;
    // The three OkHttp clients are read only by RetrofitCreatorFactoryProvider; nothing else in
    // the graph receives a client directly.
    private Provider withAuthHeaderClientProvider;
    private Provider withoutAuthHeaderClientProvider;
    private Provider disabledRedirectClientProvider;
    private Provider retrofitCreatorFactoryProvider;
    // The API clients below are scoped, one object per API type, and each takes only its module
    // and the ApiGateway provider.
    private Provider localeApiProvider;
    private Provider articleApiProvider;
    private Provider zoneStatusApiProvider;
    private Provider apartmentApiProvider;
    private Provider apartmentTokenApiProvider;
    private Provider userDefinedStateApiProvider;
    private Provider zoneApiProvider;
    private Provider deviceApiProvider;
    private Provider scenarioApiProvider;
    private Provider notificationApiProvider;
    private Provider measurementApiProvider;
    // Read only by the measurements repository, which also receives measurementApiProvider.
    private Provider meteringApiProvider;

    // Services and repositories
    private Provider connectionServiceProvider;
    // Built from the account repository and the Realm manager; many repositories and view models
    // below read this one object.
    private Provider userSettingsServiceProvider;
    private Provider notificationServiceFactoryProvider;
    // Holds a NotificationServiceSingleton rather than a DoubleCheck; the apartment service,
    // apartment repository and scenario repository providers reach it first through
    // afterNotificationService.
    private Provider notificationServiceProvider;
    private Provider apartmentServiceProvider;
    private Provider apartmentRepositoryProvider;
    private Provider zoneStateRepositoryProvider;
    private Provider deviceRepositoryProvider;
    private Provider measurementsRepositoryProvider;
    private Provider productInfoRepositoryProvider;
    private Provider scenarioRepositoryProvider;
    private Provider translationRepositoryProvider;
    private Provider userDefinedStateServiceProvider;
    private Provider zoneRepositoryProvider;
    // Unscoped: the two detailed-measurement view model factories receive this provider itself
    // rather than one preferences object.
    private Provider scopedPreferencesProvider;
    private Provider contextHolderProvider;
    private Provider colorHsvConverterProvider;
    private Provider notificationInitializerProvider;
    // localServerHandlerProvider and zeroConfDiscoveryProvider are scoped: the discovery, the
    // lifecycle observer and the SharedSettings view model all see one handler, and the latter two
    // one discovery object.
    private Provider localServerHandlerProvider;
    private Provider zeroConfDiscoveryProvider;

    // Installed apps, device check and language
    private Provider installedAppRepositoryProvider;
    // Not scoped; it wraps a SupportedProductFactory built once in initialize(), and its values go
    // to the app, MainActivity and three settings fragments.
    private Provider supportedProductSourceProvider;
    private Provider languagePreferencesProvider;
    // The scoped language repository lies under both the reader and the writer providers, so both
    // act on the same repository object.
    private Provider languageRepositoryProvider;
    private Provider localeReaderProvider;
    private Provider localeWriterProvider;
    // Handed to the app and to EvoReceiver; both get the one scoped instance.
    private Provider lingverProvider;

    // Start-up
    private Provider rxErrorHandlerInitializerProvider;
    // The start-up tasks: apart from the RxJava error handler initializer, each one here is
    // scoped.
    private Provider realmInitializerProvider;
    private Provider pushNotificationInitializerProvider;
    private Provider vdcImageInitializerProvider;
    // Not scoped: each get() builds a new Set, filled from the providers of the five start-up
    // tasks.
    private Provider setOfTaskProvider;
    private Provider compositeInitializerProvider;
    // Scoped; GalteRelApp receives it once through injectGalteRelApp.
    private Provider appLifecycleObserverProvider;
    // Not scoped: each get() yields a new ConnectionReceiver whose members are already set.
    private Provider connectionReceiverProvider;

    // View models
    private Provider viewModelMapProvider;
    // Scoped, so every BaseFragment, BaseDialogFragment and EmptyHomeActivity receives the same
    // factory over the one view model map.
    private Provider viewModelFactoryProvider;

    // Private: only Builder.build() creates the component, after making sure each argument is
    // non-null.
    private AppComponent(AssistedFactoriesModule assistedFactoriesModule, KeyStoreModule keyStoreModule,
            AppModule appModule, Application application) {
        this.assistedFactoriesModule = assistedFactoriesModule;
        this.keyStoreModule = keyStoreModule;
        this.appModule = appModule;
        this.application = application;
        // Runs last because initialize() reads the four fields just assigned; calling it earlier
        // would hand null modules and a null Application to the providers.
        initialize();
    }

    // The only way to a component: set the modules (optional) and the Application (required), then
    // call build().
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Hands the provider's value to the caller as the type the caller expects (the parameter or
     * field it is passed to), as the casts of a generated component do.
     */
    @SuppressWarnings("unchecked")
    private static <T> T resolve(Provider<?> provider) {
        // The cast is erased at run time; a provider that yields the wrong type fails with
        // ClassCastException where the result is assigned or passed, not inside this method.
        return (T) provider.get();
    }

    @SuppressWarnings("unchecked")
    private static Provider scoped(Provider provider) {
        // DoubleCheck calls the wrapped provider on the first get() only, under a lock, and
        // returns that object from then on; a provider that already is a DoubleCheck comes back
        // unchanged. If building the object calls this same scoped provider again and the two
        // results differ, DoubleCheck throws IllegalStateException.
        return DoubleCheck.provider(provider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // Local copies only shorten the many constructor calls below; they refer to the same
        // objects as the fields.
        AssistedFactoriesModule afm = this.assistedFactoriesModule;
        AppModule appModule = this.appModule;
        KeyStoreModule keyStoreModule = this.keyStoreModule;

        // InstanceFactory returns the one Application object on every get().
        this.applicationProvider = InstanceFactory.create(this.application);
        this.contextProvider = new ApplicationContextProvider(this.applicationProvider);

        // Provider classes keep the provider objects handed to their constructors, so each field
        // must be assigned before a later line passes it on; a field passed before its assignment
        // would reach that provider as null. The store providers need nothing and therefore come
        // first.
        this.applicationStoreProvider = scoped(new AdapterProvider());
        this.userDefinedStateStoreProvider = scoped(new ApartmentDataSourceProvider());
        this.apartmentStoreProvider = scoped(new ConverterProvider());
        this.apartmentStatusCleanerProvider = scoped(new DataSourceProvider());
        this.deviceStoreProvider = scoped(new DeviceDataSourceProvider());
        this.zoneStoreProvider = scoped(new FeatureDataSourceProvider());
        this.errorEventSourceProvider = scoped(new MapperProvider());
        this.productInfoTaskProvider = scoped(new ProductInfoDataSourceProvider());
        // pendingStateStoreProvider and stateServiceProvider are two distinct bindings with one
        // object each; the first serves the apartment service and view models, the second the push
        // notification parts.
        this.pendingStateStoreProvider = scoped(new StateServiceFactory());
        this.stateServiceProvider = scoped(new StateServiceProvider());
        this.scenarioTaskProvider = scoped(new StaticDataSourceProvider());
        this.translationTaskProvider = scoped(new ZoneDataSourceProvider());

        // The key store chain is wired bottom-up: the key store and the key pair generator first,
        // then the holder that combines them, then the cipher taken from the holder.
        this.keyStoreProvider = scoped(new AndroidKeyStoreProvider(keyStoreModule));
        this.keyPairGeneratorProvider = scoped(new KeyPairGeneratorProvider(keyStoreModule, this.contextProvider));
        this.keyStoreHolderProvider = scoped(new KeyStoreEncryptorFactory(keyStoreModule, this.keyPairGeneratorProvider, this.keyStoreProvider));
        this.rsaCipherProvider = scoped(new KeyPairProvider(keyStoreModule, this.keyStoreHolderProvider));

        // The gateway's Retrofit creators need the authenticated client, whose authenticator needs
        // the account repository, which needs the gateway: the gateway is bound last, through a
        // delegate.
        this.apiGatewayProvider = new DelegateFactory();
        // Interceptors and Moshi helpers come from AssistedFactoriesModule; the first four lines
        // are the interceptors that the clients below list.
        this.apartmentPathInterceptorProvider = scoped(new BasicApiProvider(afm));
        this.apiKeyInterceptorProvider = scoped(new DefaultServiceProvider(afm));
        this.sessionHeaderInterceptorProvider = scoped(new EmptyApiFactory(afm));
        this.cookieSaveInterceptorProvider = scoped(new EmptyHelperFactory(afm));
        this.optionalProvider = scoped(new OptionalFactory(afm));
        // Left unscoped; MoshiProvider below is the only place that receives it.
        this.singleToArrayFactoryProvider = new SingleToArrayFactoryProvider(afm);
        // The three registries are scoped and read by MoshiProvider, so Moshi and anything else
        // reading them share the same registry objects.
        this.scenarioTypeRegistryProvider = scoped(new ScenarioTypeFactory(afm));
        this.applicationStatusRegistryProvider = scoped(new ApplicationStatusFactoryProvider(afm));
        this.userDefinedStateRegistryProvider = scoped(new UserDefinedStateFactoryProvider(afm));
        // The home servers answer with self-signed certificates: the socket factory and the clients
        // are handed the trust manager that accepts them.
        this.trustManagersProvider = () -> new javax.net.ssl.TrustManager[] {new TrustAllManager()};
        this.sslSocketFactoryProvider = scoped(new TrustAllSocketFactory(afm, this.trustManagersProvider));
        this.hostnameVerifierProvider = new SingletonProvider(appModule);
        // The credentials come first because the digest authenticator on the next line is built
        // from them.
        this.credentialsProvider = scoped(new CredentialsProvider(appModule));
        this.digestAuthenticatorProvider = scoped(new DssClientProvider(appModule, this.credentialsProvider));
        this.hashMapAdapterProvider = scoped(new HashMapAdapterProvider(appModule));
        // MoshiProvider combines the scenario type, application status and user-defined state
        // registries with the hash map and single-to-array adapters; being scoped,
        // RetrofitCreatorFactoryProvider always gets the same Moshi.
        this.moshiProvider = scoped(new MoshiProvider(appModule, this.scenarioTypeRegistryProvider,
                this.applicationStatusRegistryProvider, this.userDefinedStateRegistryProvider,
                this.hashMapAdapterProvider, this.singleToArrayFactoryProvider));
        // The Realm manager is built from the session storage, so the session storage is assigned
        // first.
        this.sessionStorageProvider = scoped(new UserInfoPrefsProvider(this.contextProvider));
        this.realmManagerProvider = scoped(new PrefsServiceFactory(this.sessionStorageProvider, this.contextProvider));
        // These three receive apiGatewayProvider while it is still an empty DelegateFactory. That
        // works as long as nothing calls get() on it before setDelegate below, and initialize()
        // itself calls get() on none of the providers.
        this.apiProviderHolderProvider = scoped(new EventApiFactory(afm, this.apiGatewayProvider));
        this.lazyApiHolderProvider = scoped(new GeneralApiFactory(afm, this.apiGatewayProvider));
        this.refreshApiHolderProvider = scoped(new RefreshApiFactory(afm, this.apiGatewayProvider));
        // Needs both API holders, the session storage, the Realm manager and the RsaCipher; being
        // scoped, one repository serves the authenticator, the activities, the fragments and the
        // view models.
        this.accountTokenRepositoryProvider = scoped(new AccountServiceProvider(this.apiProviderHolderProvider,
                this.lazyApiHolderProvider, this.sessionStorageProvider, this.realmManagerProvider, this.rsaCipherProvider));
        // The arguments follow TokenRefreshAuthenticator's constructor: refresh API holder,
        // RsaCipher, account repository. The repository is assigned on the line above, so it is
        // not null here.
        this.tokenRefreshAuthenticatorProvider = scoped(new RefreshDelegateFactory(afm, this.refreshApiHolderProvider,
                this.rsaCipherProvider, this.accountTokenRepositoryProvider));
        // @Named("withAuthHeader"): API key header, apartment path, token refresh on 401.
        this.withAuthHeaderClientProvider = scoped(new FullClientProvider(afm, this.apiKeyInterceptorProvider,
                this.sessionHeaderInterceptorProvider, this.cookieSaveInterceptorProvider,
                this.apartmentPathInterceptorProvider, this.tokenRefreshAuthenticatorProvider,
                this.trustManagersProvider, this.sslSocketFactoryProvider, this.hostnameVerifierProvider));
        // @Named("withoutAuthHeader"): no API key header; cookies and digest authentication (the
        // local server). RetrofitCreator.addAuthInterceptor expects its DigestAuthenticator.
        this.withoutAuthHeaderClientProvider = scoped(new DigestClientProvider(afm, this.apartmentPathInterceptorProvider,
                this.sessionHeaderInterceptorProvider, this.cookieSaveInterceptorProvider,
                this.digestAuthenticatorProvider, this.trustManagersProvider, this.sslSocketFactoryProvider,
                this.hostnameVerifierProvider));
        // @Named("disabledRedirect"): the client built with followRedirects(false).
        this.disabledRedirectClientProvider = scoped(new BasicClientProvider(afm, this.apiKeyInterceptorProvider,
                this.sessionHeaderInterceptorProvider, this.cookieSaveInterceptorProvider,
                this.tokenRefreshAuthenticatorProvider, this.trustManagersProvider, this.sslSocketFactoryProvider,
                this.hostnameVerifierProvider));
        // Receives all three clients and Moshi; since the clients are scoped, every Retrofit
        // creator obtained from it gets the same three client objects. A client needs the
        // authenticator, which needs the account repository, which needs ApiGateway: the cycle
        // that the DelegateFactory closes.
        this.retrofitCreatorFactoryProvider = scoped(new RetrofitCreatorFactoryProvider(this.optionalProvider,
                this.withAuthHeaderClientProvider, this.withoutAuthHeaderClientProvider,
                this.disabledRedirectClientProvider, this.moshiProvider));
        // Fills the DelegateFactory; before this line any get() on it throws
        // IllegalStateException, and a second setDelegate call would throw as well. The delegate
        // is scoped, so exactly one ApiGateway exists for the app.
        DelegateFactory.setDelegate(this.apiGatewayProvider, scoped(new ApiProvider(afm, this.retrofitCreatorFactoryProvider)));

        // All eight clients in this block come from AssistedFactoriesModule and take only the
        // gateway provider; each is scoped, giving one object per API type.
        this.localeApiProvider = scoped(new ApiServiceProvider(afm, this.apiGatewayProvider));
        this.articleApiProvider = scoped(new ApiWrapperFactory(afm, this.apiGatewayProvider));
        this.zoneStatusApiProvider = scoped(new CallbackServiceProvider(afm, this.apiGatewayProvider));
        this.apartmentApiProvider = scoped(new ClientApiProvider(afm, this.apiGatewayProvider));
        this.apartmentTokenApiProvider = scoped(new DeviceApiFactory(afm, this.apiGatewayProvider));
        this.userDefinedStateApiProvider = scoped(new DsServiceProvider(afm, this.apiGatewayProvider));
        this.zoneApiProvider = scoped(new GatewayServiceProvider(afm, this.apiGatewayProvider));
        this.deviceApiProvider = scoped(new SecondaryApiFactory(afm, this.apiGatewayProvider));
        // No other provider yields a ScenarioApi: ScenarioRepository gets this module's apartment
        // API client.
        this.scenarioApiProvider = scoped(new ApartmentApiProvider(appModule, this.apiGatewayProvider));
        // These three, like scenarioApiProvider above them, come from AppModule instead of
        // AssistedFactoriesModule, again with the gateway provider as their only other argument.
        this.notificationApiProvider = scoped(new NotificationApiProvider(appModule, this.apiGatewayProvider));
        this.measurementApiProvider = scoped(new ServiceApiProvider(appModule, this.apiGatewayProvider));
        this.meteringApiProvider = scoped(new ScenarioApiProvider(appModule, this.apiGatewayProvider));

        // One connection service, passed to eight of the ten services and repositories below as
        // well as to ConnectionReceiver, BaseFragment, BaseDialogFragment and the lifecycle
        // observer.
        this.connectionServiceProvider = scoped(new NetworkServiceProvider(this.contextProvider));
        // Must follow both the account repository and the Realm manager, which it is built from.
        this.userSettingsServiceProvider = scoped(new UserSettingsFactory(this.accountTokenRepositoryProvider, this.realmManagerProvider));
        // Not scoped, yet NotificationService2 is built only once: NotificationServiceSingleton is
        // the only caller of this provider.
        this.notificationServiceFactoryProvider = new NotificationServiceFactory(this.notificationApiProvider, this.userSettingsServiceProvider);
        // Assigned before the repositories that take it; unlike the others it carries no
        // DoubleCheck, since the singleton class keeps its own instance.
        this.notificationServiceProvider = new NotificationServiceSingleton();
        // Wrapped in afterNotificationService because NotificationService2 takes this service in
        // its apartmentStatusService field; the apartment and scenario repositories below are
        // wrapped for the same reason.
        this.apartmentServiceProvider = afterNotificationService(scoped(new ApartmentServiceFactory(this.apartmentApiProvider,
                this.deviceApiProvider, this.apartmentStatusCleanerProvider, this.pendingStateStoreProvider,
                this.notificationServiceProvider, this.connectionServiceProvider)));
        this.apartmentRepositoryProvider = afterNotificationService(scoped(new ApartmentServiceProvider(this.apartmentTokenApiProvider,
                this.apartmentApiProvider, this.apartmentStoreProvider, this.deviceStoreProvider,
                this.notificationServiceProvider, this.connectionServiceProvider)));
        // Not wrapped: NotificationService2 does not take this repository, so asking for it first
        // builds the service and its three repositories without re-entering this provider.
        this.zoneStateRepositoryProvider = scoped(new ApplicationServiceProvider(this.zoneStatusApiProvider,
                this.applicationStoreProvider, this.notificationServiceProvider, this.connectionServiceProvider,
                this.userSettingsServiceProvider));
        // The device repository shares deviceStoreProvider with the apartment repository; the
        // measurements repository is the one that gets both the measurement and the metering API.
        this.deviceRepositoryProvider = scoped(new DeviceServiceProvider(this.deviceApiProvider, this.deviceStoreProvider,
                this.notificationServiceProvider, this.userSettingsServiceProvider, this.connectionServiceProvider));
        this.measurementsRepositoryProvider = scoped(new MeasurementsServiceProvider(this.measurementApiProvider,
                this.meteringApiProvider, this.userSettingsServiceProvider, this.connectionServiceProvider));
        // Product info and translations are the two repositories in this block that receive no
        // connection service.
        this.productInfoRepositoryProvider = scoped(new ProductInfoServiceProvider(this.articleApiProvider,
                this.productInfoTaskProvider, this.notificationServiceProvider));
        this.scenarioRepositoryProvider = afterNotificationService(scoped(new ScenarioServiceFactory(this.scenarioApiProvider,
                this.scenarioTaskProvider, this.userSettingsServiceProvider, this.notificationServiceProvider,
                this.connectionServiceProvider)));
        this.translationRepositoryProvider = scoped(new TranslationServiceFactory(this.localeApiProvider,
                this.notificationServiceProvider, this.translationTaskProvider));
        // The user-defined state service is the only reader of userDefinedStateStoreProvider and
        // userDefinedStateApiProvider.
        this.userDefinedStateServiceProvider = scoped(new UserDefinedStateServiceFactory(this.userDefinedStateApiProvider,
                this.userDefinedStateStoreProvider, this.userSettingsServiceProvider, this.notificationServiceProvider,
                this.connectionServiceProvider));
        this.zoneRepositoryProvider = scoped(new ZoneServiceProvider(this.zoneApiProvider, this.zoneStoreProvider,
                this.userSettingsServiceProvider, this.notificationServiceProvider, this.connectionServiceProvider));
        // Not scoped: the preferences file is named after the apartment selected at the time of the call.
        this.scopedPreferencesProvider = new PreferencesProvider(this.contextProvider, this.userSettingsServiceProvider);
        // Both built from the application context alone; the context holder goes to the
        // SharedSettings view model, the colour converter to the LightDetail view model.
        this.contextHolderProvider = scoped(new ContextServiceFactory(this.contextProvider));
        this.colorHsvConverterProvider = scoped(new ContextServiceProvider(this.contextProvider));
        // One notification initializer for the start-up set, the lifecycle observer, the local
        // server handler, ConnectionReceiver and SettingsFragment.
        this.notificationInitializerProvider = scoped(new NotificationInitializerProvider(this.notificationServiceProvider,
                this.sessionStorageProvider));
        // Its four dependencies are scoped or held by the singleton, so the handler works with the
        // same account repository, apartment repository and notification objects as the rest of
        // the app.
        this.localServerHandlerProvider = scoped(new DssServiceProvider(this.contextProvider, this.accountTokenRepositoryProvider,
                this.apartmentRepositoryProvider, this.notificationServiceProvider, this.notificationInitializerProvider));
        // Built after the local server handler because the discovery takes it as its second
        // argument.
        this.zeroConfDiscoveryProvider = scoped(new ConnectionServiceProvider(this.contextProvider, this.localServerHandlerProvider));

        // Scoped list of installed apps; SupportedProductFactory reads it, and
        // SupportedProductImplProvider wraps that factory without scoping.
        this.installedAppRepositoryProvider = scoped(new InstalledAppRepositoryProvider(this.contextProvider));
        this.supportedProductSourceProvider = new SupportedProductImplProvider(new SupportedProductFactory(this.installedAppRepositoryProvider));
        this.languagePreferencesProvider = scoped(new SharedPreferencesProvider(this.contextProvider));
        // The scoped language preferences feed the one language repository, which both the reader
        // and the writer wrap.
        this.languageRepositoryProvider = scoped(new LanguageRepositoryProvider(this.languagePreferencesProvider));
        this.localeReaderProvider = new LanguageReaderImplProvider(new LanguageReaderProvider(this.languageRepositoryProvider));
        this.localeWriterProvider = new LanguageWriterImplProvider(new LanguageWriterProvider(this.languageRepositoryProvider));
        // Scoped: the first get() initialises Lingver.
        this.lingverProvider = scoped(new LingverInitializerProvider(this.applicationProvider));

        // The only unscoped start-up task: a new RxErrorHandlerInitializer for each Set that
        // setOfTaskProvider builds.
        this.rxErrorHandlerInitializerProvider = () -> new RxErrorHandlerInitializer();
        // Scoped; it resolves the Realm manager only when the initializer itself is first
        // requested.
        this.realmInitializerProvider = scoped(() -> new RealmInitializer(resolve(this.realmManagerProvider)));
        // The state service is set through a setter after construction; DoubleCheck stores the
        // initializer only once this lambda returns, so SettingsFragment and the start-up set
        // never receive it without its state service.
        this.pushNotificationInitializerProvider = scoped(() -> {
            PushNotificationInitializer initializer = new PushNotificationInitializer(resolve(this.notificationServiceProvider),
                    resolve(this.sessionStorageProvider), resolve(this.userSettingsServiceProvider));
            initializer.setStateService(resolve(this.stateServiceProvider));
            return initializer;
        });
        // Scoped, so the start-up set, RoomDetailDeviceFragment and SingleDeviceFragment all
        // receive the same VdcImageInitializer.
        this.vdcImageInitializerProvider = scoped(() -> new VdcImageInitializer(resolve(this.notificationServiceProvider),
                resolve(this.contextProvider), resolve(this.productInfoRepositoryProvider)));
        // Run in this order by CompositeInitializer.
        this.setOfTaskProvider = () -> SetBuilder.<Task>newSetBuilder(5)
                .add(resolve(this.rxErrorHandlerInitializerProvider))
                .add(resolve(this.realmInitializerProvider))
                .add(resolve(this.notificationInitializerProvider))
                .add(resolve(this.pushNotificationInitializerProvider))
                .add(resolve(this.vdcImageInitializerProvider))
                .build();
        // Not scoped: each get() builds a CompositeInitializer over a new Set; injectGalteRelApp
        // is its only caller in this class.
        this.compositeInitializerProvider = () -> new CompositeInitializer(resolve(this.setOfTaskProvider));
        // Resolving it fetches eight objects: context, connection service, discovery, local server
        // handler, account repository, apartment repository, notification service and notification
        // initializer. The apartment repository provider makes sure NotificationService2 exists
        // first.
        this.appLifecycleObserverProvider = scoped(() -> new AppLifecycleObserver(resolve(this.contextProvider),
                resolve(this.connectionServiceProvider), resolve(this.zeroConfDiscoveryProvider),
                resolve(this.localServerHandlerProvider), resolve(this.accountTokenRepositoryProvider),
                resolve(this.apartmentRepositoryProvider), resolve(this.notificationServiceProvider),
                resolve(this.notificationInitializerProvider)));
        // Each activity registers its own receiver.
        this.connectionReceiverProvider = () -> injectConnectionReceiver(new ConnectionReceiver());

        // viewModelMap() runs once, here, after every field it reads has been assigned: its
        // factory constructors take the provider fields at that moment, so a field assigned later
        // would reach them as null. InstanceFactory then returns this same map on every get().
        this.viewModelMapProvider = InstanceFactory.create(viewModelMap());
        // Scoped over the fixed map, so the one ViewModelFactory reaches every view model binding
        // listed in viewModelMap().
        this.viewModelFactoryProvider = scoped(new ViewModelFactoryProvider(this.viewModelMapProvider));
    }

    /**
     * One provider per view model class requested through ViewModelFactory. Every get() builds a
     * new view model; the ViewModelStore of the fragment or activity keeps it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        // 34 is the expected size, one per put below; MapBuilder keeps insertion order, and a
        // second put for the same class would replace the first.
        MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> map = MapBuilder.newMapBuilder(34);
        // Each factory receives providers rather than repositories, so nothing is resolved here;
        // the repositories are fetched when a view model of that class is requested.
        map.put(AdHocAudioViewModel.class, (Provider) new AdHocAudioViewModelProvider(this.scenarioRepositoryProvider,
                this.apartmentServiceProvider, this.userSettingsServiceProvider, this.apartmentRepositoryProvider,
                this.zoneRepositoryProvider));
        map.put(AudioScenarioSelectionViewModel.class, (Provider) new AudioScenarioSelectionViewModelProvider(this.scenarioRepositoryProvider));
        map.put(DetailedEnergyMeasurementsViewModel.class, (Provider) new DetailedEnergyMeasurementsViewModelFactory(
                this.measurementsRepositoryProvider, this.apartmentRepositoryProvider, this.userSettingsServiceProvider,
                this.scopedPreferencesProvider));
        map.put(DetailedTemperatureMeasurementsViewModel.class, (Provider) new DetailedTemperatureMeasurementsViewModelFactory(
                this.measurementsRepositoryProvider, this.zoneRepositoryProvider, this.userSettingsServiceProvider,
                this.scopedPreferencesProvider));
        map.put(CockpitViewModel.class, (Provider) new CockpitViewModelProvider(this.apartmentServiceProvider,
                this.userSettingsServiceProvider, this.scenarioRepositoryProvider, this.userDefinedStateServiceProvider,
                this.pendingStateStoreProvider, this.apartmentRepositoryProvider, this.measurementsRepositoryProvider,
                this.notificationServiceProvider));
        map.put(CockpitMeteringDetailViewModel.class, (Provider) new CockpitMeteringDetailViewModelFactory(
                this.userSettingsServiceProvider, this.apartmentRepositoryProvider, this.notificationServiceProvider));
        map.put(ApplicationTypeSelectionViewModel.class, (Provider) new ApplicationTypeSelectionViewModelFactory(
                this.deviceRepositoryProvider, this.userSettingsServiceProvider));
        map.put(ZoneSelectionViewModel.class, (Provider) new ZoneSelectionViewModelFactory(this.zoneRepositoryProvider,
                this.deviceRepositoryProvider, this.apartmentRepositoryProvider, this.userSettingsServiceProvider));
        map.put(DashboardViewModel.class, (Provider) new DashboardViewModelFactory(this.apartmentRepositoryProvider,
                this.scenarioRepositoryProvider, this.apartmentServiceProvider, this.zoneRepositoryProvider,
                this.deviceRepositoryProvider, this.userSettingsServiceProvider, this.pendingStateStoreProvider,
                this.apartmentStatusCleanerProvider, this.translationRepositoryProvider));
        map.put(DeviceSelectionTabViewModel.class, (Provider) new DeviceSelectionTabViewModelFactory(this.apartmentServiceProvider,
                this.userSettingsServiceProvider, this.pendingStateStoreProvider));
        map.put(DeviceSelectionViewModel.class, (Provider) new DeviceSelectionViewModelFactory(this.deviceRepositoryProvider,
                this.userSettingsServiceProvider, this.zoneRepositoryProvider));
        map.put(ScenarioSelectionViewModel.class, (Provider) new ScenarioSelectionViewModelFactory(this.scenarioRepositoryProvider,
                this.userSettingsServiceProvider, this.zoneRepositoryProvider, this.deviceRepositoryProvider));
        map.put(UserDefinedActionViewModel.class, (Provider) new UserDefinedActionViewModelFactory(this.scenarioRepositoryProvider,
                this.userSettingsServiceProvider));
        map.put(UserDefinedActionSettingsViewModel.class, (Provider) new UserDefinedActionSettingsViewModelProvider(
                this.scenarioRepositoryProvider, this.userSettingsServiceProvider));
        map.put(SingleDeviceViewModel.class, (Provider) new SingleDeviceViewModelFactory(this.translationRepositoryProvider,
                this.zoneRepositoryProvider, this.userSettingsServiceProvider, this.apartmentRepositoryProvider,
                this.scenarioRepositoryProvider, this.apartmentServiceProvider, this.deviceRepositoryProvider,
                this.productInfoRepositoryProvider));
        map.put(RoomDetailScenarioViewModel.class, (Provider) new RoomDetailScenarioViewModelProvider(this.deviceRepositoryProvider,
                this.scenarioRepositoryProvider, this.apartmentServiceProvider, this.zoneRepositoryProvider,
                this.userSettingsServiceProvider, this.pendingStateStoreProvider, this.apartmentStatusCleanerProvider));
        map.put(RoomDetailButtonViewModel.class, (Provider) new RoomDetailButtonViewModel_Factory(this.apartmentServiceProvider,
                this.userSettingsServiceProvider, this.scenarioRepositoryProvider, this.pendingStateStoreProvider,
                this.zoneRepositoryProvider));
        map.put(RoomsViewModel.class, (Provider) new RoomsViewModelFactory(this.zoneRepositoryProvider, this.apartmentServiceProvider,
                this.apartmentRepositoryProvider, this.scenarioRepositoryProvider, this.userSettingsServiceProvider));
        map.put(RoomDetailViewModel.class, (Provider) new RoomDetailViewModel_Factory(this.userSettingsServiceProvider,
                this.apartmentRepositoryProvider, this.zoneRepositoryProvider, this.notificationServiceProvider));
        map.put(RoomDetailButtonContainerViewModel.class, (Provider) new RoomDetailButtonContainerViewModel_Factory(
                this.userSettingsServiceProvider, this.deviceRepositoryProvider));
        map.put(RoomDetailDeviceViewModel.class, (Provider) new RoomDetailDeviceViewModelFactory(this.apartmentServiceProvider,
                this.userSettingsServiceProvider, this.scenarioRepositoryProvider, this.pendingStateStoreProvider,
                this.zoneRepositoryProvider, this.translationRepositoryProvider));
        map.put(DeviceDetailHTMLContainerViewModel.class, (Provider) new DeviceDetailHTMLContainerViewModelFactory(
                this.deviceRepositoryProvider, this.zoneRepositoryProvider, this.userSettingsServiceProvider));
        map.put(RoomDetailDeviceContainerViewModel.class, (Provider) new RoomDetailDeviceContainerViewModel_Factory(
                this.userSettingsServiceProvider, this.apartmentRepositoryProvider));
        map.put(AdjustLightScenarioViewModel.class, (Provider) new AdjustLightScenarioViewModelFactory(this.scenarioRepositoryProvider,
                this.apartmentServiceProvider, this.userSettingsServiceProvider, this.apartmentRepositoryProvider));
        map.put(SwitchConfigurationViewModel.class, (Provider) new SwitchConfigurationViewModelFactory(this.deviceRepositoryProvider,
                this.apartmentRepositoryProvider, this.zoneRepositoryProvider, this.scenarioRepositoryProvider,
                this.userSettingsServiceProvider));
        map.put(TemperatureViewModel.class, (Provider) new TemperatureViewModelFactory(this.apartmentServiceProvider,
                this.apartmentStatusCleanerProvider, this.userSettingsServiceProvider, this.zoneStateRepositoryProvider,
                this.zoneRepositoryProvider));
        map.put(ShadesScenarioViewModel.class, (Provider) new ShadesScenarioViewModelProvider(this.apartmentServiceProvider,
                this.scenarioRepositoryProvider, this.userSettingsServiceProvider, this.apartmentRepositoryProvider,
                this.pendingStateStoreProvider));
        map.put(VentilationViewModel.class, (Provider) new VentilationViewModelFactory(this.apartmentServiceProvider,
                this.userSettingsServiceProvider, this.zoneRepositoryProvider, this.apartmentRepositoryProvider,
                this.scenarioRepositoryProvider));
        // SharedSettingsViewModel is the one view model here given the discovery service, the
        // context holder and the Realm manager.
        map.put(SharedSettingsViewModel.class, (Provider) new SharedSettingsViewModelFactory(this.contextProvider,
                this.accountTokenRepositoryProvider, this.contextHolderProvider, this.notificationServiceProvider,
                this.zeroConfDiscoveryProvider, this.realmManagerProvider));
        map.put(LightDetailViewModel.class, (Provider) new LightDetailViewModelProvider(this.apartmentServiceProvider,
                this.deviceRepositoryProvider, this.zoneRepositoryProvider, this.scenarioRepositoryProvider,
                this.userSettingsServiceProvider, this.colorHsvConverterProvider));
        map.put(MediaDetailCapabilityViewModel.class, (Provider) new MediaDetailCapabilityViewModelProvider(
                this.scenarioRepositoryProvider, this.apartmentServiceProvider, this.deviceRepositoryProvider,
                this.zoneRepositoryProvider, this.userSettingsServiceProvider));
        // DeveloperOptionsViewModel needs only the session storage.
        map.put(DeveloperOptionsViewModel.class, (Provider) new DeveloperOptionsViewModelFactory(this.sessionStorageProvider));
        // No provider class in the tree for these two: built here from their @Inject constructors.
        map.put(LoginViewModel.class, () -> new LoginViewModel(resolve(this.accountTokenRepositoryProvider)));
        // Same pattern as the LoginViewModel entry above: the lambda resolves the four
        // repositories and services on each get(), and each call builds one new view model.
        map.put(SwitchSelectionViewModel.class, () -> new SwitchSelectionViewModel(resolve(this.deviceRepositoryProvider),
                resolve(this.apartmentRepositoryProvider), resolve(this.zoneRepositoryProvider),
                resolve(this.userSettingsServiceProvider)));
        // The finished map is read-only, so no binding can be added after initialize().
        return map.build();
    }

    /**
     * NotificationService2 and the repositories it is given through its @Inject fields need each
     * other. The service is kept before its fields are set, so the repositories built while they
     * are set receive this same instance.
     */
    private final class NotificationServiceSingleton implements Provider {
        /**
         * Volatile so a value written inside the synchronized get() is visible to later readers;
         * it is assigned once, before the service's fields are filled.
         */
        private volatile Object instance;

        @Override // javax.inject.Provider
        public synchronized Object get() {
            Object result = this.instance;
            if (result == null) {
                // The only place the NotificationService2 factory is called, which is what keeps
                // the service a single object.
                NotificationService2 service = (NotificationService2) notificationServiceFactoryProvider.get();
                // Stored before the fields are set. Trace: resolving scenarioRepositoryProvider
                // calls this get() again through afterNotificationService, finds this instance,
                // and the scenario repository is built with it before being assigned below. With
                // this line after the three assignments, each inner call would build a new service
                // and recurse without end.
                this.instance = service;
                service.apartmentScenarioService = resolve(scenarioRepositoryProvider);
                service.apartmentService = resolve(apartmentRepositoryProvider);
                service.apartmentStatusService = resolve(apartmentServiceProvider);
                result = service;
            }
            // Later calls return the stored service at once, even while a first call on the same
            // thread is still filling its fields.
            return result;
        }
    }

    /**
     * For the three repositories NotificationService2 receives through its fields: the service is
     * built (and gets them) before the repository's own scoped provider is entered, so whichever
     * of them is asked for first, each is built once.
     */
    private Provider afterNotificationService(Provider scopedProvider) {
        // Without this wrapper, asking for one of these repositories first would enter its
        // DoubleCheck, build the service inside it, and the service would ask the same DoubleCheck
        // again; the inner call builds a second repository and the outer one then throws
        // IllegalStateException. Getting the service first lets that inner request finish before
        // the outer DoubleCheck is entered.
        return () -> {
            // Called only for its side effect; the returned service is dropped here.
            this.notificationServiceProvider.get();
            return scopedProvider.get();
        };
    }

    // The app is the entry point: everything it receives is resolved here, so much of the graph is
    // first built during this call.
    public void inject(GalteRelApp app) {
        injectGalteRelApp(app);
    }

    private GalteRelApp injectGalteRelApp(GalteRelApp instance) {
        // Five class keys and an empty name-keyed map; each call of inject(app) creates a new
        // DispatchingAndroidInjector.
        instance.setAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(appInjectorFactories(),
                MapBuilder.<String, Provider<AndroidInjector.Factory<?>>>newMapBuilder(0).build()));
        // Resolving the CompositeInitializer builds the start-up Set, so all five start-up tasks
        // are created during this call.
        instance.setAppInitializer(resolve(this.compositeInitializerProvider));
        instance.setLifecycleObserver(resolve(this.appLifecycleObserverProvider));
        // The setter names differ from the bindings: setEvoDevice receives the supported product
        // source, setSettingsStore the locale reader and setSessionManager Lingver.
        instance.setEvoDevice(resolve(this.supportedProductSourceProvider));
        instance.setSettingsStore(resolve(this.localeReaderProvider));
        instance.setSessionManager(resolve(this.lingverProvider));
        return instance;
    }

    /**
     * The injector factories of GalteRelApp's DispatchingAndroidInjector, by target class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> appInjectorFactories() {
        // Each entry's provider is given this component. DispatchingAndroidInjector looks
        // factories up by the exact class name of the object being injected, so a subclass of one
        // of these five classes finds no entry.
        MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeys = MapBuilder.newMapBuilder(5);
        classKeys.put(MainActivity.class, new EventBusProvider(this));
        classKeys.put(EmptyHomeActivity.class, new FormatterProvider(this));
        classKeys.put(EvoReceiver.class, new GatewayProvider(this));
        classKeys.put(ConnectionReceiver.class, new HandlerProvider(this));
        classKeys.put(PushNotificationsFirebaseMessagingService.class, new IdentityProvider(this));
        return classKeys.build();
    }

    // Each activity injected through this method gets a new ConnectionReceiver, because
    // connectionReceiverProvider is not scoped, and the one NotificationService2.
    private void injectBaseActivity(BaseActivity instance) {
        instance.connectionReceiver = resolve(this.connectionReceiverProvider);
        instance.notificationService = resolve(this.notificationServiceProvider);
    }

    // EvoReceiver is filled through setters; Lingver and the scenario repository it receives are
    // the shared scoped objects.
    private EvoReceiver injectEvoReceiver(EvoReceiver instance) {
        instance.setSetUserLocale(resolve(this.localeWriterProvider));
        instance.setLingver(resolve(this.lingverProvider));
        instance.setScenarioService(resolve(this.scenarioRepositoryProvider));
        return instance;
    }

    // Used for two paths: receivers that activities get through connectionReceiverProvider, and
    // ConnectionReceiver instances handed to HandlerSubcomponentFactory's injector.
    private ConnectionReceiver injectConnectionReceiver(ConnectionReceiver instance) {
        instance.setErrorBus(resolve(this.errorEventSourceProvider));
        instance.setConnectionService(resolve(this.connectionServiceProvider));
        instance.setNotificationService(resolve(this.notificationServiceProvider));
        instance.setNotificationInitializer(resolve(this.notificationInitializerProvider));
        return instance;
    }

    // The messaging service shares the state service with the push notification initializer and
    // the session storage with the account repository.
    private PushNotificationsFirebaseMessagingService injectPushNotificationsFirebaseMessagingService(
            PushNotificationsFirebaseMessagingService instance) {
        instance.setNotificationService(resolve(this.notificationServiceProvider));
        instance.setSharedPrefs(resolve(this.sessionStorageProvider));
        instance.setStateService(resolve(this.stateServiceProvider));
        instance.setRemoteService(resolve(this.userSettingsServiceProvider));
        return instance;
    }

    // The fragment-specific methods below call this first and then set their own members, so base
    // members are in place before subclass ones.
    private void injectBaseFragment(BaseFragment instance) {
        instance.setViewModelFactory(resolve(this.viewModelFactoryProvider));
        instance.setNotificationService(resolve(this.notificationServiceProvider));
        instance.setErrorBus(resolve(this.errorEventSourceProvider));
        instance.setConnectionService(resolve(this.connectionServiceProvider));
        instance.setAccountService(resolve(this.accountTokenRepositoryProvider));
    }

    // Like injectBaseFragment, except that no account service is set.
    private void injectBaseDialogFragment(BaseDialogFragment instance) {
        instance.setViewModelFactory(resolve(this.viewModelFactoryProvider));
        instance.setNotificationService(resolve(this.notificationServiceProvider));
        instance.setConnectionService(resolve(this.connectionServiceProvider));
        instance.setErrorBus(resolve(this.errorEventSourceProvider));
    }

    /**
     * For fragments known by class name only: injects the members of whichever base class the
     * fragment extends.
     */
    private void injectTaggedFragment(Fragment instance) {
        // A fragment that extends neither base class passes through with no member set and no
        // error raised.
        if (instance instanceof BaseFragment) {
            injectBaseFragment((BaseFragment) instance);
        } else if (instance instanceof BaseDialogFragment) {
            injectBaseDialogFragment((BaseDialogFragment) instance);
        }
    }

    // Base members first, then both notification initializers and the supported product source.
    private void injectSettingsFragment(SettingsFragment instance) {
        injectBaseFragment(instance);
        instance.setNotificationInitializer(resolve(this.notificationInitializerProvider));
        instance.setPushNotificationInitializer(resolve(this.pushNotificationInitializerProvider));
        instance.setEvoDevice(resolve(this.supportedProductSourceProvider));
    }

    private void injectSettingsHomeFragment(SettingsHomeFragment instance) {
        injectBaseFragment(instance);
        instance.setEvoDevice(resolve(this.supportedProductSourceProvider));
    }

    private void injectSettingsAboutFragment(SettingsAboutFragment instance) {
        injectBaseFragment(instance);
        instance.setEvoDevice(resolve(this.supportedProductSourceProvider));
    }

    // RoomDetailDeviceFragment and SingleDeviceFragment below differ in base class but both add
    // the shared VdcImageInitializer.
    private void injectRoomDetailDeviceFragment(RoomDetailDeviceFragment instance) {
        injectBaseFragment(instance);
        instance.setVdcImageInitializer(resolve(this.vdcImageInitializerProvider));
    }

    private void injectSingleDeviceFragment(SingleDeviceFragment instance) {
        injectBaseDialogFragment(instance);
        instance.setVdcImageInitializer(resolve(this.vdcImageInitializerProvider));
    }

    // Collects the constructor arguments; each setter returns the builder so calls can be chained
    // before build().
    public static final class Builder {
        private AssistedFactoriesModule assistedFactoriesModule;
        private KeyStoreModule keyStoreModule;
        private Application application;

        private Builder() {
        }

        public Builder assistedFactoriesModule(AssistedFactoriesModule assistedFactoriesModule) {
            // checkNotNull throws NullPointerException at once, so a null module never reaches
            // build(), which would otherwise replace it with a new default.
            this.assistedFactoriesModule = Preconditions.checkNotNull(assistedFactoriesModule);
            return this;
        }

        public Builder keyStoreModule(KeyStoreModule keyStoreModule) {
            this.keyStoreModule = Preconditions.checkNotNull(keyStoreModule);
            return this;
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * The modules hold no state, so a missing one is created here; AppModule has no builder
         * method and is always created here.
         */
        public AppComponent build() {
            // Each call of build() on a builder without modules creates fresh modules for that
            // component.
            if (this.assistedFactoriesModule == null) {
                this.assistedFactoriesModule = new AssistedFactoriesModule();
            }
            if (this.keyStoreModule == null) {
                this.keyStoreModule = new KeyStoreModule();
            }
            // Throws IllegalStateException when application(...) was never called; the modules
            // above are optional, the Application is not.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // A new AppModule for every component; the two other modules are whatever was set or
            // created above.
            return new AppComponent(this.assistedFactoriesModule, this.keyStoreModule, new AppModule(), this.application);
        }
    }

    // create() looks at the activity only for a null check and returns a new MainSubcomponent for
    // each MainActivity injected.
    public final class EventBusSubcomponentFactory implements AndroidInjector.Factory<MainActivity> {
        EventBusSubcomponentFactory(Object unused) {
        }

        @Override // dagger.android.AndroidInjector.Factory
        public AndroidInjector<MainActivity> create(MainActivity instance) {
            // DispatchingAndroidInjector passes the same object to create() and then to inject()
            // of the returned injector, so this check guards that object.
            Preconditions.checkNotNull(instance);
            return new MainSubcomponent();
        }
    }

    public final class FormatterSubcomponentFactory implements AndroidInjector.Factory<EmptyHomeActivity> {
        FormatterSubcomponentFactory(Object unused) {
        }

        @Override // dagger.android.AndroidInjector.Factory
        public AndroidInjector<EmptyHomeActivity> create(EmptyHomeActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new ChildSubcomponent per EmptyHomeActivity, distinct from the one that each
            // MainSubcomponent keeps for itself.
            return new ChildSubcomponent();
        }
    }

    public final class GatewaySubcomponentFactory implements AndroidInjector.Factory<EvoReceiver> {
        GatewaySubcomponentFactory(Object unused) {
        }

        @Override // dagger.android.AndroidInjector.Factory
        public AndroidInjector<EvoReceiver> create(EvoReceiver instance) {
            Preconditions.checkNotNull(instance);
            // The lambda is the whole injector: AndroidInjector has one abstract method, inject,
            // and the lambda forwards it to injectEvoReceiver.
            return receiver -> injectEvoReceiver(receiver);
        }
    }

    public final class HandlerSubcomponentFactory implements AndroidInjector.Factory<ConnectionReceiver> {
        HandlerSubcomponentFactory(Object unused) {
        }

        @Override // dagger.android.AndroidInjector.Factory
        public AndroidInjector<ConnectionReceiver> create(ConnectionReceiver instance) {
            Preconditions.checkNotNull(instance);
            // Same shape as the EvoReceiver factory; the receiver is filled by
            // injectConnectionReceiver.
            return receiver -> injectConnectionReceiver(receiver);
        }
    }

    public final class IdentitySubcomponentFactory implements AndroidInjector.Factory<PushNotificationsFirebaseMessagingService> {
        IdentitySubcomponentFactory(Object unused) {
        }

        @Override // dagger.android.AndroidInjector.Factory
        public AndroidInjector<PushNotificationsFirebaseMessagingService> create(PushNotificationsFirebaseMessagingService instance) {
            Preconditions.checkNotNull(instance);
            // The push messaging service is filled by
            // injectPushNotificationsFirebaseMessagingService.
            return service -> injectPushNotificationsFirebaseMessagingService(service);
        }
    }

    /**
     * MainActivity's subcomponent: its fragments' injector factories. The settings screens for
     * homes and the onboarding flow are shown in MainActivity too (settings tab), so its injector
     * also holds those of a ChildSubcomponent.
     */
    public final class MainSubcomponent implements AndroidInjector<MainActivity> {
        /**
         * Created with this subcomponent, so MainActivity's injector can hold the homes and
         * onboarding factories without any EmptyHomeActivity being present.
         */
        private final ChildSubcomponent childSubcomponent = new ChildSubcomponent();

        private MainSubcomponent() {
        }

        @Override // dagger.android.AndroidInjector
        public void inject(MainActivity instance) {
            injectMainActivity(instance);
        }

        /**
         * BaseActivity members first, then the fragment injector, then the members declared for
         * MainActivity itself.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            injectBaseActivity(instance);
            // Builds both maps anew for each MainActivity, with new provider objects; fragments
            // attached to this activity are injected through them.
            instance.setAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories(), stringKeyedFactories()));
            instance.setAccountService(resolve(accountTokenRepositoryProvider));
            instance.setEvoDevice(resolve(supportedProductSourceProvider));
            return instance;
        }

        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeyedFactories() {
            // 50 is the expected size: 43 entries for this activity plus the 6 copied from the
            // child.
            MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeys = MapBuilder.newMapBuilder(50);
            classKeys.put(CockpitAlarmDetailFragment.class, new AlarmProvider(this));
            classKeys.put(CockpitUserDefinedStateDetailFragment.class, new CacheProvider(this));
            classKeys.put(AudioScenarioSelectionFragment.class, new ChannelProvider(this));
            classKeys.put(ConfigureButtonApplicationTypeFragment.class, new ClientProvider(this));
            classKeys.put(DetailedTemperatureMeasurementsFragment.class, new ClockProvider(this));
            classKeys.put(RoomDetailDeviceFragment.class, new DeviceProvider(this));
            classKeys.put(SingleDeviceFragment.class, new DeviceStateProvider(this));
            classKeys.put(SettingsEditHomeFragment.class, new EncryptionProvider(this));
            classKeys.put(DeviceDetailHTMLContainerFragment.class, new EndpointProvider(this));
            classKeys.put(DeveloperOptionsFragment.class, new FeatureFlagProvider(this));
            classKeys.put(SettingsLicencesFragment.class, new FileStoreProvider(this));
            classKeys.put(ApplicationTypeSelectionFragment.class, new GeneratorProvider(this));
            classKeys.put(RoomDetailButtonContainerFragment.class, new GroupProvider(this));
            classKeys.put(DashboardFragment.class, new HomeProvider(this));
            classKeys.put(DeviceDetailPowerCapabilityFragment.class, new HttpClientProvider(this));
            classKeys.put(MediaDetailFragment.class, new ImageLoaderProvider(this));
            classKeys.put(AdHocLightFragment.class, new IntentProvider(this));
            classKeys.put(AdHocShadesFragment.class, new JobProvider(this));
            classKeys.put(AdhocTemperatureFragment.class, new JsonProvider(this));
            classKeys.put(RoomDetailButtonFragment.class, new KeyProvider(this));
            classKeys.put(AdjustLightScenarioFragment.class, new KnobProvider(this));
            classKeys.put(LightDetailFragment.class, new LinkProvider(this));
            classKeys.put(SettingsAboutFragment.class, new LocaleProvider(this));
            classKeys.put(TemperatureInfoFragment.class, new MessageProvider(this));
            classKeys.put(LightDetailBrightnessCapabilityFragment.class, new ModelProvider(this));
            classKeys.put(RoomsFragment.class, new NavigationProvider(this));
            classKeys.put(AdhocVentilationFragment.class, new NotificationProvider(this));
            classKeys.put(UserDefinedActionSettingsFragment.class, new OptionProvider(this));
            classKeys.put(SwitchConfigurationFragment.class, new PairingProvider(this));
            classKeys.put(LightDetailColorCapabilityFragment.class, new PreferenceProvider(this));
            classKeys.put(RoomDetailFragment.class, new PresenterProvider(this));
            classKeys.put(LightDetailTemperatureCapabilityFragment.class, new QrProvider(this));
            classKeys.put(ScenarioSelectionFragment.class, new QueryProvider(this));
            classKeys.put(DeviceSelectionTabFragment.class, new QueueProvider(this));
            classKeys.put(DeviceSelectionFragment.class, new RepositoryProvider(this));
            classKeys.put(DetailedEnergyMeasurementsFragment.class, new ResultProvider(this));
            classKeys.put(ZoneSelectionFragment.class, new RouterProvider(this));
            classKeys.put(RoomDetailScenarioFragment.class, new SceneProvider(this));
            classKeys.put(AdjustShadesScenarioFragment.class, new SchedulerProvider(this));
            classKeys.put(SettingsFragment.class, new SettingsProvider(this));
            classKeys.put(CockpitMeteringDetailFragment.class, new TimerProvider(this));
            classKeys.put(RoomDetailDeviceContainerFragment.class, new TokenProvider(this));
            classKeys.put(UserDefinedActionFragment.class, new UserProvider(this));
            // The child's entries are copied last; a class present in both maps would keep the
            // child's factory.
            classKeys.putAll(this.childSubcomponent.classKeyedFactories());
            return classKeys.build();
        }

        /**
         * Fragments of this activity whose classes were not in the tree when this component was
         * written, bound by class name.
         */
        public Map<String, Provider<AndroidInjector.Factory<?>>> stringKeyedFactories() {
            // Four class names, all served by OfflineProvider; DispatchingAndroidInjector merges
            // these with the class-keyed entries by class name.
            MapBuilder<String, Provider<AndroidInjector.Factory<?>>> stringKeys = MapBuilder.newMapBuilder(4);
            stringKeys.put("ch.galterel.androidenduser.feature.main.cockpit.overview.CockpitFragment", new OfflineProvider(this));
            stringKeys.put("ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioFragment", new OfflineProvider(this));
            stringKeys.put("ch.galterel.androidenduser.feature.createScenario.switchSelection.SwitchSelectionFragment", new OfflineProvider(this));
            stringKeys.put("ch.galterel.androidenduser.feature.createScenario.ZoneSelectionPageFragment", new OfflineProvider(this));
            // Adds the OnboardingFragment name from the child, so MainActivity can inject it as
            // well.
            stringKeys.putAll(this.childSubcomponent.stringKeyedFactories());
            return stringKeys.build();
        }

        public final class AlarmSubcomponentFactory implements AndroidInjector.Factory<CockpitAlarmDetailFragment> {
            AlarmSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<CockpitAlarmDetailFragment> create(CockpitAlarmDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                // Fragments that extend BaseFragment get injectBaseFragment, those that extend
                // BaseDialogFragment get injectBaseDialogFragment; the lambda's parameter has the
                // fragment's type, so only the method for its base class accepts it.
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class CacheSubcomponentFactory implements AndroidInjector.Factory<CockpitUserDefinedStateDetailFragment> {
            CacheSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<CockpitUserDefinedStateDetailFragment> create(CockpitUserDefinedStateDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class ChannelSubcomponentFactory implements AndroidInjector.Factory<AudioScenarioSelectionFragment> {
            ChannelSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<AudioScenarioSelectionFragment> create(AudioScenarioSelectionFragment instance) {
                Preconditions.checkNotNull(instance);
                // Injected as a BaseDialogFragment: only the view model factory, notification
                // service, connection service and error source are set.
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class ClientSubcomponentFactory implements AndroidInjector.Factory<ConfigureButtonApplicationTypeFragment> {
            ClientSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<ConfigureButtonApplicationTypeFragment> create(ConfigureButtonApplicationTypeFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class ClockSubcomponentFactory implements AndroidInjector.Factory<DetailedTemperatureMeasurementsFragment> {
            ClockSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DetailedTemperatureMeasurementsFragment> create(DetailedTemperatureMeasurementsFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class DeviceSubcomponentFactory implements AndroidInjector.Factory<RoomDetailDeviceFragment> {
            DeviceSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<RoomDetailDeviceFragment> create(RoomDetailDeviceFragment instance) {
                Preconditions.checkNotNull(instance);
                // Goes through injectRoomDetailDeviceFragment so the VdcImageInitializer is set
                // after the base members.
                return fragment -> injectRoomDetailDeviceFragment(fragment);
            }
        }

        public final class DeviceStateSubcomponentFactory implements AndroidInjector.Factory<SingleDeviceFragment> {
            DeviceStateSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SingleDeviceFragment> create(SingleDeviceFragment instance) {
                Preconditions.checkNotNull(instance);
                // Gets the dialog base members plus the VdcImageInitializer.
                return fragment -> injectSingleDeviceFragment(fragment);
            }
        }

        public final class EncryptionSubcomponentFactory implements AndroidInjector.Factory<SettingsEditHomeFragment> {
            EncryptionSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SettingsEditHomeFragment> create(SettingsEditHomeFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class EndpointSubcomponentFactory implements AndroidInjector.Factory<DeviceDetailHTMLContainerFragment> {
            EndpointSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DeviceDetailHTMLContainerFragment> create(DeviceDetailHTMLContainerFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class FeatureFlagSubcomponentFactory implements AndroidInjector.Factory<DeveloperOptionsFragment> {
            FeatureFlagSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DeveloperOptionsFragment> create(DeveloperOptionsFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class FileStoreSubcomponentFactory implements AndroidInjector.Factory<SettingsLicencesFragment> {
            FileStoreSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SettingsLicencesFragment> create(SettingsLicencesFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class GeneratorSubcomponentFactory implements AndroidInjector.Factory<ApplicationTypeSelectionFragment> {
            GeneratorSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<ApplicationTypeSelectionFragment> create(ApplicationTypeSelectionFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class GroupSubcomponentFactory implements AndroidInjector.Factory<RoomDetailButtonContainerFragment> {
            GroupSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<RoomDetailButtonContainerFragment> create(RoomDetailButtonContainerFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class HomeSubcomponentFactory implements AndroidInjector.Factory<DashboardFragment> {
            HomeSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DashboardFragment> create(DashboardFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class HttpClientSubcomponentFactory implements AndroidInjector.Factory<DeviceDetailPowerCapabilityFragment> {
            HttpClientSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DeviceDetailPowerCapabilityFragment> create(DeviceDetailPowerCapabilityFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class ImageLoaderSubcomponentFactory implements AndroidInjector.Factory<MediaDetailFragment> {
            ImageLoaderSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<MediaDetailFragment> create(MediaDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class IntentSubcomponentFactory implements AndroidInjector.Factory<AdHocLightFragment> {
            IntentSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<AdHocLightFragment> create(AdHocLightFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class JobSubcomponentFactory implements AndroidInjector.Factory<AdHocShadesFragment> {
            JobSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<AdHocShadesFragment> create(AdHocShadesFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class JsonSubcomponentFactory implements AndroidInjector.Factory<AdhocTemperatureFragment> {
            JsonSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<AdhocTemperatureFragment> create(AdhocTemperatureFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class KeySubcomponentFactory implements AndroidInjector.Factory<RoomDetailButtonFragment> {
            KeySubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<RoomDetailButtonFragment> create(RoomDetailButtonFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class KnobSubcomponentFactory implements AndroidInjector.Factory<AdjustLightScenarioFragment> {
            KnobSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<AdjustLightScenarioFragment> create(AdjustLightScenarioFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class LinkSubcomponentFactory implements AndroidInjector.Factory<LightDetailFragment> {
            LinkSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<LightDetailFragment> create(LightDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class LocaleSubcomponentFactory implements AndroidInjector.Factory<SettingsAboutFragment> {
            LocaleSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SettingsAboutFragment> create(SettingsAboutFragment instance) {
                Preconditions.checkNotNull(instance);
                // SettingsAboutFragment also gets the supported product source after the base
                // members.
                return fragment -> injectSettingsAboutFragment(fragment);
            }
        }

        public final class MessageSubcomponentFactory implements AndroidInjector.Factory<TemperatureInfoFragment> {
            MessageSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<TemperatureInfoFragment> create(TemperatureInfoFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class ModelSubcomponentFactory implements AndroidInjector.Factory<LightDetailBrightnessCapabilityFragment> {
            ModelSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<LightDetailBrightnessCapabilityFragment> create(LightDetailBrightnessCapabilityFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class NavigationSubcomponentFactory implements AndroidInjector.Factory<RoomsFragment> {
            NavigationSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<RoomsFragment> create(RoomsFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class NotificationSubcomponentFactory implements AndroidInjector.Factory<AdhocVentilationFragment> {
            NotificationSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<AdhocVentilationFragment> create(AdhocVentilationFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        /**
         * The fragments of MainActivity bound by class name (see stringKeyedFactories): classes that
         * were not in the tree when this component was written. It injects the members of BaseFragment
         * or BaseDialogFragment, whichever the fragment extends.
         */
        public final class OfflineSubcomponentFactory implements AndroidInjector.Factory<Fragment> {
            OfflineSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<Fragment> create(Fragment instance) {
                Preconditions.checkNotNull(instance);
                // Declared for Fragment, so one factory class serves every name-keyed fragment of
                // this activity; the members set depend on the fragment's base class.
                return fragment -> injectTaggedFragment(fragment);
            }
        }

        public final class OptionSubcomponentFactory implements AndroidInjector.Factory<UserDefinedActionSettingsFragment> {
            OptionSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<UserDefinedActionSettingsFragment> create(UserDefinedActionSettingsFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class PairingSubcomponentFactory implements AndroidInjector.Factory<SwitchConfigurationFragment> {
            PairingSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SwitchConfigurationFragment> create(SwitchConfigurationFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class PreferenceSubcomponentFactory implements AndroidInjector.Factory<LightDetailColorCapabilityFragment> {
            PreferenceSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<LightDetailColorCapabilityFragment> create(LightDetailColorCapabilityFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class PresenterSubcomponentFactory implements AndroidInjector.Factory<RoomDetailFragment> {
            PresenterSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<RoomDetailFragment> create(RoomDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class QrSubcomponentFactory implements AndroidInjector.Factory<LightDetailTemperatureCapabilityFragment> {
            QrSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<LightDetailTemperatureCapabilityFragment> create(LightDetailTemperatureCapabilityFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class QuerySubcomponentFactory implements AndroidInjector.Factory<ScenarioSelectionFragment> {
            QuerySubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<ScenarioSelectionFragment> create(ScenarioSelectionFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class QueueSubcomponentFactory implements AndroidInjector.Factory<DeviceSelectionTabFragment> {
            QueueSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DeviceSelectionTabFragment> create(DeviceSelectionTabFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class RepositorySubcomponentFactory implements AndroidInjector.Factory<DeviceSelectionFragment> {
            RepositorySubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DeviceSelectionFragment> create(DeviceSelectionFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class ResultSubcomponentFactory implements AndroidInjector.Factory<DetailedEnergyMeasurementsFragment> {
            ResultSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DetailedEnergyMeasurementsFragment> create(DetailedEnergyMeasurementsFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class RouterSubcomponentFactory implements AndroidInjector.Factory<ZoneSelectionFragment> {
            RouterSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<ZoneSelectionFragment> create(ZoneSelectionFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class SceneSubcomponentFactory implements AndroidInjector.Factory<RoomDetailScenarioFragment> {
            SceneSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<RoomDetailScenarioFragment> create(RoomDetailScenarioFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class SchedulerSubcomponentFactory implements AndroidInjector.Factory<AdjustShadesScenarioFragment> {
            SchedulerSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<AdjustShadesScenarioFragment> create(AdjustShadesScenarioFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        public final class SettingsSubcomponentFactory implements AndroidInjector.Factory<SettingsFragment> {
            SettingsSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SettingsFragment> create(SettingsFragment instance) {
                Preconditions.checkNotNull(instance);
                // SettingsFragment also receives both notification initializers and the supported
                // product source.
                return fragment -> injectSettingsFragment(fragment);
            }
        }

        public final class TimerSubcomponentFactory implements AndroidInjector.Factory<CockpitMeteringDetailFragment> {
            TimerSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<CockpitMeteringDetailFragment> create(CockpitMeteringDetailFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class TokenSubcomponentFactory implements AndroidInjector.Factory<RoomDetailDeviceContainerFragment> {
            TokenSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<RoomDetailDeviceContainerFragment> create(RoomDetailDeviceContainerFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class UserSubcomponentFactory implements AndroidInjector.Factory<UserDefinedActionFragment> {
            UserSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<UserDefinedActionFragment> create(UserDefinedActionFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }
    }

    /**
     * EmptyHomeActivity's subcomponent: the homes screens (select, password, none found, the home
     * list) and the onboarding flow.
     */
    public final class ChildSubcomponent implements AndroidInjector<EmptyHomeActivity> {
        /**
         * Created by FormatterSubcomponentFactory for EmptyHomeActivity and by each
         * MainSubcomponent; only the first path calls inject(EmptyHomeActivity).
         */
        private ChildSubcomponent() {
        }

        @Override // dagger.android.AndroidInjector
        public void inject(EmptyHomeActivity instance) {
            injectEmptyHomeActivity(instance);
        }

        /**
         * Unlike MainActivity, EmptyHomeActivity also receives the shared ViewModelFactory, set
         * last.
         */
        private EmptyHomeActivity injectEmptyHomeActivity(EmptyHomeActivity instance) {
            injectBaseActivity(instance);
            instance.setAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories(), stringKeyedFactories()));
            instance.setViewModelFactory(resolve(viewModelFactoryProvider));
            return instance;
        }

        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeyedFactories() {
            // Six class keys; the two onboarding page fragments share OutputProvider with the
            // name-keyed OnboardingFragment.
            MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeys = MapBuilder.newMapBuilder(6);
            classKeys.put(SettingsHomeFragment.class, new KeyStoreProvider(this));
            classKeys.put(SelectDssFragment.class, new LoggerProvider(this));
            classKeys.put(DssPasswordFragment.class, new app.di.MapperProvider(this));
            classKeys.put(NoDssFoundFragment.class, new NetworkProvider(this));
            classKeys.put(OnboardingVideoPageFragment.class, new OutputProvider(this));
            classKeys.put(OnboardingWelcomePageFragment.class, new OutputProvider(this));
            return classKeys.build();
        }

        /**
         * OnboardingFragment was not in the tree when this component was written: bound by class name.
         */
        public Map<String, Provider<AndroidInjector.Factory<?>>> stringKeyedFactories() {
            MapBuilder<String, Provider<AndroidInjector.Factory<?>>> stringKeys = MapBuilder.newMapBuilder(1);
            // A single name-keyed entry, also copied into MainActivity's name-keyed map.
            stringKeys.put("ch.galterel.androidenduser.feature.emptyHome.OnboardingFragment", new OutputProvider(this));
            return stringKeys.build();
        }

        public final class KeyStoreSubcomponentFactory implements AndroidInjector.Factory<SettingsHomeFragment> {
            KeyStoreSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SettingsHomeFragment> create(SettingsHomeFragment instance) {
                Preconditions.checkNotNull(instance);
                // SettingsHomeFragment gets the BaseFragment members and the supported product
                // source.
                return fragment -> injectSettingsHomeFragment(fragment);
            }
        }

        public final class LoggerSubcomponentFactory implements AndroidInjector.Factory<SelectDssFragment> {
            LoggerSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<SelectDssFragment> create(SelectDssFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class MapperSubcomponentFactory implements AndroidInjector.Factory<DssPasswordFragment> {
            MapperSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<DssPasswordFragment> create(DssPasswordFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseFragment(fragment);
            }
        }

        public final class NetworkSubcomponentFactory implements AndroidInjector.Factory<NoDssFoundFragment> {
            NetworkSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<NoDssFoundFragment> create(NoDssFoundFragment instance) {
                Preconditions.checkNotNull(instance);
                return fragment -> injectBaseDialogFragment(fragment);
            }
        }

        /**
         * The onboarding flow: OnboardingFragment, bound by class name, and its two page fragments.
         * Only the members of BaseFragment or BaseDialogFragment are injected.
         */
        public final class OutputSubcomponentFactory implements AndroidInjector.Factory<Fragment> {
            OutputSubcomponentFactory(Object unused) {
            }

            @Override // dagger.android.AndroidInjector.Factory
            public AndroidInjector<Fragment> create(Fragment instance) {
                Preconditions.checkNotNull(instance);
                // OnboardingFragment and both onboarding pages go through injectTaggedFragment, so
                // each is filled according to its base class.
                return fragment -> injectTaggedFragment(fragment);
            }
        }
    }
}
