/*
 * Keeps a reference to one child BaseFragment and passes edit-mode changes to it after applying
 * them to itself. It saves the child's tag in the instance state and looks the child up again
 * after a restore. Clearing the reference is recursive, so nested parents drop their children too.
 */
package ch.galterel.androidenduser

import android.os.Bundle
import app.home.getFragmentTag

abstract class BaseParentFragment : BaseFragment() {

    var childFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            val childTag = savedInstanceState.getString("CHILD_FRAGMENT_TAG")
            childTag?.let {
                // The child fragment manager is searched first, then the parent's fragmentManager.
                childFragment = (childFragmentManager.findFragmentByTag(it) as? BaseFragment)
                    ?: (fragmentManager?.findFragmentByTag(it) as? BaseFragment)
            }
        }
    }

    fun hasChildFragment(): Boolean {
        return childFragment != null
    }

    override fun onDestroy() {
        super.onDestroy()
        onActivated()
    }

    override fun onActivated() {}

    /**
     * Enters edit mode on this fragment and on its child fragment.
     */
    override fun enterEditMode() {
        super.enterEditMode()
        childFragment?.enterEditMode()
    }

    /**
     * Exits edit mode on this fragment and on its child fragment.
     */
    override fun exitEditMode(persistChanges: Boolean) {
        super.exitEditMode(persistChanges)
        childFragment?.exitEditMode(persistChanges)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a child, a null tag is saved, so after a restore childFragment stays null.
        outState.putString("CHILD_FRAGMENT_TAG",
            childFragment?.let { getFragmentTag(it) })
    }

    fun removeChildFragment() {
        if (hasChildFragment()) {
            (childFragment as? BaseParentFragment)?.removeChildFragment()
            childFragment = null
        }
    }
}
