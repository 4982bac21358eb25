/*
 * RealmDataCleaner specialised to DsProductInfo, adding no members of its own.
 */
package app.data.realm;

import ch.galterel.androidenduser.model.ds.DsProductInfo;

public final class ProductInfoTask
  extends RealmDataCleaner<DsProductInfo>
{}
