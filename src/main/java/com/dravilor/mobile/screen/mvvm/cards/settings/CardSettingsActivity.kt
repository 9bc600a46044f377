/*
 * Hosts the card settings screen: it inflates its layout, injects dependencies, wires the toolbar
 * back action to hide the keyboard and close, and shows a settings fragment for the card id passed
 * in the intent.
 */
package com.dravilor.mobile.screen.mvvm.cards.settings

import android.os.Bundle

import com.dravilor.app.databinding.ActivityCardSettingsBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero

class CardSettingsActivity : MvvmActivity() {
    private val binding: ActivityCardSettingsBinding by lazy {
        ActivityCardSettingsBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Injector.appComponent.inject(this as BaseActivity)

        binding.toolbar.setOnBackPressed {
            hideKeyboard()
            finish()
        }
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                CardSettingsFragment.newInstance(intent?.getLongExtra("card", 0).orZero())
            )
            .commit()
    }
}
