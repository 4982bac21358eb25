package app.home

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * Kotlin forms of the CommonUtils view helpers, for callers that import them as top-level
 * functions. They do the work here, since CommonUtils itself is not yet in the build.
 */
@ColorInt
fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/** Values from start to endInclusive, step apart. */
fun ClosedRange<Double>.step(step: Double): Iterable<Double> {
    require(start.isFinite())
    require(endInclusive.isFinite())
    require(step > 0.0) { "Step must be positive, was: $step." }
    return generateSequence(start) { previous ->
        if (previous == Double.POSITIVE_INFINITY) return@generateSequence null
        val next = previous + step
        if (next > endInclusive) null else next
    }.toList()
}

/** Linear blend: f = 0 gives start, f = 1 gives end. */
fun Double.Companion.interpolate(start: Double, end: Double, f: Double): Double = (end * f) + ((1 - f) * start)

fun Context.getFloatFromDimension(
        @DimenRes id: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Float {
    resources.getValue(id, typedValue, resolveRefs)
    return typedValue.float
}
