/*
 * A screen that loads the user's alias state, shows a connect layout or leaves, and routes to card
 * selection or card change. onCreate injects dependencies and starts initAlias. onViewCreated then
 * collects the view model's event queue and initAliasState, reads the transfer type and wires the
 * connect button. A Success result copies name, phone and card into the shared baseViewModel and
 * stores connectedAlias. Loading hides the layout behind a loader, and Error hands the throwable
 * to handleError.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaAliasBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.event.VisaAliasConnectEvents
import com.aldavik.analytics.AnalyticsManager

class VisaAliasFragment : VisaAliasBaseFragment(R.layout.fragment_visa_alias) {

    private val binding: FragmentVisaAliasBinding by viewBinding(FragmentVisaAliasBinding::bind)

    internal val viewModel: VisaAliasViewModel by viewModels { viewModelFactory }

    private var type: VisaTransfers? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first because the viewModels delegate creates the view model on first
        // access on the next line, using viewModelFactory.
        Injector.appComponent.inject(this)
        viewModel.initAlias()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors start before the alias check below, so a result that arrives later still
        // updates this view.
        loadCollect()
        // Transfer type comes from the fragment arguments, falling back to the activity intent
        type = (arguments?.getSerializable("international_transfer_type") as? VisaTransfers)
            ?: activity?.intent?.getSerializableExtra("international_transfer_type") as? VisaTransfers
        // Only when the flow was opened from cards does back close the whole activity; the
        // callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
        if (type == VisaTransfers.VISA_ALIAS_FROM_CARDS) {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
        }
        binding.connectButton.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneStart)
            // The "visa" extra defaults to 0L when absent, and becomes null if the fragment has no
            // activity.
            findNavController().navigate(R.id.action_visaAliasFragment_to_selectCardFagment, bundleOf("visa" to activity?.intent?.getLongExtra("visa", 0L)))
        }
        // This check runs when the view is created, so it only sees an alias stored by an earlier
        // Success; in that case the screen pops back instead of showing content.
        if(!viewModel.connectedAlias.isNullOrEmpty()){
            findNavController().popBackStack()
            return

        } else {
            binding.rootContainer.visible()
        }
    }

    private fun loadCollect() =
        viewModel.eventQueue.collectWithLifecycle(viewLifecycleOwner, ::onEvent).also {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.initAliasState.collect {
                    // The loader is hidden on every emission and shown again only for Loading.
                    showLoader(false)
                    when (it) {
                        null -> Unit
                        is ResultHandlerState.Ready -> {
                            //None
                        }
                        is ResultHandlerState.Loading -> {
                            binding.rootContainer.gone()
                            showLoader(true)
                        }
                        is ResultHandlerState.Success -> {
                            // Resetting to Ready means a later collection sees Ready, which this
                            // branch ignores, instead of handling the same result again.
                            viewModel.setReadyState()
                            baseViewModel.fullName = it.response.data?.fullName
                            baseViewModel.phoneNumber = it.response.data?.phone
                            // The card string is parsed to a Long; a null or non-numeric value
                            // such as "abc" selects null.
                            baseViewModel.setSelectedCard(it.response.data?.connectedCard?.toLongOrNull())
                            viewModel.connectedAlias = it.response.data?.connectedCard
                            // The layout, hidden during Loading, is shown only when the card or
                            // the name is missing; otherwise it stays gone.
                            if (it.response.data?.connectedCard == null || it.response.data?.fullName == null){
                                binding.rootContainer.visible()
                            }
                        }
                        is ResultHandlerState.Error -> {
                            viewModel.setReadyState()
                            handleError(it.throwable)
                        }
                    }
                }
            }
        }

    private fun onEvent(event: Event) {
        when (event) {
            is VisaAliasConnectEvents.NavigateToChangeCardFragment -> {
                // Navigation throws if the action does not start from the current destination, so
                // a repeated event after leaving this screen is ignored.
                if (findNavController().currentDestination?.id == R.id.visaAliasFragment) {
                    // The transfer type and the destination label are forwarded so the change-card
                    // screen keeps the same flow context.
                    findNavController().navigate(R.id.action_visaAliasFragment_to_changeCardFragment,
                        bundleOf(
                            "card_id" to event.card,
                            "international_transfer_type" to type,
                            "visa_direct_destination_label" to arguments?.getString(
                                "visa_direct_destination_label"
                            )
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
