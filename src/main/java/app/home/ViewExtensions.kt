/*
 * Kotlin extensions over the CommonUtils view helpers. The attribute and dimension readers make a
 * new TypedValue on each call unless one is passed in, and they resolve references by default.
 * SectionSeekBar reads its theme colours and its marker alpha through them.
 */
package app.home

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * Kotlin forms of the CommonUtils view helpers, for callers that import them as top-level
 * functions.
 */
@ColorInt
fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int = CommonUtils.getColorFromAttrDefault(this, attrColor, typedValue, resolveRefs, 0)

fun Context.getFloatFromDimension(
        @DimenRes id: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Float = CommonUtils.getFloatFromDimensionDefault(this, id, typedValue, resolveRefs, 0)

/**
 * Sends the range and the step to CommonUtils.step unchanged.
 */
fun ClosedRange<Double>.step(step: Double): Iterable<Double> = CommonUtils.step(this, step)

fun View.showView() = CommonUtils.showView(this, null, 1)

fun View.hideView() = CommonUtils.hideView(this, null, 1)
