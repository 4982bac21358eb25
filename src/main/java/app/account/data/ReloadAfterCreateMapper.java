package app.account.data;

import app.repository.Resource;

import java.util.List;

public final class ReloadAfterCreateMapper<T, R> implements o0.b.c0.n {
    public final CreateOwner owner;
    public final List items;

    public ReloadAfterCreateMapper(CreateOwner createOwner, List list) {
        this.owner = createOwner;
        this.items = list;
    }

    /**
     * The incoming Resource is ignored; the items captured at construction are reloaded through
     * the outer installationApi.
     */
    @Override
    public Object d(Object obj) {
        q0.x.c.k.g((Resource) obj, "it");
        return this.owner.outer.installationApi.reload(this.items);
    }
}
