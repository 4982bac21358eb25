/*
 * Click listener for blind control buttons. It forwards one fixed action to
 * BlindViewHolder.applyBlindAction along with the holder and the item captured at creation. The
 * kind picks the action: 0 step down, 1 step up, 2 move up, 3 move down.
 */
package unnamed;

import android.view.View;

import app.ui.scenario.cell.AdhocShadesControlDelegate.BlindViewHolder;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocExecuteScenarioViewType;

public final class BlindActionClickListener implements View.OnClickListener {
    /**
     * Captured when the listener is created, so acting on a different item after a rebind needs a
     * new listener.
     */
    public final Object adhocItem;
    public final int kind;
    public final Object owner;

    public BlindActionClickListener(int kind, Object owner, Object adhocItem) {
        this.kind = kind;
        this.owner = owner;
        this.adhocItem = adhocItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BlindViewHolder.applyBlindAction((BlindViewHolder) this.owner, (AdhocExecuteScenarioViewType) this.adhocItem, DsActionId.Blind.STEP_DOWN);
                return;
            case 1:
                BlindViewHolder.applyBlindAction((BlindViewHolder) this.owner, (AdhocExecuteScenarioViewType) this.adhocItem, DsActionId.Blind.STEP_UP);
                return;
            case 2:
                BlindViewHolder.applyBlindAction((BlindViewHolder) this.owner, (AdhocExecuteScenarioViewType) this.adhocItem, DsActionId.Blind.MOVE_UP);
                return;
            case 3:
                BlindViewHolder.applyBlindAction((BlindViewHolder) this.owner, (AdhocExecuteScenarioViewType) this.adhocItem, DsActionId.Blind.MOVE_DOWN);
                return;
            default:
                // A kind outside 0 to 3 throws a NullPointerException on click.
                throw null;
        }
    }
}
