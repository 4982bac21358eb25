/*
 * Contract for session state: the login flag; session, system, device, user, apartment and
 * application ids; the server URL; credentials; and token storage. Token fetch, load and listing
 * take an RsaCipher, but saveToken does not. getUserId and getSelectedIds have no setters here,
 * and setDefaultZone has no getter.
 */
package app.data.realm;

import app.home.RsaCipher;
import ch.galterel.androidenduser.model.ds.Token;

import java.util.List;
import java.util.Set;

public interface SessionStorage {

   boolean isLoggedIn();

   void setLoggedIn(boolean loggedIn);

   String getSessionId();

   void setSessionId(String sessionId);

   String getSystemId();

   void setSystemId(String systemId);

   String getDeviceId();

   void setDeviceId(String deviceId);

   String getServerUrl();

   void setServerUrl(String serverUrl);

   String getUsername();

   void setUsername(String username);

   String getPassword();

   void setPassword(String password);

   String getUserId();

   void setDefaultZone(String zoneId);

   String getApartmentId();

   void setApartmentId(String apartmentId);

   void setApplicationIds(Set<String> applicationIds);

   Set<String> getApplicationIds();

   Token fetchToken(String id, RsaCipher cipher);

   void saveToken(Token token);

   Token loadToken(String id, RsaCipher cipher);

   List<Token> listTokens(RsaCipher cipher);

   void removeToken(String id);

   void removeSession(String id);

   void clear();

   Set<String> getSelectedIds();
}
