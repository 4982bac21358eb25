/*
 * Kotlin wrappers that hand each call straight to CommonUtils, so Kotlin callers can chain them on
 * an Observable, a Fragment or a ViewModel. Each tag helper comes in three forms: a property, an
 * extension function and a plain function, and all three return the same CommonUtils result.
 */
package app.home

import android.os.IBinder
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.repository.Resource
import io.reactivex.Observable

/**
 * Kotlin forms of the CommonUtils helpers, for the callers that use them as extensions.
 */
fun <T, V> Observable<Resource<T>>.switchMapResource(transform: (T) -> Observable<Resource<V>>): Observable<Resource<V>> =
    CommonUtils.switchMapResource(this, transform)

fun <T, V> Observable<Resource<T>>.flatMapResource(transform: (T) -> Observable<Resource<V>>): Observable<Resource<V>> =
    CommonUtils.flatMapResource(this, transform)

val Fragment.fragmentTag: String
    /**
     * Without this JvmName, this getter, the extension below and the plain
     * getFragmentTag(fragment) would all compile to getFragmentTag(Fragment) and clash on the JVM.
     */
    @JvmName("fragmentTagOf") get() = CommonUtils.getFragmentTag(this)

@JvmName("getFragmentTagOf")
fun Fragment.getFragmentTag(): String = CommonUtils.getFragmentTag(this)

fun getFragmentTag(fragment: Fragment): String = CommonUtils.getFragmentTag(fragment)

val ViewModel.lifecycleTag: String
    /**
     * Renamed for the same reason as fragmentTag, because it would otherwise clash with the two
     * getLifecycleTag forms below.
     */
    @JvmName("lifecycleTagOf") get() = CommonUtils.getLifecycleTag(this)

@JvmName("getLifecycleTagOf")
fun ViewModel.getLifecycleTag(): String = CommonUtils.getLifecycleTag(this)

fun getLifecycleTag(viewModel: ViewModel): String = CommonUtils.getLifecycleTag(viewModel)

/**
 * The token is passed on as it is, null included.
 */
fun hideKeyboard(fragment: Fragment, token: IBinder?) = CommonUtils.hideKeyboard(fragment, token)
