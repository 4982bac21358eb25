package app.sections;

import kotlin.jvm.internal.Intrinsics;

/**
 * The section information to display section headers.
 *
 * @param titleRes The header title.
 * @param icon     The header icon.
 * @param position The current order position.
 * @param title    The header title.
 */
public final class Section {

    /**
     * Current position of this section.
     */
    public int position;

    /**
     * Resource id of the title text of this section (`-1` if a custom title is used).
     */
    public final int titleRes;

    /**
     * Title of this section (default: `null`).
     */
    public final String title;

    /**
     * Android icon drawable resource id of this section (default: `null`).
     */
    public Integer iconRes;

    /**
     * Every constructor sets this to -1, and it is final.
     */
    public final int originalPosition;

    /**
     * Create a new instance of [Section] with a resource title to display on this section.
     *
     * @param position Position where this section should start.
     * @param titleRes The header title.
     * @param icon     The header icon.
     */
    public Section(final int position, int titleRes, Integer icon) {
        this.originalPosition = -1;
        this.position = position;
        this.titleRes = titleRes;
        this.title = null;
        this.iconRes = icon;
    }

    /**
     * Create a new instance of [Section] with a resource title and no icon.
     *
     * @param position Position where this section should start.
     * @param titleRes The header title.
     * @param icon     Not used; the icon is always `null`.
     */
    public Section(final int position, int titleRes, Integer icon, int flags) {
        this.originalPosition = -1;
        this.position = position;
        this.titleRes = titleRes;
        this.title = null;
        this.iconRes = null;
    }

    /**
     * Create a new instance of [Section] with a custom title and no icon.
     *
     * @param position The position where this section should start.
     * @param title    The custom title to display on this section.
     * @param icon     Not used; the icon is always `null`.
     */
    public Section(final int position, final String title, Integer icon, int flags) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.originalPosition = -1;
        this.position = position;
        // -1 marks a custom title. SectionDelegate reads titleRes only when title is null, so -1
        // is never looked up.
        this.titleRes = -1;
        this.title = title;
        this.iconRes = null;
    }

}
