/*
 * Shows the settings About screen: a version row, plus licence, privacy and terms rows whose taps
 * open the licences screen or a web page. onCreate captures the hosting activity as a
 * SettingsNavigator before onViewCreated wires the click listeners, so the licence row can reach
 * it. The injected SupportedProductSource decides whether that row is shown at all. The privacy
 * and terms pages are chosen by the device language at the moment of the tap.
 */
package ch.galterel.androidenduser.feature.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.repository.SessionTokens
import settings.observer.LicencesFragmentConsumer
import app.data.repository.SupportedProductSource
import app.home.CommonUtils
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import kotlinx.android.synthetic.main.fragment_settings_about.*
import java.util.Locale
import javax.inject.Inject

class SettingsAboutFragment : BaseParentFragment() {
    private var navigator: SettingsNavigator? = null

    @Inject
    lateinit var isEvoDevice: SupportedProductSource

    /**
     * When a child fragment is shown inside this one, its title is used; otherwise the screen is
     * titled with R.string.about.
     */
    override fun getTitleRes(): Int = childFragment?.getTitleRes() ?: R.string.about

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_settings_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The version is a fixed literal and is not read from the package info, so changing it
        // means editing this line.
        val appVersion = "1.14.0.2101"
        versionSettingView.setTitle(getString(R.string.version))
        versionSettingView.setRightSettingValue(appVersion)

        // The API check counts are only shown for the environments at ordinals 1 and 2
        when (SessionTokens.environment.ordinal) {
            1, 2 -> {
                // setValue makes the secondary text visible; for any other ordinal setValue is not
                // called at all.
                versionSettingView.setValue("Additions: 4, Removals: 0")
            }
        }
        licenseSettingView.setTitle(getString(R.string.licenses))
        privacySettingView.setTitle(getString(R.string.privacy))
        privacySettingView.hideTopSeparator()
        termsAndConditionsSettingView.setTitle(getString(R.string.terms))
        termsAndConditionsSettingView.hideTopSeparator()

        // When execute() returns true the licence row is set to GONE, so it takes no space and
        // cannot be tapped, even though its listener is still set below.
        if(isEvoDevice.execute()) {
            licenseSettingView.visibility = View.GONE
        }
        licenseSettingView.setOnClickListener {
            // If the activity is not a SettingsNavigator, navigator is null and the tap does
            // nothing; otherwise the callback passes the SettingsLicencesFragment it receives to a
            // LicencesFragmentConsumer built with this fragment.
            navigator?.showLicences { LicencesFragmentConsumer(this).invoke(it) }
        }

        privacySettingView.setOnClickListener {
            // The language is read on each tap, so a locale change takes effect without recreating
            // the view; e.g. a de-CH device gives language "de" and the German page, while fr-CH
            // gets the English page.
            CommonUtils.openWebBrowser(this,
                    if (Locale.getDefault().language == Locale("de").language) {
                        "https://www.vendor.example/datenschutz/"
                    } else {
                        "https://www.vendor.example/en/privacy-policy/"
                    }
            )
        }

        termsAndConditionsSettingView.setOnClickListener {
            // Same language rule as the privacy row: only language "de" picks the German page.
            CommonUtils.openWebBrowser(this,
                    if (Locale.getDefault().language == Locale("de").language) {
                        "https://www.vendor.example/nutzungsbedingungen/"
                    } else {
                        "https://www.vendor-ch.example/en/terms-of-use/"
                    }
            )
        }
    }

    /**
     * Supplies offlineViewCard from this fragment's layout as the error panel view.
     */
    override val errorPanelView: View? get() = offlineViewCard

    override fun handleNotification(event: DsNotificationEvent) {
        // no-op
    }

    override fun onEditModeEntered() {
        // no-op
    }

    override fun onEditModeExited(persistChanges: Boolean) {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves navigator null instead of throwing when the activity does not
        // implement SettingsNavigator. onCreate runs before onViewCreated, so the listeners set
        // there see this value.
        navigator = activity as? SettingsNavigator
    }

    interface SettingsNavigator {
        fun showLicences(callback: (SettingsLicencesFragment) -> Unit)
    }

}
