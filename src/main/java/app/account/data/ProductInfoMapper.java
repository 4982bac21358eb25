/*
 * Builds the product info model for one product code from a Retrofit response. The model always
 * gets the requested code as its id.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseProductInfo;
import ch.galterel.androidenduser.model.ds.DsProductInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class ProductInfoMapper extends Lambda<DsProductInfo> implements Function1<Response<ResponseProductInfo>, DsProductInfo> {
    public final String gtin;

    public ProductInfoMapper(String str) {
        super(1);
        this.gtin = str;
    }

    @Override
    public DsProductInfo invoke(Response<ResponseProductInfo> response) {
        // A null response passes a null body to fromApi. An unsuccessful response also has a null
        // body.
        DsProductInfo fromApi = DsProductInfo.Companion.fromApi(response != null ? response.body() : null);
        // The id is overwritten with the requested code, so the stored record is keyed by what was
        // asked for, whatever the body contained.
        fromApi.setId(this.gtin);
        return fromApi;
    }
}
