package app.devices.reorder;

/**
 * Contract for the entries shown in the reorderable list handled by ItemDragCallback.
 */
public interface ListItem {
    boolean contentEquals(ListItem other);

    int getViewType();

    boolean sameAs(ListItem other);
}
