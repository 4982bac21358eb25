/*
 * Realm module whose schema holds only the two translation classes, TranslationEntity and
 * TranslationCollection.
 */
package ch.galterel.androidenduser.model

import ch.galterel.androidenduser.model.ds.TranslationCollection

import io.realm.annotations.RealmModule

@RealmModule(classes = [
    (TranslationEntity::class),
    (TranslationCollection::class)
])
class RealmTranslationsModule
