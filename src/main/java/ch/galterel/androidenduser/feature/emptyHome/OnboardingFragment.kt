package ch.galterel.androidenduser.feature.emptyHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import com.google.android.material.button.MaterialButton

/**
 * The tutorial: a pager of the welcome page and the video pages. Shown by EmptyHomeActivity and,
 * as a child screen, by the settings; there Next on the last page closes it.
 */
class OnboardingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.onboardingPager)!!
        // The video pages play while visible, which they learn through setUserVisibleHint.
        val pagerAdapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT
        ) {
            override fun getCount(): Int = 3

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> OnboardingWelcomePageFragment()
                1 -> OnboardingVideoPageFragment.newInstance(
                    R.string.shell_onboarding_rooms_title,
                    R.string.shell_onboarding_rooms_text,
                    getString(R.string.shell_onboarding_rooms_video_url)
                )
                else -> OnboardingVideoPageFragment.newInstance(
                    R.string.shell_onboarding_dashboard_title,
                    R.string.shell_onboarding_dashboard_text,
                    getString(R.string.shell_onboarding_dashboard_video_url)
                )
            }
        }
        pager.adapter = pagerAdapter
        view.findViewById<MaterialButton>(R.id.onboardingNextButton)!!.setOnClickListener {
            if (pager.currentItem < pagerAdapter.count - 1) {
                pager.currentItem = pager.currentItem + 1
            } else if (parentFragment != null) {
                activity?.onBackPressed()
            }
        }
    }

    override fun getTitleRes(): Int = R.string.tutorial

    // Edit mode has no effect on the tutorial.
    override fun onEditModeEntered() {}
    override fun onEditModeExited(persistChanges: Boolean) {}
}
