/*
 * Shows the closing screen of the Visa alias flow, choosing its content from the
 * is_visa_alias_deactive argument: either the name, masked phone and selected card taken from the
 * shared baseViewModel, or a service-disabled message with those views hidden. The exit button and
 * system back both run exit(). For the VISA_ALIAS_FROM_CARDS transfer type, exit() finishes the
 * activity with RESULT_OK. For any other type, it pops back to a recipient-info screen or
 * navigates to visaDirectNavGraph. When hosted in VisaUpTransfersActivity, the fragment asks that
 * activity for its app review dialog.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.success

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaAliasSuccessBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject

class VisaAliasSuccessFragment :
    VisaAliasBaseFragment(R.layout.fragment_visa_alias_success) {

    @Inject
    lateinit var textUtil: TextUtil
    private val binding: FragmentVisaAliasSuccessBinding by viewBinding(FragmentVisaAliasSuccessBinding::bind)

    private var isDeactivate: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so textUtil is set before onViewCreated calls loadViews.
        Injector.appComponent.inject(this)
        // Without an arguments bundle this stays null, and loadViews treats null the same as
        // false, showing the registered details.
        isDeactivate = this.arguments?.getBoolean("is_visa_alias_deactive", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()

        // Bound to viewLifecycleOwner, so the callback is removed with the view; being enabled, it
        // replaces the default back navigation with exit().
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = exit()
            })

        (activity as? VisaUpTransfersActivity)?.showAppReviewDialog()
    }

    private fun loadViews() {
        if (isDeactivate != true) {
            binding.nameAndPhoneContainer.name.text = baseViewModel.fullName
            // A null phoneNumber skips masking and sets null text.
            binding.nameAndPhoneContainer.phone.text = baseViewModel.phoneNumber
                ?.let { number ->
                    textUtil.getMaskedText(number, "### ## ### ## ##", '#', ' ')
                }
            binding.linkedCardView.setCard(baseViewModel.selectedCard.value, false, true)
        } else {
            binding.nowYouCanReceiveFundText.gone()
            binding.yourRegisteredDataText.gone()
            binding.nameAndPhoneContainer.root.gone()
            binding.linkedCardView.gone()

            binding.allReadyTextView.text = getString(R.string.service_disabled)
        }
        binding.exitButton.setOnClickListener { exit() }
    }

    private fun exit() {
        // A fragment argument takes precedence over the activity intent extra; if neither holds a
        // VisaTransfers value the result is null and exit takes the navigation branch.
        val internationalTransferType = (arguments?.getSerializable("international_transfer_type") as? VisaTransfers)
            ?: (activity?.intent?.getSerializableExtra("international_transfer_type") as? VisaTransfers)
        if (internationalTransferType == VisaTransfers.VISA_ALIAS_FROM_CARDS) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            // Non-inclusive pops leave the recipient screen on top, and the second destination is
            // tried only when the first is not on the back stack.
            val wasPopped = findNavController().popBackStack(R.id.recipientInfoFragment, false)
                    || findNavController().popBackStack(R.id.visaAliasRecipientInfoFragment, false)
            if (!wasPopped) {
                // Reached when neither recipient-info destination is on the back stack.
                findNavController().navigate(R.id.action_visaAliasSuccessFragment_to_visaDirectNavGraph)
            }
        }
    }
}
