package ch.galterel.androidenduser.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.home.CommonUtils
import app.repository.Resource
import io.reactivex.Observable

/**
 * Maps the data of each success; loading and errors pass on with the new type.
 */
fun <T, R> Observable<Resource<T>>.mapData(transform: (T) -> R): Observable<Resource<R>> =
    map {
        when (it) {
            is Resource.Success -> Resource.success(transform(it.data))
            is Resource.Error -> Resource.error(it.exception)
            else -> Resource.loading()
        }
    }

/**
 * The value with the given number of decimals in the default locale, e.g. 21.5 with 1 gives "21.5".
 */
fun Double.toDecimalString(digits: Int): String = CommonUtils.formatDecimals(this, digits)

/**
 * A reading without decimals, e.g. 450.4 gives "450"; a missing reading gives "".
 */
fun Double?.toDisplayString(): String = this?.let { CommonUtils.formatDecimals(it, 0) } ?: ""

/**
 * Fades in a view that is not visible yet. A visible view is left as it is.
 */
fun View.toggleHideIfInvalid() {
    if (visibility != View.VISIBLE) {
        CommonUtils.showView(this, null, 1)
    }
}

/**
 * Keeps the parents from taking over a touch gesture that starts on this view, so a drag inside it
 * is not read as a swipe.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.disableSwiper() {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        false
    }
}
