package ch.galterel.androidenduser.feature.main.settings.debug;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.realm.SessionStorage;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.model.APIEnvironment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Developer options: the current API environment and the stored "use debug endpoint" flag, which
 * AccountTokenRepository.fillCurrentTokenHolder turns into the DEBUG environment.
 */
public final class DeveloperOptionsViewModel extends ViewModel {
    public final SessionStorage userSharedPrefsSource;
    public final MockDataEnabledLiveData mockDataEnabledLiveData;

    public DeveloperOptionsViewModel(SessionStorage userSharedPrefsSource) {
        Intrinsics.checkNotNullParameter(userSharedPrefsSource, "userSharedPrefsSource");
        this.userSharedPrefsSource = userSharedPrefsSource;
        this.mockDataEnabledLiveData = new MockDataEnabledLiveData(userSharedPrefsSource);
    }

    public final APIEnvironment getEnvironment() {
        return SessionTokens.environment;
    }

    /**
     * Holds the flag; setData stores it before observers get it.
     */
    public static final class MockDataEnabledLiveData extends MutableLiveData<Boolean> {
        private final SessionStorage storage;

        public MockDataEnabledLiveData(SessionStorage storage) {
            super(storage.isLoggedIn());
            this.storage = storage;
        }

        public final void setData(boolean enabled) {
            this.storage.setLoggedIn(enabled);
            setValue(enabled);
        }
    }
}
