/*
 * Converts an API response of user-defined states into a list of domain states. A null response or
 * a null state list yields the shared empty list. Otherwise each non-null entry goes through
 * fromApi, and only non-null results are kept, in input order. Example: entries [a, null, b] where
 * fromApi(b) returns null give a list holding only a's state.
 */
package app.account.data;


import kotlin.collections.EmptyList;
import ch.galterel.androidenduser.model.api.ResponseUserDefinedState;
import ch.galterel.androidenduser.model.api.ResponseUserDefinedStates;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserDefinedStatesMapper extends Lambda implements Function1 {
    public static final UserDefinedStatesMapper INSTANCE = new UserDefinedStatesMapper();

    public UserDefinedStatesMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ResponseUserDefinedStates responseUserDefinedStates = (ResponseUserDefinedStates) obj;
        Iterable<ResponseUserDefinedState> userDefinedStates;
        if (responseUserDefinedStates != null) {
            userDefinedStates = responseUserDefinedStates.getUserDefinedStates();
        } else {
            userDefinedStates = null;
        }
        if (userDefinedStates == null) {
            // EmptyList.INSTANCE is read-only, so callers must not add to the result in this case.
            return EmptyList.INSTANCE;
        }
        ArrayList<DsUserDefinedState> arrayList = new ArrayList<>();
        for (ResponseUserDefinedState responseUserDefinedState : userDefinedStates) {
            DsUserDefinedState dsUserDefinedState = null;
            if (responseUserDefinedState != null) {
                dsUserDefinedState = DsUserDefinedState.Companion.fromApi(responseUserDefinedState);
            }
            if (dsUserDefinedState != null) {
                arrayList.add(dsUserDefinedState);
            }
        }
        return arrayList;
    }
}
