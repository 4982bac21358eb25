/*
 * Shows the static onboarding welcome page from its layout. It reads no arguments and keeps no
 * state, returns an empty title resource, and ignores the edit-mode callbacks.
 */
package ch.galterel.androidenduser.feature.emptyHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R

class OnboardingWelcomePageFragment(
): BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.onboarding_welcome_page, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitleRes(): Int = R.string.empty
    override fun onEditModeEntered() {}
    override fun onEditModeExited(persistChanges: Boolean) {}
}
