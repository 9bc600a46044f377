/*
 * Shows a card's 3-D Secure status and lets the user turn it on. On view creation it reads a
 * StatusDataItem and a "visa" long from the fragment arguments, fills in the phone number and
 * draws the status. The button sends the visa value to the view model, and a collector on
 * connectState toggles the loader, redraws the status as connected on success, or passes errors to
 * handleError. Injection in onCreate must run before showStatus, which uses resUtil.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.Fragment3dSecureBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.StatusDataItem
import com.dravilor.mobile.util.ResUtil

import javax.inject.Inject

class Secure3DFragment : CardsBaseFragment(R.layout.fragment_3d_secure){
    @Inject
    lateinit var resUtil: ResUtil

    private val viewModel by viewModels<Secure3DViewModel> { viewModelFactory }
    private val binding by viewBinding(Fragment3dSecureBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val secureDataItem = arguments?.getSerializable("secure_3d_status") as? StatusDataItem
        // Null only when the fragment has no arguments; a missing key alone yields 0.
        val visa = arguments?.getLong("visa")

        secureDataItem?.phone?.let {
            var phone = it
            // Adds a leading plus when absent, so "12345" becomes "+12345" while "+12345" is kept
            // as is.
            if (!phone.startsWith("+"))
                phone = "+$phone"
            binding.phoneNumber.setText(phone)
        }
        // A null item or null flag is drawn as not connected.
        showStatus(secureDataItem?.isEnabled)

        binding.connect3dButton.setOnClickListener {
            viewModel.connect3Dsecure(visa.toString())
        }

        // Tied to the view lifecycle, so binding is only touched while the view exists and is
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.connectState.collect {
                // Hides the loader for every state first; only Loading shows it again, with its
                // message.
                showLoader(false)
                when (it) {
                    is ResultHandlerState.Ready, null -> {}
                    is ResultHandlerState.Loading -> {
                        showLoader(true, getString(R.string.connecting_3d_secure_please_wait))
                    }
                    is ResultHandlerState.Success -> {
                        showStatus(true)
                    }
                    is ResultHandlerState.Error -> {
                        handleError(it.throwable)
                    }
                }
            }
        }
    }

    /**
     * Any value but true, null included, shows the not-connected look and keeps the button
     * visible.
     */
    private fun showStatus(status: Boolean?) {
        if (status == true) {
            binding.statusImage.setImageResource(R.drawable.ic_zk_complete)
            binding.status.text = getString(R.string.connected)
            binding.status.setTextColor(resUtil.getColor(resources, R.color.textColorGreen))
            binding.connect3dButton.gone()
        } else {
            binding.statusImage.setImageResource(R.drawable.svg_error)
            binding.status.text = getString(R.string.not_connected)
            binding.status.setTextColor(resUtil.getColor(resources, R.color.red_new))
            binding.connect3dButton.visible()
        }
    }
}
