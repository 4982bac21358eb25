/*
 * A contract for any source that supplies the list of FAB menu ids.
 */
package app.dashboard.fabmenu;

import java.util.List;

public interface FabMenuIds {

    List<Integer> getIds();
}
