/*
 * Used by ApartmentStructureChangedHandler after clean-up: it ignores the clean-up result and
 * upserts the same captured list of states through the handler owner's data source.
 */
package app.account.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class UserDefinedStatesSwitchMapper<T, R> implements Function {
    public final ApartmentStructureChangedHandler owner;
    public final List states;

    public UserDefinedStatesSwitchMapper(ApartmentStructureChangedHandler apartmentStructureChangedHandler, List list) {
        this.owner = apartmentStructureChangedHandler;
        this.states = list;
    }

    @Override
    public Object apply(Object obj) {
        return this.owner.owner.userDefinedStateDataSource.upsertObjects(this.states);
    }
}
