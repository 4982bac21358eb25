/*
 * Sets up and removes the per-account Realm database files. configureRealms derives three
 * configurations from one name: the default production realm, a user-settings realm and a
 * translations realm; an empty name removes the default configuration instead. initRealms calls
 * Realm.init before configuring, so it has to run before any other Realm use. deleteAllRealms goes
 * through every stored application id on an IO thread, deletes its three realms and their lock
 * files, and clears session storage. It then emits one Boolean on the main thread that tells
 * whether every deletion succeeded.
 */
package app.account.data;

import android.content.Context;
import android.util.Log;

import app.repository.Resource;
import app.data.realm.SessionStorage;
import app.realm.migration.ContextMigration;

import ch.galterel.androidenduser.model.RealmProductionModule;
import ch.galterel.androidenduser.model.RealmTranslationsModule;
import ch.galterel.androidenduser.model.RealmUserSettingsModule;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public final class RealmFileManager implements RealmManager {
    /**
     * Null until configureRealms runs with a non-empty name; an empty name leaves the previous
     * value in place.
     */
    public RealmConfiguration realmUserSettingsConfiguration;
    /**
     * Built together with the settings configuration and has the same lifecycle.
     */
    public RealmConfiguration translationRealmConfiguration;
    public final SessionStorage userSharedPrefsSource;
    public final Context context;

    public RealmFileManager(SessionStorage sessionStorage, Context context2) {
        this.userSharedPrefsSource = sessionStorage;
        this.context = context2;
    }

    @Override
    public void initRealms(String str) {
        Realm.init(this.context);
        configureRealms(str);
    }

    @Override
    public RealmConfiguration getUserSettingsRealmConfiguration() {
        return this.realmUserSettingsConfiguration;
    }

    @Override
    public void configureRealms(String str) {
        // Example: the name "abc" gives the files abc.realm, abc-usersettings.realm and
        // abc-translations.realm.
        if (str.length() > 0) {
            Realm.setDefaultConfiguration(createRealmConfiguration(str));
            // User settings use schema version 2 with ContextMigration. This setup must match the
            // copy rebuilt in deleteAllRealms so that both point at the same file.
            RealmConfiguration build = new RealmConfiguration.Builder().name(str + "-usersettings.realm").schemaVersion(2L).migration(new ContextMigration()).modules(new RealmUserSettingsModule()).build();
            this.realmUserSettingsConfiguration = build;
            RealmConfiguration build2 = new RealmConfiguration.Builder().name(str + "-translations.realm").schemaVersion(1L).modules(new RealmTranslationsModule()).build();
            this.translationRealmConfiguration = build2;
        } else {
            Realm.removeDefaultConfiguration();
        }
    }

    @Override
    public void closeRealm() {
        Realm.getDefaultInstance().close();
    }

    @Override
    public Observable<Resource<Boolean>> deleteAllRealms() {
        Observable<Resource<Boolean>> observeOn = Observable.create(new ObservableOnSubscribe<Resource<Boolean>>() {
            @Override
            public final void subscribe(ObservableEmitter<Resource<Boolean>> emitter) {
                boolean z = true;
                for (String str : RealmFileManager.this.userSharedPrefsSource.getApplicationIds()) {
                    // Realm.deleteRealm throws IllegalStateException if that realm is still open.
                    boolean delete = Realm.deleteRealm(RealmFileManager.this.createRealmConfiguration(str));
                    boolean delete2 = Realm.deleteRealm(new RealmConfiguration.Builder().name(str + "-usersettings.realm").schemaVersion(2L).migration(new ContextMigration()).modules(new RealmUserSettingsModule()).build());
                    boolean delete3 = Realm.deleteRealm(new RealmConfiguration.Builder().name(str + "-translations.realm").schemaVersion(1L).modules(new RealmTranslationsModule()).build());
                    // Lock files are looked up in the app's files directory. deleteFile returns
                    // false for a file that does not exist, and that also sets the final result to
                    // false.
                    boolean deleteFile = RealmFileManager.this.deleteFile(str + ".realm.lock");
                    boolean deleteFile2 = RealmFileManager.this.deleteFile(str + "-usersettings.realm.lock");
                    boolean deleteFile3 = RealmFileManager.this.deleteFile(str + "-translations.realm.lock");
                    // Only the main realm and its lock decide between the success log and the
                    // warning; the other four results only affect the emitted value.
                    if (delete && deleteFile) {
                        Log.d(RealmFileManager.class.getSimpleName(), "Deleted realm files for apartment " + str);
                    } else {
                        Log.w(RealmFileManager.class.getSimpleName(), "Failed to delete all realm files for apartment " + str + ". Realm: " + delete + "; Lock: " + deleteFile);
                    }
                    // The result stays true only while every file of every apartment was deleted
                    if (delete && delete2 && delete3 && deleteFile && deleteFile2 && deleteFile3 && z) {
                        continue;
                    }
                    z = false;
                }
                // Storage is cleared whatever the deletions returned, so only the emitted value
                // reports a failure. With no stored application ids the loop is skipped and true
                // is emitted.
                RealmFileManager.this.userSharedPrefsSource.clear();
                emitter.onNext(new Resource.Success<>(z));
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return observeOn;
    }

    public final boolean deleteFile(String str) {
        File file = new File(this.context.getFilesDir(), str);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public final RealmConfiguration createRealmConfiguration(String str) {
        // deleteRealmIfMigrationNeeded drops the production realm's data instead of migrating it
        // when its schema changes.
        return new RealmConfiguration.Builder().name(str + ".realm").schemaVersion(1L).deleteRealmIfMigrationNeeded().modules(new RealmProductionModule()).build();
    }
}
