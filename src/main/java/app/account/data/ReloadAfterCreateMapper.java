/*
 * Runs after a create step. The incoming Resource is only null-checked, then the installation
 * API's reload is called for the list captured at construction and its result returned.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;

import java.util.List;

public final class ReloadAfterCreateMapper<T, R> implements io.reactivex.functions.Function {
    public final CreateOwner owner;
    public final List items;

    public ReloadAfterCreateMapper(CreateOwner createOwner, List list) {
        this.owner = createOwner;
        this.items = list;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Resource) obj, "it");
        return this.owner.outer.installationApi.reload(this.items);
    }
}
