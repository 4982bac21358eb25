package ch.galterel.androidenduser.feature.emptyHome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import ch.galterel.androidenduser.BaseActivity
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.MainActivity
import com.google.android.material.button.MaterialButton
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The launcher while no home is connected: it shows the onboarding pages and leads on to the
 * search for a home server in MainActivity's settings. With a home already connected it goes
 * straight on to MainActivity. Started with ADDITIONAL_HOME to connect another home.
 */
class EmptyHomeActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: LoginViewModel

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        val additionalHome = intent.getBooleanExtra(EXTRA_ADDITIONAL_HOME, false)
        if (!additionalHome && viewModel.accountService.hasToken()) {
            MainActivity.start(this, false, false)
            finish()
            return
        }

        setContentView(R.layout.activity_empty_home)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.emptyHomeContent, OnboardingFragment(), OnboardingFragment::class.java.simpleName)
                .commit()
        }
        findViewById<MaterialButton>(R.id.emptyHomeConnectButton)!!.setOnClickListener {
            // The search for home servers runs in MainActivity's settings, which then shows the
            // dashboard of the connected home.
            MainActivity.start(this, true, additionalHome)
            finish()
        }
    }

    companion object {
        const val EXTRA_ADDITIONAL_HOME = "ADDITIONAL_HOME"

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, EmptyHomeActivity::class.java))
        }
    }
}
