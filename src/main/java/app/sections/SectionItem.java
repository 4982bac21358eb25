/*
 * Wraps a Section as a list entry of view type 6, the type SectionAdapter routes to
 * SectionDelegate and refuses to drag or drop onto.
 */
package app.sections;

import app.devices.reorder.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a new instance of [SectionItem].
 */
public final class SectionItem implements ListItem {

    /**
     * The section contains a custom title and icon option.
     */
    public Section section;
    public final int viewType;


    public SectionItem(Section section) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section;
        viewType = 6;
    }

    /**
     * Two section items match when title, titleRes and iconRes are equal, with nulls equal to
     * nulls; position is not compared, so a section that moved from 0 to 4 still counts as the
     * same item.
     */
    @Override
    public boolean sameAs(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof SectionItem) {
            SectionItem otherItem = (SectionItem) other;
            if (Intrinsics.areEqual(section.title, otherItem.section.title)) {
                return section.titleRes == otherItem.section.titleRes
                        && Intrinsics.areEqual(section.iconRes, otherItem.section.iconRes);
            }
        }
        return false;
    }

    /**
     * Compares the same three fields as sameAs, so items that are the same always have equal
     * content.
     */
    @Override
    public boolean contentEquals(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof SectionItem) {
            SectionItem otherItem = (SectionItem) other;
            if (Intrinsics.areEqual(section.title, otherItem.section.title)) {
                return section.titleRes == otherItem.section.titleRes
                        && Intrinsics.areEqual(section.iconRes, otherItem.section.iconRes);
            }
        }
        return false;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
