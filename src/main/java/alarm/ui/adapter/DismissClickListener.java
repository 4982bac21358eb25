/*
 * Handles clicks on an alarm row's dismiss button. At click time it reads the callback from the
 * holder's delegate and, if it is set, passes it the type of the alarm captured at bind time.
 */
package alarm.ui.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.AlarmType;
import ch.galterel.androidenduser.model.ui.AlarmViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissClickListener implements View.OnClickListener {

    public final AlarmViewType.Alarm alarm;
    public final AlarmDelegate.AlarmViewHolder holder;

    public DismissClickListener(AlarmViewType.Alarm alarm, AlarmDelegate.AlarmViewHolder holder,  AlarmViewType.Alarm item) {
        this.alarm = alarm;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it){
        // The callback is read when the click happens, not when the listener is built.
        Function1<AlarmType, Unit> onAlarmTypeSelected = this.holder.delegate.onAlarmTypeSelected;
        if (onAlarmTypeSelected != null) {
            onAlarmTypeSelected.invoke(this.alarm.getAlarmType());
        }
    }
}
