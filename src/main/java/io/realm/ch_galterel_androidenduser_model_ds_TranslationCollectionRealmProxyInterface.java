/*
 * Declares the paired getters and setters through which Realm reads and writes a translation
 * collection record.
 */
package io.realm;

import ch.galterel.androidenduser.model.TranslationEntity;

public interface ch_galterel_androidenduser_model_ds_TranslationCollectionRealmProxyInterface {
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$compositeId();
    public void realmSet$compositeId(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    /**
     * The entities are linked TranslationEntity objects, not strings.
     */
    public RealmList<TranslationEntity> realmGet$entities();
    public void realmSet$entities(RealmList<TranslationEntity> value);
}
