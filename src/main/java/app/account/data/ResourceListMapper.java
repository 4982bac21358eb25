/*
 * Maps any value to the result of the owner's scenarioDataSource.upsertObjects for the list
 * captured at construction. The input decides nothing.
 */
package app.account.data;

import app.repository.Resource;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResourceListMapper<T, R> implements io.reactivex.functions.Function {
    public final ScenarioRepository owner;
    public final List items;

    public ResourceListMapper(ScenarioRepository scenarioOwner, List list) {
        this.owner = scenarioOwner;
        this.items = list;
    }

    @Override
    public Object apply(Object obj) {
        // The cast and null check are the only use of the input. A null throws here, before any
        // upsert starts.
        Intrinsics.checkNotNullParameter((Resource) obj, "it");
        return this.owner.scenarioDataSource.upsertObjects(this.items);
    }
}
