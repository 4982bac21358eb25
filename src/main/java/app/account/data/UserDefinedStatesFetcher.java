/*
 * Ignores the incoming value and switches to upserting the captured list of states through the
 * owner's data source, returning whatever upsertObjects returns.
 */
package app.account.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class UserDefinedStatesFetcher<T, R> implements Function {
    public final UserDefinedStatesOwner owner;
    public final List states;

    public UserDefinedStatesFetcher(UserDefinedStatesOwner userDefinedStatesOwner, List list) {
        this.owner = userDefinedStatesOwner;
        this.states = list;
    }

    @Override
    public Object apply(Object obj) {
        return this.owner.this$0.userDefinedStateDataSource.upsertObjects(this.states);
    }
}
