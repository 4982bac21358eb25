/*
 * Binds SwitchTapCompoundType items into a cell with a top and a bottom row, each pairing a tap
 * title with a scenario name. bindViewHolder first shows or hides the bottom row and the connector
 * and clears all four texts. It then fills the tap titles, sets each row's selected state and
 * writes each row's scenario name. Which name a row shows depends on the compound's
 * SwitchConfigurationMode and on whether that row is selected. At the end the top and bottom
 * backgrounds each get a new SwitchTapClickListener, built with 0 or 1 along with the holder and
 * the compound. The two callbacks passed to the constructor are only stored here.
 */
package app.ui.switches;

import unnamed.SwitchTapClickListener;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapCompoundType;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapType;

import java.util.HashMap;

import app.scenario.switchconfig.SwitchConfigurationMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.ProxyHelper;

public final class SwitchTapCellAdapter implements ItemAdapterDelegate {

    /**
     * Takes a tap configuration and an Integer; this class stores it but never invokes it.
     */
    public final Function2<SwitchTapConfiguration, Integer, Unit> bottomItemClickListener;

    /**
     * Same shape as the bottom callback; stored here and not invoked by this class.
     */
    public final Function2<SwitchTapConfiguration, Integer, Unit> topItemClickListener;

    public SwitchTapCellAdapter(Function2<? super SwitchTapConfiguration, ? super Integer, Unit> topItemClickListener, Function2<? super SwitchTapConfiguration, ? super Integer, Unit> bottomItemClickListener) {
        Intrinsics.checkNotNullParameter(topItemClickListener, "topItemClickListener");
        Intrinsics.checkNotNullParameter(bottomItemClickListener, "bottomItemClickListener");
        this.topItemClickListener = (Function2<SwitchTapConfiguration, Integer, Unit>) topItemClickListener;
        this.bottomItemClickListener = (Function2<SwitchTapConfiguration, Integer, Unit>) bottomItemClickListener;
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        int i;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Both casts assume this delegate only gets its own TapViewHolder and
        // SwitchTapCompoundType items; a mismatch throws ClassCastException.
        TapViewHolder tapViewHolder = (TapViewHolder) viewHolder;
        SwitchTapCompoundType switchTapCompoundType = (SwitchTapCompoundType) listItem;
        Intrinsics.checkNotNullParameter(switchTapCompoundType, "compound");
        // The second row needs both conditions. 0 is View.VISIBLE and 8 is View.GONE, so a
        // compound with one item, or with the second row turned off, collapses the bottom
        // background and tap number entirely rather than leaving blank space.
        if (switchTapCompoundType.is2RowVisible() && switchTapCompoundType.hasTwoItems()) {
            i = 0;
        } else {
            i = 8;
        }
        FrameLayout frameLayout = (FrameLayout) tapViewHolder.findCellView(R.id.bottomCellBackground);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bottomCellBackground");
        frameLayout.setVisibility(i);
        AppCompatTextView appCompatTextView = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomTapNumber);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "bottomTapNumber");
        appCompatTextView.setVisibility(i);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) tapViewHolder.findCellView(R.id.topCellScenarioName);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "topCellScenarioName");
        // All four texts are cleared first. Each is set again below, possibly to null when its row
        // has no item, which a TextView shows as empty.
        appCompatTextView2.setText("");
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomCellScenarioName);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "bottomCellScenarioName");
        appCompatTextView3.setText("");
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) tapViewHolder.findCellView(R.id.topTapNumber);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "topTapNumber");
        appCompatTextView4.setText("");
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomTapNumber);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "bottomTapNumber");
        appCompatTextView5.setText("");
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) tapViewHolder.findCellView(R.id.topTapNumber);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "topTapNumber");
        // A missing top item leaves the top tap number empty, because its title resolves to null.
        SwitchTapType topItem = switchTapCompoundType.getTopItem();
        if (topItem != null) {
            str = topItem.getTapTitle();
        } else {
            str = null;
        }
        appCompatTextView6.setText(str);
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomTapNumber);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "bottomTapNumber");
        // The same holds for the bottom row. str2 is reused later for the bottom scenario name
        // once this title has been set.
        SwitchTapType bottomItem = switchTapCompoundType.getBottomItem();
        if (bottomItem != null) {
            str2 = bottomItem.getTapTitle();
        } else {
            str2 = null;
        }
        appCompatTextView7.setText(str2);
        View view = tapViewHolder.findCellView(R.id.connector);
        Intrinsics.checkNotNullExpressionValue(view, "connector");
        // The connector needs showConnector on top of the two conditions that reveal the bottom
        // row, so it never shows while the bottom row is gone.
        view.setVisibility(switchTapCompoundType.getShowConnector() && switchTapCompoundType.is2RowVisible() && switchTapCompoundType.hasTwoItems() ? 0 : 8);
        FrameLayout frameLayout2 = (FrameLayout) tapViewHolder.findCellView(R.id.topCellBackground);
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "topCellBackground");
        // The one isTopSelected flag drives the selected state of both the top background and its
        // tap number, so the two always agree.
        frameLayout2.setSelected(switchTapCompoundType.isTopSelected());
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) tapViewHolder.findCellView(R.id.topTapNumber);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView8, "topTapNumber");
        appCompatTextView8.setSelected(switchTapCompoundType.isTopSelected());
        // Scenario-name rule for each row. In VIEW mode, and for an unselected row in other modes,
        // the item's existing scenario title comes first, with getScenarioName(context) as the
        // fallback. For the selected row outside VIEW mode, the compound's getScenarioName wins
        // over the item's. Example: a top item whose existing title is "Evening" shows "Evening"
        // in VIEW mode. If the top row is selected in another mode and the compound's scenario
        // name is "Party", it shows "Party".
        SwitchConfigurationMode switchConfigurationMode = SwitchConfigurationMode.VIEW;
        if (switchTapCompoundType.getSwitchConfigurationMode() == switchConfigurationMode) {
            AppCompatTextView appCompatTextView9 = (AppCompatTextView) tapViewHolder.findCellView(R.id.topCellScenarioName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView9, "topCellScenarioName");
            SwitchTapType topItem2 = switchTapCompoundType.getTopItem();
            // The fallback runs when the item is absent or has no existing title. If the item
            // itself is absent, the text ends up null.
            if (topItem2 == null || (str5 = topItem2.getExistingScenarioTitle()) == null) {
                SwitchTapType topItem3 = switchTapCompoundType.getTopItem();
                if (topItem3 != null) {
                    View view2 = tapViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                    Context context = view2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    // getScenarioName needs a Context, taken from the cell's root view.
                    str5 = topItem3.getScenarioName(context);
                } else {
                    str5 = null;
                }
            }
            appCompatTextView9.setText(str5);
        } else if (switchTapCompoundType.isTopSelected()) {
            // Top row selected outside VIEW mode: the compound's scenario name is checked first,
            // so it replaces the item's existing title for this row only.
            AppCompatTextView appCompatTextView10 = (AppCompatTextView) tapViewHolder.findCellView(R.id.topCellScenarioName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView10, "topCellScenarioName");
            if (switchTapCompoundType.getScenarioName() != null) {
                str4 = switchTapCompoundType.getScenarioName();
            } else {
                // The compound has no scenario name, so the item's own getScenarioName is used, or
                // null when there is no top item.
                SwitchTapType topItem4 = switchTapCompoundType.getTopItem();
                if (topItem4 != null) {
                    View view3 = tapViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                    Context context2 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                    str4 = topItem4.getScenarioName(context2);
                } else {
                    str4 = null;
                }
            }
            appCompatTextView10.setText(str4);
        } else {
            // An unselected top row outside VIEW mode follows the same order as VIEW mode: the
            // existing title first, then getScenarioName.
            AppCompatTextView appCompatTextView11 = (AppCompatTextView) tapViewHolder.findCellView(R.id.topCellScenarioName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView11, "topCellScenarioName");
            SwitchTapType topItem5 = switchTapCompoundType.getTopItem();
            if (topItem5 == null || (str3 = topItem5.getExistingScenarioTitle()) == null) {
                SwitchTapType topItem6 = switchTapCompoundType.getTopItem();
                if (topItem6 != null) {
                    View view4 = tapViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                    Context context3 = view4.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
                    str3 = topItem6.getScenarioName(context3);
                } else {
                    str3 = null;
                }
            }
            appCompatTextView11.setText(str3);
        }
        // The bottom row gets its selected state from isBottomSelected, independent of the top
        // row. Both rows can therefore show as selected, or neither.
        FrameLayout frameLayout3 = (FrameLayout) tapViewHolder.findCellView(R.id.bottomCellBackground);
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "bottomCellBackground");
        frameLayout3.setSelected(switchTapCompoundType.isBottomSelected());
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomTapNumber);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView12, "bottomTapNumber");
        appCompatTextView12.setSelected(switchTapCompoundType.isBottomSelected());
        FrameLayout frameLayout4 = (FrameLayout) tapViewHolder.findCellView(R.id.bottomCellBackground);
        Intrinsics.checkNotNullExpressionValue(frameLayout4, "bottomCellBackground");
        // The bottom background is made clickable on every bind, even when the row is GONE.
        frameLayout4.setClickable(true);
        // The bottom row repeats the top row's three-way scenario-name choice, with the same
        // VIEW-mode test.
        if (switchTapCompoundType.getSwitchConfigurationMode() == switchConfigurationMode) {
            AppCompatTextView appCompatTextView13 = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomCellScenarioName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView13, "bottomCellScenarioName");
            SwitchTapType bottomItem2 = switchTapCompoundType.getBottomItem();
            if (bottomItem2 == null || (str2 = bottomItem2.getExistingScenarioTitle()) == null) {
                SwitchTapType bottomItem3 = switchTapCompoundType.getBottomItem();
                if (bottomItem3 != null) {
                    View view5 = tapViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                    Context context4 = view5.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
                    str2 = bottomItem3.getScenarioName(context4);
                } else {
                    str2 = null;
                }
            }
            appCompatTextView13.setText(str2);
            FrameLayout frameLayout5 = (FrameLayout) tapViewHolder.findCellView(R.id.bottomCellBackground);
            Intrinsics.checkNotNullExpressionValue(frameLayout5, "bottomCellBackground");
            // The bottom item's configuration decides the dimming applied next.
            SwitchTapType bottomItem4 = switchTapCompoundType.getBottomItem();
            SwitchTapConfiguration switchTapConfiguration;
            // Alpha drops to 0.7 only when three things hold: the bottom item's configuration is a
            // conditional-off option, 1-click taps are disabled, and the mode is VIEW. A missing
            // item or configuration keeps 1.0. For example, isConditionalOffOption true with
            // are1ClickTapsEnabled false gives 0.7, and enabling 1-click taps gives 1.0.
            frameLayout5.setAlpha((bottomItem4 == null || (switchTapConfiguration = bottomItem4.getSwitchTapConfiguration()) == null || !switchTapConfiguration.isConditionalOffOption() || switchTapCompoundType.getAre1ClickTapsEnabled()) ? 1.0f : 0.7f);
        } else if (switchTapCompoundType.isBottomSelected()) {
            // Bottom row selected outside VIEW mode: the compound's scenario name again takes
            // precedence over the bottom item's.
            AppCompatTextView appCompatTextView14 = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomCellScenarioName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView14, "bottomCellScenarioName");
            if (switchTapCompoundType.getScenarioName() != null) {
                str = switchTapCompoundType.getScenarioName();
            } else {
                // The compound has no scenario name, so the bottom item's getScenarioName is used,
                // or null when there is no bottom item.
                SwitchTapType bottomItem5 = switchTapCompoundType.getBottomItem();
                if (bottomItem5 != null) {
                    View view6 = tapViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                    Context context5 = view6.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
                    str = bottomItem5.getScenarioName(context5);
                } else {
                    str = null;
                }
            }
            appCompatTextView14.setText(str);
        } else {
            // An unselected bottom row outside VIEW mode uses the existing title first, then
            // getScenarioName, as in VIEW mode.
            AppCompatTextView appCompatTextView15 = (AppCompatTextView) tapViewHolder.findCellView(R.id.bottomCellScenarioName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView15, "bottomCellScenarioName");
            SwitchTapType bottomItem6 = switchTapCompoundType.getBottomItem();
            if (bottomItem6 == null || (str = bottomItem6.getExistingScenarioTitle()) == null) {
                SwitchTapType bottomItem7 = switchTapCompoundType.getBottomItem();
                if (bottomItem7 != null) {
                    View view7 = tapViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view7, "itemView");
                    Context context6 = view7.getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
                    str = bottomItem7.getScenarioName(context6);
                } else {
                    str = null;
                }
            }
            appCompatTextView15.setText(str);
        }
        ((FrameLayout) tapViewHolder.findCellView(R.id.topCellBackground)).setOnClickListener(new SwitchTapClickListener(0, tapViewHolder, switchTapCompoundType));
        ((FrameLayout) tapViewHolder.findCellView(R.id.bottomCellBackground)).setOnClickListener(new SwitchTapClickListener(1, tapViewHolder, switchTapCompoundType));
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each call inflates a new tap-configuration cell with an empty view cache.
        return new TapViewHolder(viewGroup);
    }

    /**
     * No-op: the cell does not change for the enabled state.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setEnabled(boolean enabled) {
    }

    /**
     * No-op: the cell does not change for the highlighted state.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setHighlighted(boolean highlighted) {
    }

    public final class TapViewHolder extends RecyclerView.ViewHolder {
        /** The enclosing SwitchTapCellAdapter, read by the listeners in unnamed/. */
        public final SwitchTapCellAdapter adapter = SwitchTapCellAdapter.this;
        /**
         * A lazily created id-to-view map. bindViewHolder looks up ids such as topTapNumber and
         * bottomCellBackground several times per bind, and only the first lookup of each walks the
         * view tree.
         */
        public HashMap viewCache;

        public TapViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_switch_tap_configuration, viewGroup, false));
        }

        /**
         * Returns and caches the child with the given id. An id whose cached value is null is
         * searched again on each call, and null comes back without searching only if itemView is
         * null.
         */
        public View findCellView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(i);
            if (view == null) {
                View view2 = this.itemView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(i);
                this.viewCache.put(i, view);
            }
            return view;
        }
    }
}
