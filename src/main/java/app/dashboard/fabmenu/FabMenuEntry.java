/*
 * A value object for one FAB menu item, identified only by its integer title; equality, hashing
 * and the text form all derive from that single int.
 */
package app.dashboard.fabmenu;

public final class FabMenuEntry {

    public final int title;

    public FabMenuEntry(final int title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FabMenuEntry) {
                FabMenuEntry fabMenuEntry = (FabMenuEntry) obj;
                return this.title == fabMenuEntry.title;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returning the title itself keeps hashCode consistent with equals, since two entries are
        // equal exactly when their titles match.
        return this.title;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("FabMenuEntry(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
