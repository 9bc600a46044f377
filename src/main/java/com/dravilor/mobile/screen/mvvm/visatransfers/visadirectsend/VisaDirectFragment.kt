/*
 * Acts as the entry hub of the transfer flow: when the view is created it hides the loader, then
 * either follows a one-shot redirect given in the arguments or clears the shared view model data.
 * A repeat transfer passed in the activity intent as history or favorite data is turned into
 * recipient details and stored in the shared view model. The user is then sent to the phone-alias
 * or the card recipient screen, depending on whether a phone is present. Outside the view model's
 * two special modes, two buttons choose the route; in either mode the card route opens at once.
 * The intent extra is removed afterwards, and back press finishes the activity.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaDirectBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.history.model.HistoryExtraDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem

class VisaDirectFragment : VisaDirectBaseFragment(R.layout.fragment_visa_direct) {

    /**
     * The delegate obtains the binding from the fragment's view, so it can only be used while that
     * view exists.
     */
    private val binding by viewBinding(FragmentVisaDirectBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader(false)
        // A matching label navigates on and is then removed, so a later onViewCreated on this
        // fragment does not redirect again. A missing or unknown label clears the shared data and
        // starts a fresh transfer.
        when (arguments?.getString("visa_direct_destination_label")) {
            "RecipientInfoFragment" -> {
                findNavController().navigate(R.id.action_visaDirectFragment_to_recipientInfoFragment)
                arguments?.remove("visa_direct_destination_label") // Remove after use
            }
            "VisaAliasRecipientInfoFragment" -> {
                findNavController().navigate(R.id.action_visaDirectFragment_to_visaAliasRecipientInfoFragment)
                arguments?.remove("visa_direct_destination_label") // Remove after use
            }
            else -> {
                vdMainViewModel.clearData()
            }
        }

        // Only history and favorite models are handled; any other serializable extra is ignored
        // here.
        activity?.intent?.getSerializableExtra("history_data")?.let { historyData ->
            when (historyData) {
                is HistoryDataModel -> {
                    // A null extra becomes an empty string, so the parser always gets input.
                    val extraDataItem = HistoryExtraDataItem(historyData.extra ?: "")


                    // A non-empty phone with no Latin letter gives a phone-only recipient; for
                    // example, a pure digit string fills only phoneNumber. An empty phone, or one
                    // containing letters, falls back to receiver, names, amount and card id.
                    val data: VisaDirectRecipientInfoItem =
                        if (extraDataItem.phone.isNotEmpty() && !extraDataItem.phone.contains(
                                Regex("[a-zA-Z]")
                            )
                        ) {
                            VisaDirectRecipientInfoItem(
                                phoneNumber = extraDataItem.phone
                            )
                        } else {
                            VisaDirectRecipientInfoItem(
                                receiver = historyData.receiver,
                                upFirstName = extraDataItem.unionpayFirstName,
                                upLastName = extraDataItem.unionPayLastName,
                                amount = historyData.amount?.toDouble(),
                                cardId = extraDataItem.cardId.toString()
                            )
                        }
                    vdMainViewModel.setRecipientDetails(data)

                }

                is FavoriteDataModel -> {

                    // A favorite with a non-empty stored phone gives a phone-only recipient.
                    // Otherwise the names default to empty strings, and a missing parameter object
                    // leaves amount and card id null.
                    val data: VisaDirectRecipientInfoItem =
                        if (!historyData.vdParametersItem?.phone.isNullOrEmpty()) {
                            VisaDirectRecipientInfoItem(
                                phoneNumber = historyData.vdParametersItem?.phone.orEmpty()
                            )
                        } else {
                            VisaDirectRecipientInfoItem(
                                receiver = historyData.receiver,
                                upFirstName = historyData.vdParametersItem?.upFirstName ?: "",
                                upLastName = historyData.vdParametersItem?.upLastName ?: "",
                                amount = historyData.vdParametersItem?.amount?.toDouble(),
                                cardId = historyData.vdParametersItem?.cardId
                            )
                        }

                    vdMainViewModel.setRecipientDetails(data)

                }
            }
        }

        // In either mode the user skips the choice and goes straight to the card recipient screen.
        // The lookup guards the call, because navigating with an action the current destination
        // lacks throws, for example after an earlier redirect has already moved on.
        if (vdMainViewModel.isUnionPay() || vdMainViewModel.isMoneySend()){
            if (findNavController().currentDestination?.getAction(R.id.action_visaDirectFragment_to_recipientInfoFragment) != null) {
                findNavController().navigate(R.id.action_visaDirectFragment_to_recipientInfoFragment)
            }
        }else{
            // The card and phone buttons pick the recipient route only outside the two modes.
            binding.sendCardButton.setOnSingleClickListener {
                findNavController().navigate(R.id.action_visaDirectFragment_to_recipientInfoFragment)
            }
            binding.sendPhoneButton.setOnSingleClickListener {
                findNavController().navigate(R.id.action_visaDirectFragment_to_visaAliasRecipientInfoFragment)
            }
        }

        // The intent is read again, before the extra is removed, to route the repeat transfer by
        // the same phone rule used for the details. Each branch looks the action up on the current
        // destination, then on the graph. It navigates to the action's destination id only when
        // not already there, so an earlier redirect does not push the same screen twice.
        when (val historyData = activity?.intent?.getSerializableExtra("history_data")) {
            is HistoryDataModel -> {
                val extraDataItem = HistoryExtraDataItem(historyData.extra ?: "")
                if (extraDataItem.phone.isNotEmpty() && !extraDataItem.phone.contains(Regex("[a-zA-Z]"))) {
                    // Navigate to the recipient screen by phone alias
                    (findNavController().currentDestination?.getAction(R.id.action_visaDirectFragment_to_visaAliasRecipientInfoFragment)
                        ?: findNavController().graph.getAction(R.id.action_visaDirectFragment_to_visaAliasRecipientInfoFragment))?.let { action ->
                            if (findNavController().currentDestination?.id != action.destinationId) {
                                findNavController().navigate(action.destinationId)
                            }
                        }
                } else {
                    // Navigate to the recipient screen by card
                    (findNavController().currentDestination?.getAction(R.id.action_visaDirectFragment_to_recipientInfoFragment)
                        ?: findNavController().graph.getAction(R.id.action_visaDirectFragment_to_recipientInfoFragment))?.let { action ->
                            if (findNavController().currentDestination?.id != action.destinationId) {
                                findNavController().navigate(action.destinationId)
                            }
                        }
                }
            }
            is FavoriteDataModel -> {
                // A null parameter object or phone counts as no phone and picks the card route,
                // matching the choice made when the details were built.
                if (historyData.vdParametersItem?.phone?.isNotEmpty() == true) {
                    // Navigate to the recipient screen by phone alias
                    (findNavController().currentDestination?.getAction(R.id.action_visaDirectFragment_to_visaAliasRecipientInfoFragment)
                        ?: findNavController().graph.getAction(R.id.action_visaDirectFragment_to_visaAliasRecipientInfoFragment))?.let { action ->
                            if (findNavController().currentDestination?.id != action.destinationId) {
                                findNavController().navigate(action.destinationId)
                            }
                        }
                } else {
                    // Navigate to the recipient screen by card
                    (findNavController().currentDestination?.getAction(R.id.action_visaDirectFragment_to_recipientInfoFragment)
                        ?: findNavController().graph.getAction(R.id.action_visaDirectFragment_to_recipientInfoFragment))?.let { action ->
                            if (findNavController().currentDestination?.id != action.destinationId) {
                                findNavController().navigate(action.destinationId)
                            }
                        }
                }
            }
        }

        // Removing the extra makes the repeat-transfer data a one-time input, so a recreated view
        // neither re-applies the details nor navigates again.
        activity?.intent?.removeExtra("history_data")

        // Back on this screen finishes the whole activity instead of popping. Tying the callback
        // to viewLifecycleOwner removes it when the view is destroyed, so callbacks do not pile up
        // across view creations.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                activity?.finish()
            }

        })

    }

}
