/*
 * Click listener that runs the no-argument click callback of the holder's delegate. Both kinds
 * make the same call, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.cells.UserDefinedStateContainerDelegate.UserDefinedStateContainerHolder;

public final class InvokeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a UserDefinedStateContainerHolder; the cast happens on each click, so a wrong type
     * fails only when the view is clicked.
     */
    public final Object owner;

    public InvokeClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((UserDefinedStateContainerHolder) this.owner).delegate.clickListener.invoke();
                return;
            case 1:
                ((UserDefinedStateContainerHolder) this.owner).delegate.clickListener.invoke();
                return;
            default:
                throw null;
        }
    }
}
