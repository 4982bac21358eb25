/*
 * Stateless predicate, shared through INSTANCE, that returns true when a map entry's value list is
 * empty; the value must be a non-null List.
 */
package app.rooms.detail.buttons;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyEntryFilter extends Lambda implements Function1 {
    public static final EmptyEntryFilter INSTANCE = new EmptyEntryFilter();

    public EmptyEntryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        return ((List) entry.getValue()).isEmpty();
    }
}
