/*
 * Hosts the NFC payment navigation graph and gives its fragments a shared loader and a toolbar
 * action button. onCreate sets the content view before injecting dependencies, then shows the
 * first toolbar button only while the current destination is labelled NFCHomeFragment. Activity
 * results are passed on to each NFCHomeFragment in the nav host, which is how the reply to the
 * default-payment-service request reaches that screen.
 */
package com.dravilor.mobile.screen.nfcpayment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.app.databinding.ActivityHumoPayBinding
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject

class NFCPaymentActivity : MvvmActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val binding by lazy { ActivityHumoPayBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Injector.appComponent.inject(this)

        // Toolbar back runs the activity's default back handling.
        binding.toolbar.setOnBackPressed { super.onBackPressed() }

        setNavigationChangeHandler()
    }

    private fun setNavigationChangeHandler() {
        (supportFragmentManager.findFragmentById(binding.nfcNavHost.id) as? NavHostFragment)?.navController?.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.showToolbarActionButton1(false)
            // The button is hidden for every destination first and then shown only on the home
            // screen, whose handler opens the card options.
            if (destination.label == "NFCHomeFragment") {
                binding.toolbar.showToolbarActionButton1(true)
            }
        }
    }

    fun showLoader(show: Boolean, message: String? = null) {
        binding.loader.show(show, message)
    }

    fun setToolbarFirstButtonClickListener(listener: View.OnClickListener) {
        binding.toolbar.setFirstButtonClickListener(listener)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the children of the primary navigation fragment are searched, so a result reaches
        // NFCHomeFragment only while it sits in that nav host.
        val fragmentManager = supportFragmentManager.primaryNavigationFragment?.childFragmentManager
        fragmentManager?.fragments?.forEach { fragment ->
            if (fragment is NFCHomeFragment)
                fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isOfflineMode(): Boolean = true
}
