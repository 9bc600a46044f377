/*
 * Hosts the card security settings navigation flow. It inflates the binding, passes the "visa"
 * intent extra to the settings destination, and wires the toolbar's back action to close the
 * activity. A destination listener then sets the toolbar's title and action buttons per screen.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.app.databinding.ActivityCardSecureBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.bottomdialog.Secure3DInfoDialog

class CardSecureActivity : MvvmActivity() {

    /**
     * Deferred so that layoutInflater is read only once onCreate first touches the binding.
     */
    private val binding by lazy {
        ActivityCardSecureBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Falls back to 0 when the intent has no "visa" extra.
        val visa = intent.getLongExtra("visa",0).orZero()
        val args = Bundle().apply {
            putLong("visa",visa)
        }
        // Navigate to the settings screen only if it is not already on the back stack
        val popBack = navController.popBackStack(R.id.cardSecuritySettingsFragment,false)
        // When the destination was already found, it keeps its existing arguments; the bundle is
        // only delivered on a fresh navigate.
        if (!popBack)
            navController.navigate(R.id.cardSecuritySettingsFragment,args)
        // Closes the whole activity rather than popping the nav back stack.
        binding.toolbar.setOnBackPressed {
            hideKeyboard()
            finish()
        }
        // Destinations are matched by label string, so these labels must equal those in the nav
        // graph; other destinations leave the toolbar as last set.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.label == "CardSecuritySettingsFragment"){
                binding.toolbar.setTitle(getString(R.string.security_settings))
                binding.toolbar.showToolbarActionButton1(false)
                binding.toolbar.showToolbarActionButton2(false)
            }
            if (destination.label == "Secure3DFragment"){
                binding.toolbar.setTitle(getString(R.string.security_settings))
                binding.toolbar.setFirstButtonImage(R.drawable.svg_info)
                binding.toolbar.showToolbarActionButton1(true)
                // Re-registered on every entry to this destination.
                binding.toolbar.setFirstButtonClickListener {
                    Secure3DInfoDialog().show(supportFragmentManager,"3d secure")
                }
                binding.toolbar.showToolbarActionButton2(false)
            }
        }
    }

}
