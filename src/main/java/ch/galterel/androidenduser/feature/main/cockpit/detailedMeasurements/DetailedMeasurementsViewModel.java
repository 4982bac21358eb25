package ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements;

import android.text.format.DateFormat;

import app.data.realm.ScopedPreferences;

import ch.galterel.androidenduser.BaseViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;

import java.util.Locale;

import t0.c.a.g;
import t0.c.a.r;
import t0.c.a.v.b;

public abstract class DetailedMeasurementsViewModel extends BaseViewModel {
    /**
     * Fixed at 30 and used only by isWithinThreshold.
     */
    public final long thresholdMinutes;
    /**
     * Computed once per instance from the default locale, so a later locale change is not
     * reflected.
     */
    public final String dateFormatPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d");
    public final b dateFormatter = b.b(this.dateFormatPattern, Locale.getDefault());
    public g endDate;

    public abstract DsTimeScale getTimeScale();

    public DetailedMeasurementsViewModel(ScopedPreferences scopedPreferences) {
        this.thresholdMinutes = 30L;
        g now = g.H();
        this.endDate = now;
    }

    public final g getAdjustedEndDate() {
        // Adjust endDate based on current time scale to align to start of time period
        long resolutionNanoseconds = getTimeScale().resolutionDuration().i;
        // Rounds down to a whole multiple of the resolution. For example, with a resolution of
        // 900, a value of 2000 becomes 1800.
        long adjustedTimeValue = (long) (float) Math.floor((float) this.endDate.t(r.i) / resolutionNanoseconds) * resolutionNanoseconds;
        g adjustedEndDate = g.J(adjustedTimeValue, 0, r.i);
        g adjustedEndDate2 = adjustedEndDate.T(adjustedEndDate.h_3, adjustedEndDate.i.H(0));
        return adjustedEndDate2;
    }

    public final g getDataEndDate() {
        g dataEndDate = getAdjustedEndDate();
        // Starts from the aligned end date, then applies the time scale's day and hour counts.
        g dataEndDate2 = dataEndDate.T(dataEndDate.h_3, dataEndDate.i.H(0)).F((long) getTimeScale().getDays()).G((long) getTimeScale().getHours());
        return dataEndDate2;
    }

    public final boolean isWithinThreshold() {
        g currentTime = g.H();
        g now = currentTime.T(currentTime.h_3, currentTime.i.G(0)).F(this.thresholdMinutes);
        // Applies the scale's days and hours a second time on top of getDataEndDate before
        // comparing with the current time shifted by thresholdMinutes.
        return getDataEndDate().F((long) getTimeScale().getDays()).G((long) getTimeScale().getHours()).B(now);
    }

    /**
     * The result replaces endDate, so each call starts from the previously shifted value. Only the
     * first branch re-aligns to the resolution.
     */
    public final void refreshEndDate() {
        g dataEndDate;
        if (this.endDate.L(getTimeScale().resolutionDuration()).B(g.H())) {
            dataEndDate = getDataEndDate();
        } else {
            g endDate = this.endDate;
            dataEndDate = endDate.F((long) getTimeScale().getDays()).G((long) getTimeScale().getHours());
        }
        this.endDate = dataEndDate;
    }

    public final boolean isResolutionBeyondNow() {
        g now = g.H();
        g dataEndDate = this.endDate.L(getTimeScale().resolutionDuration());
        return dataEndDate.C(now);
    }

    /**
     * Returns false and leaves endDate unchanged only when the stepped date fails the check
     * against now and isResolutionBeyondNow is false. If isResolutionBeyondNow is true, endDate is
     * set to the current time instead.
     */
    public final boolean moveEndDateForward() {
        g newEndDate = this.endDate.M((long) getTimeScale().getDays()).N((long) getTimeScale().getHours());
        g now = g.H();
        if (newEndDate.B(now)) {
            if (!isResolutionBeyondNow()) {
                return false;
            }
            g latest = g.H();
            newEndDate = latest;
        }
        this.endDate = newEndDate;
        return true;
    }

    public final boolean advanceToNow() {
        g now = g.H();
        // Uses the same condition as isResolutionBeyondNow, so keep the two in step.
        if (this.endDate.L(getTimeScale().resolutionDuration()).C(now)) {
            this.endDate = now;
            return true;
        }
        return false;
    }
}
