/*
 * Lists the connected cards from the activity-scoped NFCPaymentViewModel. Tapping one makes it the
 * main card and pops back to the previous screen. Shared-element transitions are set up for
 * entering and returning.
 */
package com.dravilor.mobile.screen.nfcpayment.cards

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.dravilor.app.databinding.FragmentNfcCardsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment

class NFCCardsFragment : NFCCardsBaseFragment(R.layout.fragment_nfc_cards) {

    private var _binding: FragmentNfcCardsBinding? = null
    /**
     * Valid only after onViewCreated assigns _binding; any earlier access throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the main card chosen here is visible to other fragments of that
     * activity.
     */
    private val viewModel: NFCPaymentViewModel by activityViewModels { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_element_transition)
        // The return transition is a 250 ms container transform with a transparent scrim.
        sharedElementReturnTransition = MaterialContainerTransform().apply {
            scrimColor = Color.TRANSPARENT
            duration = 250L
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNfcCardsBinding.bind(view)


        // Type 0 selects the listitem_card_new layout. The main card is set by id before the back
        // stack is popped.
        val adapter = NFCCardsAdapter(viewModel.getConnectedCards(),0){ cardParams ->
            viewModel.setMainCard(cardParams.id)
            findNavController().popBackStack()
        }
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setHasFixedSize(true)

    }
}
