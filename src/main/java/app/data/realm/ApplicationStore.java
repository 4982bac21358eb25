/*
 * Binds RealmDataCleaner to DsApplication and adds no behaviour of its own.
 */
package app.data.realm;

import ch.galterel.androidenduser.model.ds.application.DsApplication;

public final class ApplicationStore extends RealmDataCleaner<DsApplication> {
}
