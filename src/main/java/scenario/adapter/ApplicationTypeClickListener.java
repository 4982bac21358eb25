/*
 * Click listener for one application-type card: it keeps the holder and item from bind time and,
 * on a tap, passes the item's DsApplicationType to the adapter's onItemClick, ignoring the clicked
 * view.
 */
package scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.createscenario.ApplicationTypeType;

public final class ApplicationTypeClickListener implements View.OnClickListener {
    public final ApplicationTypeAdapter.ApplicationTypeViewHolder holder;
    public final ApplicationTypeType applicationType;

    public ApplicationTypeClickListener(ApplicationTypeAdapter.ApplicationTypeViewHolder applicationTypeViewHolder, ApplicationTypeType applicationType) {
        this.holder = applicationTypeViewHolder;
        this.applicationType = applicationType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.adapter.onItemClick.invoke(this.applicationType.getApplicationType());
    }
}
