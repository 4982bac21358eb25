/*
 * RealmDataCleaner specialised to TranslationCollection, adding no members of its own.
 */
package app.data.realm;

import ch.galterel.androidenduser.model.ds.TranslationCollection;

public final class TranslationTask
  extends RealmDataCleaner<TranslationCollection> {}
