/*
 * Shows one onboarding page: a title, a text and a looping video, all taken from the argument
 * bundle that newInstance fills. onViewCreated reads the three arguments, logs a warning if any is
 * missing, and binds each one that is present to its view. setUserVisibleHint then starts or
 * pauses playback as the page is shown or hidden.
 */
package ch.galterel.androidenduser.feature.emptyHome

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import kotlinx.android.synthetic.main.onboarding_video_page.*

class OnboardingVideoPageFragment(
): BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.onboarding_video_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0, not null, for an absent key, so the ids are null only when no
        // arguments bundle is set at all.
        val titleId = arguments?.getInt(KEY_TITLE_ID)
        val textId = arguments?.getInt(KEY_TEXT_ID)
        val videoUrl = arguments?.getString(KEY_VIDEO_URL)
        // The page still renders after the warning, with whichever values are present.
        if (titleId == null || textId == null || videoUrl == null){
            Log.w(
                OnboardingVideoPageFragment::class.java.simpleName,
                "Missing basic information for an onboarding page: " +
                        "titleId = $titleId, textId = $textId, videoUrl = $videoUrl")
        }
        titleId?.let { onboardingTitle.text = context?.getString(it) }
        textId?.let { onboardingText.text = context?.getString(it) }
        videoUrl?.let {
            videoView
                .setVideoURI(Uri.parse(it))
            // The listener runs once the media is prepared: the spinner stays until then, and
            // looping makes the video restart at its end.
            videoView
                .setOnPreparedListener { mp ->
                    progressBar.hide()
                    mp.isLooping = true
                    videoView.seekTo(1)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // This can be called before the view exists or after it is gone, so the synthetic videoView
    // may be null; the safe calls skip playback then.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // when fragment is visible, video is played
            videoView?.requestFocus()
            videoView?.start()
        } else {
            // when hidden, video is paused
            videoView?.pause()
        }
    }

    // An empty title string, so the page shows no screen title.
    override fun getTitleRes(): Int = R.string.empty

    override fun onEditModeEntered() {}
    override fun onEditModeExited(persistChanges: Boolean) {}

    companion object {
        private const val KEY_TITLE_ID = "KEY_TITLE_ID"
        private const val KEY_TEXT_ID = "KEY_TEXT_ID"
        private const val KEY_VIDEO_URL = "KEY_VIDEO_URL"

        /**
         * Storing the values as fragment arguments lets them survive when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(titleId: Int, textId: Int, videoUrl: String): OnboardingVideoPageFragment {
            return OnboardingVideoPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TITLE_ID, titleId)
                    putInt(KEY_TEXT_ID, textId)
                    putString(KEY_VIDEO_URL, videoUrl)
                }
            }
        }
    }
}
