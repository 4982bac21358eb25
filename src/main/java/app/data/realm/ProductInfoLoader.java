/*
 * Holds a ProductInfoTask and a DsProductInfo so that call() can build an Observable whose
 * subscription behaviour is given by UpsertSubscriber, which receives this object as its input.
 */
package app.data.realm;

import ch.galterel.androidenduser.model.ds.DsProductInfo;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class ProductInfoLoader<V> implements Callable {
    public final ProductInfoTask task;
    public final DsProductInfo productInfo;

    public ProductInfoLoader(ProductInfoTask task, DsProductInfo productInfo) {
        this.task = task;
        this.productInfo = productInfo;
    }

    @Override
    public Object call() {
        return Observable.create(new UpsertSubscriber<>(this));
    }
}
