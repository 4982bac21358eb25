package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotOnlineCondition extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NotOnlineCondition INSTANCE = new NotOnlineCondition();

    public NotOnlineCondition() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Always true: the server is asked after the store.
        return Boolean.TRUE;
    }
}
