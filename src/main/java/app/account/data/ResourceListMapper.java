package app.account.data;

import app.repository.Resource;
import q0.x.c.k;

import java.util.List;

public final class ResourceListMapper<T, R> implements o0.b.c0.n {
    public final ScenarioRepository.ScenarioOwner owner;
    public final List items;

    public ResourceListMapper(ScenarioRepository.ScenarioOwner scenarioOwner, List list) {
        this.owner = scenarioOwner;
        this.items = list;
    }

    /**
     * The incoming Resource's state is never inspected; whatever arrives, the stored items are
     * upserted into the scenario data source.
     */
    @Override
    public Object d(Object obj) {
        k.g((Resource) obj, "it");
        return this.owner.repository.scenarioDataSource.upsertObjects(this.items);
    }
}
