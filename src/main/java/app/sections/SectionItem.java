package app.sections;

import app.devices.reorder.ListItem;

import q0.x.c.k;

/**
 * Creates a new instance of [SectionItem].
 */
public final class SectionItem implements ListItem {

    /**
     * The section contains a custom title and icon option.
     */
    public Section section;
    /**
     * Must equal the view type SectionAdapter registers for SectionDelegate.
     */
    public final int viewType;


    public SectionItem(Section section) {
        k.g(section, "section");
        this.section = section;
        viewType = 6;
    }

    @Override
    public boolean sameAs(ListItem other) {
        k.g(other, "other");
        // Only title, titleRes and iconRes are compared. Position is not, so a header that moved
        // to another index still counts as the same item.
        if (other instanceof SectionItem) {
            SectionItem otherItem = (SectionItem) other;
            if (k.c(section.title, otherItem.section.title)) {
                return section.titleRes == otherItem.section.titleRes
                        && k.c(section.iconRes, otherItem.section.iconRes);
            }
        }
        return false;
    }

    @Override
    public boolean contentEquals(ListItem other) {
        k.g(other, "other");
        if (other instanceof SectionItem) {
            SectionItem otherItem = (SectionItem) other;
            if (k.c(section.title, otherItem.section.title)) {
                return section.titleRes == otherItem.section.titleRes
                        && k.c(section.iconRes, otherItem.section.iconRes);
            }
        }
        return false;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
