/*
 * Forwards a click on an alarm overview row to the overview adapter's learn-more listener.
 */
package unnamed;

import android.view.View;

import alarm.ui.adapter.AlarmOverviewDelegate;

public final class RefreshClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Modes 0 and 1 do the same thing; any other mode throws a NullPointerException.
            case 0:
                ((AlarmOverviewDelegate.OverviewViewHolder) this.owner).this$0.learnMoreListener.invoke();
                return;
            case 1:
                ((AlarmOverviewDelegate.OverviewViewHolder) this.owner).this$0.learnMoreListener.invoke();
                return;
        }
        throw null;
    }

    public RefreshClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
