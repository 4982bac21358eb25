package ch.galterel.androidenduser

import android.os.Bundle
import app.home.getFragmentTag

abstract class BaseParentFragment : BaseFragment() {

    var childFragment: BaseFragment? = null

    override fun h0(savedInstanceState: Bundle?) {
        super.h0(savedInstanceState)
        if (savedInstanceState != null) {
            val childTag = savedInstanceState.getString("CHILD_FRAGMENT_TAG")
            childTag?.let {
                // If neither lookup finds a BaseFragment, childFragment stays null.
                childFragment = (E().I(it) as? BaseFragment)
                    ?: (y?.I(it) as? BaseFragment)
            }
        }
    }

    protected fun hasChildFragment(): Boolean {
        return childFragment != null
    }

    override fun m0() {
        super.m0()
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
        // The parent exits first, including any pending update forwarded to the child, before the
        // child leaves edit mode.
        childFragment?.exitEditMode(persistChanges)
    }

    override fun y0(outState: Bundle) {
        super.y0(outState)
        // A null tag is stored when there is no child; restore then skips the lookup.
        outState.putString("CHILD_FRAGMENT_TAG",
            childFragment?.let { getFragmentTag(it) })
    }

    protected fun removeChildFragment() {
        if (hasChildFragment()) {
            (childFragment as? BaseParentFragment)?.removeChildFragment()
            childFragment = null
        }
    }
}
