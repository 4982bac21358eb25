/*
 * Base model for a measurements chart showing one window of data that ends at endDate: subclasses
 * supply the DsTimeScale, whose days and hours give the window length and whose resolutionDuration
 * gives the step between points. The navigation methods move endDate back by a window, forward by
 * a window clamped to now, or straight to now, and getDataStartDate derives the window start from
 * the aligned end. Alignment treats the local date-time as UTC epoch seconds.
 */
package ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements;

import android.text.format.DateFormat;

import app.data.realm.ScopedPreferences;

import ch.galterel.androidenduser.BaseViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public abstract class DetailedMeasurementsViewModel extends BaseViewModel {
    public final long thresholdDays;
    public final String dateFormatPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d");
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(this.dateFormatPattern, Locale.getDefault());
    public LocalDateTime endDate;

    public abstract DsTimeScale getTimeScale();

    public DetailedMeasurementsViewModel(ScopedPreferences scopedPreferences) {
        this.thresholdDays = 30L;
        LocalDateTime now = LocalDateTime.now();
        this.endDate = now;
    }

    public final LocalDateTime getAdjustedEndDate() {
        // Adjust endDate based on current time scale to align to start of time period
        long resolutionSeconds = getTimeScale().resolutionDuration().getSeconds();
        // Floors to a multiple of the resolution, e.g. a 3600 s resolution and an endDate of
        // 10:47:30 give 10:00:00.
        long adjustedTimeValue = (long) Math.floor((double) this.endDate.toEpochSecond(ZoneOffset.UTC) / resolutionSeconds) * resolutionSeconds;
        LocalDateTime adjustedEndDate = LocalDateTime.ofEpochSecond(adjustedTimeValue, 0, ZoneOffset.UTC);
        return adjustedEndDate.withNano(0);
    }

    public final LocalDateTime getDataStartDate() {
        LocalDateTime dataEndDate = getAdjustedEndDate();
        // E.g. a scale of 1 day and 0 hours with an aligned end of 10:00 gives 10:00 on the
        // previous day.
        return dataEndDate.withNano(0).minusDays((long) getTimeScale().getDays()).minusHours((long) getTimeScale().getHours());
    }

    public final boolean isWithinThreshold() {
        LocalDateTime currentTime = LocalDateTime.now();
        LocalDateTime now = currentTime.withSecond(0).minusDays(this.thresholdDays);
        // Applies the scale's days and hours a second time on top of getDataStartDate before
        // comparing with the current time shifted by thresholdDays.
        return getDataStartDate().minusDays((long) getTimeScale().getDays()).minusHours((long) getTimeScale().getHours()).isAfter(now);
    }

    public final void refreshEndDate() {
        LocalDateTime dataEndDate;
        // Near the present (less than one resolution step behind now), endDate snaps back to the
        // aligned window start; otherwise it moves back one full window length with no alignment.
        if (this.endDate.plus(getTimeScale().resolutionDuration()).isAfter(LocalDateTime.now())) {
            dataEndDate = getDataStartDate();
        } else {
            LocalDateTime endDate = this.endDate;
            dataEndDate = endDate.minusDays((long) getTimeScale().getDays()).minusHours((long) getTimeScale().getHours());
        }
        this.endDate = dataEndDate;
    }

    public final boolean isResolutionBeyondNow() {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime dataEndDate = this.endDate.plus(getTimeScale().resolutionDuration());
        return dataEndDate.isBefore(now);
    }

    public final boolean moveEndDateForward() {
        LocalDateTime newEndDate = this.endDate.plusDays((long) getTimeScale().getDays()).plusHours((long) getTimeScale().getHours());
        LocalDateTime now = LocalDateTime.now();
        if (newEndDate.isAfter(now)) {
            // A forward step that would pass now is clamped to now only if at least one resolution
            // step still fits before now; otherwise endDate is left unchanged and false is
            // returned.
            if (!isResolutionBeyondNow()) {
                return false;
            }
            LocalDateTime latest = LocalDateTime.now();
            newEndDate = latest;
        }
        this.endDate = newEndDate;
        return true;
    }

    public final boolean advanceToNow() {
        LocalDateTime now = LocalDateTime.now();
        // Returns true and jumps to now only when endDate lags now by more than one resolution
        // step.
        if (this.endDate.plus(getTimeScale().resolutionDuration()).isBefore(now)) {
            this.endDate = now;
            return true;
        }
        return false;
    }
}
