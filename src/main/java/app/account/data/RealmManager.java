/*
 * Contract for setting up, closing and deleting the app's Realm databases, keyed by a name string
 * passed to initRealms and configureRealms.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.realm.RealmConfiguration;

public interface RealmManager {
    void closeRealm();

    RealmConfiguration getUserSettingsRealmConfiguration();

    void configureRealms(String str);

    Observable<Resource<Boolean>> deleteAllRealms();

    void initRealms(String str);
}
