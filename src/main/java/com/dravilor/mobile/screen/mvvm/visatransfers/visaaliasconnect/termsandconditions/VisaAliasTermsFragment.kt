/*
 * Shows the Visa alias terms screen for the card chosen earlier, then either binds that card or
 * starts a pre-bind. When the view is created, three collectors watch the view model's
 * check-alias, pre-bind and bind states; then the views are built and the alias check is
 * requested. A successful check that reports an active alias at another bank sets hasPreBind and
 * shows a warning dialog. The accept button reads hasPreBind to choose bindCard or preBindCard.
 * After handling a Success or Error result, each collector calls setReadyState.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.termsandconditions

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaAliasTermsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.helpers.IpakSpannableString
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * Layout inflation comes from the superclass constructor, so binding only wraps the view that
 * already exists.
 */
class VisaAliasTermsFragment : VisaAliasBaseFragment(R.layout.fragment_visa_alias_terms) {

    private val binding by viewBinding(FragmentVisaAliasTermsBinding::bind)
    internal val viewModel: VisaAliasViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var mTextUtil: TextUtil
    /**
     * Holds the dialog returned by show() so that its button listeners can dismiss it; stays null
     * until showWarningDialog runs.
     */
    private var mWarningDialog: IpakDialog2? = null

    // True when an alias is already active at another bank; accepting then goes through pre-binding.
    private var hasPreBind: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated reads resUtil and mTextUtil; reading
        // those lateinit fields earlier would throw UninitializedPropertyAccessException.
        Injector.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are launched before checkAlias is requested, but launchWhenStarted holds
        // each one until the view lifecycle reaches STARTED.
        loadCollect()
        loadViews()
        // The result of this check decides whether accepting binds directly or goes through
        // pre-binding.
        viewModel.checkAlias(baseViewModel.selectedCardId)
    }

    private fun loadViews() {
        // The full name is placed into the formatted sentence and then styled bold through a span
        // with an empty callback, so it stands out but does nothing when tapped.
        val spannedString = mTextUtil.getSpannedString(
            getString(R.string.visa_alias_your_name_will_appear_like_this, baseViewModel.fullName),
            spanList = listOf(
                IpakSpannableString(
                    baseViewModel.fullName.toString(),
                    resUtil.getColor(resources, R.color.textColorBlackWhite),
                    isUnderLined = false,
                    typeFace = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold),
                    callBack = {}
                )
            )
        )
        binding.appearingNameText.text = spannedString
        // Clickable spans only receive taps when a LinkMovementMethod is set on the TextView.
        binding.appearingNameText.movementMethod = LinkMovementMethod()

        val spannedStringTermsAndConditions = mTextUtil.getSpannedString(
            getString(R.string.visa_alias_terms_and_conditions),
            spanList = listOf(
                IpakSpannableString(
                    getString(R.string.visa_alias_terms_and_conditions),
                    resUtil.getColor(resources, R.color.textColorGreen),
                    isUnderLined = true,
                    callBack = {
                        val baseUrl =
                            "https://umobile.bank.example:5444/api-live/cache/vd_rules_${prefs.language}.pdf"
                        activity?.let { it.startActivityToOpenUrlInBrowser(baseUrl) }
                        analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneOfferDetailedRules)
                    }
                )
            )
        )
        binding.termsAndConditionText.text = spannedStringTermsAndConditions
        binding.termsAndConditionText.movementMethod = LinkMovementMethod()

        binding.acceptButton.setOnClickListener {
            // When no card is selected, the tap does nothing.
            baseViewModel.selectedCardId?.let { it1 ->
                if (hasPreBind != true) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneOfferAccept)
                    viewModel.bindCard(it1)
                } else {
                    viewModel.preBindCard(it1)
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            // The cancel event is still tracked after the pop, because the analytics call does not
            // depend on this view.
            findNavController().popBackStack()
            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneOfferCancel)
        }
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null state means nothing has been emitted yet and is ignored.
            viewModel.checkAliasState.collect {
                when (it) {
                    null -> Unit
                    is ResultHandlerState.Ready -> {
                        showLoader(false)
                    }
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        // Only a non-null activeAliasBankName sets hasPreBind to true. Nothing in
                        // this fragment sets it back to false.
                        it.response.data?.activeAliasBankName?.let { it1 ->
                            hasPreBind = true
                            showWarningDialog(it1)
                            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneAnotherCard)
                        }
                        viewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        handleError(it.throwable)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.preBindState.collect {
                when (it) {
                    null -> Unit
                    is ResultHandlerState.Ready -> {
                        showLoader(false)
                    }
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        // Navigation happens only when the response has data. The sendTo value
                        // goes to the confirm screen under the "sent_to" key.
                        it.response.data?.apply {
                            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneAnotherCardOtpSuccess)
                            findNavController().navigate(R.id.action_visaAliasTermsFragment_to_visaAliasConfirmFragment,
                                bundleOf(Pair("sent_to", this.sendTo)))
                        }
                    }
                    is ResultHandlerState.Error -> {
                        // The error event is tracked before the loader is hidden and the error is
                        // handled.
                        analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneAnotherCardOtpError)
                        showLoader(false)
                        viewModel.setReadyState()
                        handleError(it.throwable)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bindCardState.collect {
                when (it) {
                    null -> Unit
                    is ResultHandlerState.Ready -> {
                        showLoader(false)
                    }
                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        it.response.data?.apply {
                            // The returned name and phone overwrite the values on baseViewModel
                            // before the success screen opens.
                            baseViewModel.fullName = fullName
                            baseViewModel.phoneNumber = phone
                            findNavController().navigate(R.id.action_visaAliasTermsFragment_to_visaAliasSuccessFragment)
                        }
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        viewModel.setReadyState()
                        handleError(it.throwable)
                        // The error event is sent only when the throwable has a non-empty message,
                        // together with the stored user id.
                        if (!it.throwable.message.isNullOrEmpty()) {
                            analyticsManager.trackEvent(
                                AnalyticsManager.Event.VaBindPhoneError,
                                hashMapOf(
                                    "user_id" to prefs.id!!,
                                    "message" to it.throwable.message!!,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a warning naming the bank where an alias is already active, with the bank name in
     * bold black. Continue only closes the dialog, so the user stays here with hasPreBind set, and
     * accepting will pre-bind. Cancel closes the dialog and leaves the screen.
     */
    private fun showWarningDialog(bankName: String) {
        val spannedString = mTextUtil.getSpannedString(
            getString(R.string.you_have_already_linked_card, bankName),
            spanList = listOf(
                IpakSpannableString(
                    bankName,
                    resUtil.getColor(resources, R.color.black),
                    isUnderLined = false,
                    typeFace = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold),
                    callBack = {}
                )
            )
        )

        val ipakBuilder = IpakDialog2.Builder()
            .setDialogImage(ResourcesCompat.getDrawable(resources, R.drawable.svg_warning_image, null))
            .setSpannableMessageString(spannedString)
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.continue_),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // The dismiss call relies on mWarningDialog having been assigned when
                            // show() returned.
                            mWarningDialog?.dismiss()
                            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneAnotherCardConfirm)
                        }
                    }
                )
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneAnotherCardCancel)
                            mWarningDialog?.dismiss()
                            // Popping the back stack after the dismiss takes the user out of the
                            // terms screen.
                            findNavController().popBackStack()
                        }
                    }
                )
            )
            .setCancelable(false)

        mWarningDialog = ipakBuilder.show(childFragmentManager)
    }
}
