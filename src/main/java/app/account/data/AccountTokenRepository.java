/*
 * Keeps the account's tokens in session storage and copies the current one into the shared
 * SessionTokens holder. The constructor loads the stored session's token through getCurrentToken
 * and getToken and pushes it into SessionTokens via fillCurrentTokenHolder. It then copies two
 * stored values into static DssConnectionState fields, so building an instance changes global
 * state. When a new token arrives, saveToken should run before fillCurrentTokenHolder, because the
 * username it stores as session id is what getCurrentToken later reads. A static initializer
 * builds a ten-letter random salt and a device label once per class load.
 */
package app.account.data;

import android.os.Build;
import android.util.Log;

import app.repository.DssConnectionState;
import app.repository.SessionTokens;
import app.data.realm.SessionStorage;
import app.account.remote.ApiProviderHolder;
import app.account.remote.LazyApiHolder;
import app.home.RsaCipher;

import ch.galterel.androidenduser.model.APIEnvironment;
import ch.galterel.androidenduser.model.ds.Token;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class AccountTokenRepository extends BaseRepository {
    public static final String deviceName;
    /**
     * Ten letters drawn with SecureRandom from the 52 ASCII letters; a new value is made each time
     * the class is loaded, so it does not survive a process restart.
     */
    public static final String randomSalt;
    public final LazyApiHolder accountApiDssHolder;
    public final ApiProviderHolder apiCall;
    public final RsaCipher encryptor;
    public final RealmManager realmService;
    public final SessionStorage userSharedPrefsSource;

    public AccountTokenRepository(ApiProviderHolder accountApiDelegate, LazyApiHolder accountApiDssDelegate, SessionStorage userSharedPrefsSource, RealmManager realmService, RsaCipher encryptor) {
        this.apiCall = accountApiDelegate;
        this.accountApiDssHolder = accountApiDssDelegate;
        this.userSharedPrefsSource = userSharedPrefsSource;
        this.realmService = realmService;
        this.encryptor = encryptor;
        // Runs during construction, so SessionTokens already holds the stored session's token
        // before any caller uses the repository, or empty strings when no token is found.
        fillCurrentTokenHolder(getCurrentToken(this, null, 1));
        String password = this.userSharedPrefsSource.getPassword();
        String systemId = this.userSharedPrefsSource.getSystemId();
        // Static fields: each new instance overwrites these shared values with whatever storage
        // holds at that moment.
        DssConnectionState.localAddress = password;
        DssConnectionState.apartmentId = systemId;
    }

    // With bit 0 of the mask set, the token of the stored session is looked up.
    public static Token getCurrentToken(AccountTokenRepository accountTokenRepository, String str, int i) {
        // With the bit clear, getToken receives null and looks the token up by the stored username
        // instead.
        return accountTokenRepository.getToken((i & 1) != 0 ? accountTokenRepository.userSharedPrefsSource.getSessionId() : null);
    }

    public final void updateAccountId(String accountId) {
        // Nothing is written when the id equals the current session id; Objects.equals also counts
        // two nulls as equal.
        if (Objects.equals(accountId, this.userSharedPrefsSource.getSessionId())) {
            return;
        }
        this.userSharedPrefsSource.setDeviceId(accountId);
    }

    public final boolean hasToken() {
        // Expects both getters to return non-null strings; the result is true when either one is
        // non-empty.
        return this.userSharedPrefsSource.getSessionId().length() > 0 || this.userSharedPrefsSource.getUsername().length() > 0;
    }

    public final List<Token> getAllTokens() {
        return this.userSharedPrefsSource.listTokens(this.encryptor);
    }

    public final String getApartmentId() {
        return this.userSharedPrefsSource.getUserId();
    }

    /**
     * The token is stored first, then its username becomes the session id that
     * getCurrentToken reads.
     */
    public final void saveToken(Token token) {
        this.userSharedPrefsSource.saveToken(token);
        this.userSharedPrefsSource.setSessionId(token.getUsername());
    }

    /**
     * Copies into SessionTokens the token's access token, refresh token, selected apartment and
     * expiry, plus the local token of the apartment matching getApartmentId. A missing apartment
     * or local token becomes "". The environment comes from that apartment, or the default if
     * there is none, but DEBUG is used whenever storage reports logged in. A null token resets the
     * holder to empty strings, the stored apartment id, the default environment and the current
     * time.
     */
    public final void fillCurrentTokenHolder(Token token) {
        String str;
        if (token != null) {
            Token.Apartment apartment = token.getApartment(getApartmentId());
            APIEnvironment environment = apartment != null ? apartment.getEnvironment() : null;
            if (apartment == null || (str = apartment.getLocalToken(token.getEncryptor())) == null) {
                str = "";
            }
            if (this.userSharedPrefsSource.isLoggedIn()) {
                environment = APIEnvironment.DEBUG;
            }
            SessionTokens currentTokenHolder = SessionTokens.INSTANCE;
            Log.i("dS-Login", "fillCurrentTokenHolder before: " + currentTokenHolder);
            currentTokenHolder.setTokens(token.getAccessToken(), token.getRefreshToken(), str, token.getSelectedApartmentId(), environment != null ? environment : APIEnvironment.Companion.getDEFAULT_ENVIRONMENT(), token.getExpiresOn());
            Log.i("dS-Login", "fillCurrentTokenHolder after: " + currentTokenHolder);
            return;
        }
        SessionTokens.INSTANCE.setTokens("", "", "", getApartmentId(), APIEnvironment.Companion.getDEFAULT_ENVIRONMENT(), new Date());
    }

    // A non-blank account id selects the token directly; otherwise the stored username is used.
    public final Token getToken(String accountId) {
        // Example: an id of only spaces counts as blank, so the stored username is tried next;
        // null is returned when both are blank.
        if (!kotlin.text.StringsKt.isBlank(accountId)) {
            return this.userSharedPrefsSource.fetchToken(accountId, this.encryptor);
        }
        String username = this.userSharedPrefsSource.getUsername();
        if (!kotlin.text.StringsKt.isBlank(username)) {
            return this.userSharedPrefsSource.fetchToken(username, this.encryptor);
        }
        return null;
    }

    static {
        // Letters are collected A-Z and then a-z, 52 in all.
        List<Character> letters = new ArrayList<>();
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            letters.add(letter);
        }
        for (char letter = 'a'; letter <= 'z'; letter++) {
            letters.add(letter);
        }
        // Ten letters picked at random from A-Z and a-z
        SecureRandom random = new SecureRandom();
        StringBuilder salt = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            if (letters.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // nextInt(size) yields an index from 0 to 51, so every letter is equally likely.
            salt.append(letters.get(random.nextInt(letters.size())).charValue());
        }
        randomSalt = salt.toString();
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        // The check is case-sensitive. Example: manufacturer "Acme" with model "Acme X1" gives
        // "Acme X1", while model "X1" gives "Acme - X1".
        deviceName = !kotlin.text.StringsKt.startsWith(model, manufacturer, false) ? manufacturer + " - " + model : model;
    }
}
