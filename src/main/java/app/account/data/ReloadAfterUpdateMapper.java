/*
 * Runs after an update step. The incoming Resource is only null-checked and discarded, and the
 * result is the installation API's reload for the list captured at construction.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;

import java.util.List;

public final class ReloadAfterUpdateMapper<T, R> implements io.reactivex.functions.Function {
    public final UpdateOwner owner;
    public final List items;

    public ReloadAfterUpdateMapper(UpdateOwner updateOwner, List list) {
        this.owner = updateOwner;
        this.items = list;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Resource) obj, "it");
        return this.owner.outer.installationApi.reload(this.items);
    }
}
