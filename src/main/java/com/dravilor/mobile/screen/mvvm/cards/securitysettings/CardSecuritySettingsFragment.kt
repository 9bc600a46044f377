/*
 * Shows a card's security settings screen, using the card number passed in the "visa" argument.
 * One tap asks the view model to check 3-D Secure status, and another opens FraudActivity in a new
 * task with the card id. The fragment collects the view model's status state while its view is
 * started. It shows a loader for Loading and sends errors to handleError. On Success it resets the
 * state to ready and navigates to the 3-D Secure screen with the response data.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentCardSecuritySettingsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudActivity
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusResponse

class CardSecuritySettingsFragment :
    CardsBaseFragment(R.layout.fragment_card_security_settings) {

    private val binding: FragmentCardSecuritySettingsBinding by viewBinding(FragmentCardSecuritySettingsBinding::bind)

    internal val viewModel: Secure3DViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onViewCreated first reads the lazy viewModel that is built from
        // viewModelFactory.
        Injector.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no arguments, so the toString calls below send the text
        // "null". A missing key gives 0 from Bundle.getLong, which becomes "0".
        val cardVisa = arguments?.getLong("visa")

        binding.threeDsecureLayout.setOnClickListener {
            viewModel.check3DStatus(cardVisa.toString())
        }

        binding.setupSettingsLayout.setOnClickListener {
            val context = it.context
            val intent = Intent(context, FraudActivity::class.java).apply {
                putExtra("card_id",cardVisa.toString())
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        loadCollect()
    }

    private fun loadCollect() {
        // Collection pauses while the fragment view is below STARTED and resumes when it starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.secure3DStatusState.collect {
                // Cleared on every emission, so the loader stays visible only while the latest
                // state is Loading.
                showLoader(false)
                when (it) {
                    is ResultHandlerState.Ready, null -> {}
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                    }
                    is ResultHandlerState.Success<CheckStatusResponse> -> {
                        // Called before navigating, while this collector is still active.
                        viewModel.setReadyState()
                        // The visa value is read from arguments again and is null if the fragment
                        // has none.
                        findNavController().navigate(
                            R.id.action_cardSecuritySettingsFragment_to_secure3DFragment,
                            bundleOf(
                                "secure_3d_status" to it.response.data,
                                "visa" to arguments?.getLong("visa")
                            )
                        )
                    }
                    is ResultHandlerState.Error -> {
                        handleError(it.throwable)
                    }
                }
            }
        }
    }

}
