/*
 * Checks the date arithmetic of DetailedMeasurementsViewModel through a subclass that pins the
 * time scale; the model is built with null as its argument. The end date rounds down to the
 * scale's resolution step, and the start lies one scale span earlier. refreshEndDate steps one
 * span back, while moveEndDateForward and advanceToNow step forward. isWithinThreshold bounds how
 * far back stepping may go.
 */
package ch.galterel.cockpit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedMeasurementsViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

/** The rules the cockpit's charts rest on: the time range of a scale and its older, newer and today steps. */
@RunWith(RobolectricTestRunner.class)
public class CockpitRulesTest {

    /**
     * The anonymous subclass overrides only getTimeScale; everything else runs the model's own
     * code.
     */
    private static DetailedMeasurementsViewModel chartOf(DsTimeScale scale) {
        return new DetailedMeasurementsViewModel(null) {
            @Override
            public DsTimeScale getTimeScale() {
                return scale;
            }
        };
    }

    @Test
    public void aRangeEndsAtTheLastWholeResolutionStepAndSpansTheScale() {
        DetailedMeasurementsViewModel chart = chartOf(DsTimeScale.ENERGY_ONE_WEEK);
        LocalDateTime end = chart.getAdjustedEndDate();
        // For the one-week scale the step is three hours. The end therefore falls on an hour
        // divisible by 3 with zero minutes, no later than endDate and less than three hours before
        // it.
        assertEquals(0, end.getHour() % 3);
        assertEquals(0, end.getMinute());
        assertTrue(!end.isAfter(chart.endDate) && end.plusHours(3).isAfter(chart.endDate));
        assertEquals(end.minusDays(7), chart.getDataStartDate());

        DetailedMeasurementsViewModel twelveHours = chartOf(DsTimeScale.TEMPERATURE_TWELVE_HOURS);
        // The twelve-hour temperature scale spans twelve hours back from its adjusted end.
        assertEquals(twelveHours.getAdjustedEndDate().minusHours(12), twelveHours.getDataStartDate());
    }

    @Test
    public void aRangeEndsAtTheLastWholeStepEvenHalfAMinuteBeforeTheNext() {
        DetailedMeasurementsViewModel chart = chartOf(DsTimeScale.ENERGY_ONE_WEEK);
        // 23:59:30 rounds down to 21:00, not up to the next midnight; the start is 7 days earlier,
        // also at 21:00.
        chart.endDate = LocalDateTime.of(2026, 6, 20, 23, 59, 30);
        assertEquals(LocalDateTime.of(2026, 6, 20, 21, 0), chart.getAdjustedEndDate());
        assertEquals(LocalDateTime.of(2026, 6, 13, 21, 0), chart.getDataStartDate());
    }

    @Test
    public void olderNewerAndTodayStepByTheScaleUpToThirtyDaysBack() {
        DetailedMeasurementsViewModel chart = chartOf(DsTimeScale.ENERGY_ONE_WEEK);
        LocalDateTime todayStart = chart.getDataStartDate();
        LocalDateTime todayEnd = chart.getAdjustedEndDate();
        // At today's range there is nothing newer.
        assertFalse(chart.isResolutionBeyondNow());
        assertFalse(chart.advanceToNow());
        assertFalse(chart.moveEndDateForward());

        // Each refreshEndDate moves the range one week back, so the new end is the old start.
        chart.refreshEndDate();
        assertEquals(todayStart, chart.getAdjustedEndDate());
        assertEquals(todayStart.minusDays(7), chart.getDataStartDate());
        assertTrue(chart.isResolutionBeyondNow());
        chart.refreshEndDate();
        assertEquals(todayStart.minusDays(14), chart.getDataStartDate());

        // Stepping forward returns true and moves a week ahead; advanceToNow then jumps straight
        // back to today's range.
        assertTrue(chart.moveEndDateForward());
        assertEquals(todayStart.minusDays(7), chart.getDataStartDate());
        assertTrue(chart.advanceToNow());
        assertEquals(todayEnd, chart.getAdjustedEndDate());

        // Older stays possible while the range before this one starts within thirty days.
        assertTrue(chart.isWithinThreshold());
        // After two steps back, the range starts 21 days before today's end, and the range before
        // it would start at 28, inside thirty days. After a third step that becomes 35, so older
        // is no longer allowed.
        chart.refreshEndDate();
        chart.refreshEndDate();
        assertTrue(chart.isWithinThreshold());
        chart.refreshEndDate();
        assertFalse(chart.isWithinThreshold());
    }
}
