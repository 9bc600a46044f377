/*
 * Hosts the navigation graph for the Visa alias, Visa Direct, Union Pay and Money Send flows and
 * keeps one shared toolbar in step with the current screen. On every destination change the
 * toolbar is reset to no title, no action buttons and visible, and then the destination label
 * picks its title, hides it, or asks the main view model which flow is running. Hosted screens can
 * also use the loader toggle and a first-action-button setter. A saved receiver card picked in
 * another activity comes back through onActivityResult and is passed to the same view model as
 * recipient details.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.app.databinding.ActivityVisaAliasBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectMainViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.util.ViewModelFactory
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * Контейнер для сценариев:
 *  •Visa alias
 *  •Visa direct
 *  •Union pay
 *  •Money send
 */
class VisaUpTransfersActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, which is the setContentView call, so the toolbar and loader used
     * later belong to the view that is on screen.
     */
    private val binding by lazy { ActivityVisaAliasBinding.inflate(layoutInflater) }

    private var isEdit = false

    /**
     * Scoped to this activity and built on first read by the injected factory, so it cannot be
     * read before injection in onCreate.
     */
    private val vdMainViewModel: VisaDirectMainViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Must come before setNavigationChangeListener, because NavController calls a newly added
        // listener at once when a destination is already current, and that call may read
        // vdMainViewModel.
        Injector.appComponent.inject(this)

        binding.toolbar.setOnBackPressed { onBackPressed() }

        setNavigationChangeListener()
    }

    /**
     * If the host fragment is missing or is not a NavHostFragment, the safe cast gives null and no
     * listener is added, so the toolbar keeps whatever it had.
     */
    private fun setNavigationChangeListener() {
        (supportFragmentManager.findFragmentById(binding.fragmentHost.id) as? NavHostFragment)
            ?.let { navHostFragment ->
                navHostFragment.navController?.addOnDestinationChangedListener { _, destination, _ ->

                    binding.toolbar.setTitle("")
                    // Clears the images and hides both action buttons so nothing set for the
                    // previous screen carries over; any label not matched below keeps this blank,
                    // visible toolbar.
                    binding.toolbar.setFirstButtonImage(0)
                    binding.toolbar.setSecondButtonImage(0)
                    binding.toolbar.showToolbarActionButton1(false)
                    binding.toolbar.showToolbarActionButton2(false)
                    binding.toolbar.visible()

                    // Matching is by the label strings in the navigation graph, so a label that
                    // does not match exactly falls through to the reset state.
                    when (destination.label) {
                        "SelectCardFagment" -> {
                            if (isEdit) {
                                binding.toolbar.setTitle(getString(R.string.company_pos_edit))
                            } else {
                                binding.toolbar.setTitle(getString(R.string.link_card))
                            }
                            return@addOnDestinationChangedListener
                        }
                        "ChangeCardFragment" -> {
                            binding.toolbar.setTitle(getString(R.string.visa_plus))
                            return@addOnDestinationChangedListener
                        }
                        "VisaAliasTermsFragment" -> {
                            binding.toolbar.setTitle(getString(R.string.terms_and_conditions))
                            return@addOnDestinationChangedListener
                        }
                        "VisaAliasConfirmFragment" -> {
                            binding.toolbar.setTitle(getString(R.string.confirmation))
                            return@addOnDestinationChangedListener
                        }
                        "VisaAliasSuccessFragment",
                        "VisaDirectSuccessFragment" -> {
                            // The success screens hide the whole toolbar, and it becomes visible
                            // again only at the next destination change.
                            binding.toolbar.gone()
                            return@addOnDestinationChangedListener
                        }
                        "VisaDirectConfirmTransferFragment" -> {
                            binding.toolbar.setTitle(getString(R.string.confirmation))
                            return@addOnDestinationChangedListener
                        }
                        "VisaDirectFragment",
                        "RecipientInfoFragment",
                        "VisaDirectCalculateFragment",
                        "VisaAliasRecipientInfoFragment",
                        "VisaDirectTransferDetailsFragment" -> {
                            // The flow is checked in a fixed order: Union Pay, then Money Send,
                            // then Visa Direct. For example, on RecipientInfoFragment with
                            // isUnionPay() true, the title is the Union Pay one and the Visa+
                            // button is never added.
                            if (vdMainViewModel.isUnionPay()) {
                                binding.toolbar.setTitle(getString(R.string.money_express_union_pay))
                                return@addOnDestinationChangedListener
                            }
                            if (vdMainViewModel.isMoneySend()) {
                                binding.toolbar.setTitle(getString(R.string.money_send))
                                return@addOnDestinationChangedListener
                            }
                            binding.toolbar.setTitle(getString(R.string.visadirect))

                            // адди кнопку VISA + для RecipientInfoFragment
                            if ((destination.label == "RecipientInfoFragment")
                                || (destination.label == "VisaAliasRecipientInfoFragment")
                            ) {
                                // Only the two recipient-info screens in the Visa Direct flow get
                                // the Visa+ button in the second slot; the reset at the next
                                // change removes it again.
                                binding.toolbar.setSecondButtonImage(R.drawable.svg_visa_plus_logo)
                                binding.toolbar.showToolbarActionButton2(true)
                                binding.toolbar.setSecondButtonCLickListener {

                                    // The flag is true only while the navigate call below runs and
                                    // is cleared straight after it.
                                    vdMainViewModel.switchingToAlias(true)

                                    // The alias screen receives the VISA_ALIAS type and the label
                                    // of the screen it was opened from, under the same keys that
                                    // VisaUpTransfersFragment reads.
                                    navHostFragment.navController.navigate(
                                        R.id.action_global_visaAliasFragment,
                                        bundleOf(
                                            "international_transfer_type" to VisaTransfers.VISA_ALIAS,
                                            "visa_direct_destination_label" to destination.label
                                        )
                                    )

                                    vdMainViewModel.switchingToAlias(false)

                                    analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneClickFromVd)
                                }
                            }
                            return@addOnDestinationChangedListener
                        }
                        "ComposeReceiversFragment" -> {
                            binding.toolbar.setTitle(getString(R.string.receivers))
                            return@addOnDestinationChangedListener
                        }
                    }
                }
            }
    }

    /**
     * Forwards to the loader view; the message is optional and defaults to null.
     */
    fun showLoader(show: Boolean, message: String? = null) {
        binding.loader.show(show, message)
    }

    /**
     * Sets the globe icon, shows the first button and attaches the listener. Because every
     * destination change hides this button, a screen has to call this after it has become the
     * current destination.
     */
    fun setToolbarFirstActionButtonListener(clickListener: View.OnClickListener) {
        binding.toolbar.setFirstButtonImage(R.drawable.svg_globe_black)
        binding.toolbar.showToolbarActionButton1(true)
        binding.toolbar.setFirstButtonClickListener(clickListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_CODE_PICK_RECEIVER_CARD is handled; any other result is
        // ignored here.
        if (resultCode == Activity.RESULT_OK
            && requestCode == Constants.REQUEST_CODE_PICK_RECEIVER_CARD
        ) {
            analyticsManager.trackEvent(
                when {
                    // Uses the same Union Pay, then Money Send, then Visa Direct order as the
                    // toolbar titles to choose the analytics event.
                    vdMainViewModel.isUnionPay() -> AnalyticsManager.Event.MeSendByCardSavedChoose
                    vdMainViewModel.isMoneySend() -> AnalyticsManager.Event.MsSendByCardSavedChoose
                    else -> AnalyticsManager.Event.VdSendByCardSavedChoose
                }
            )

            (data?.getSerializableExtra("receiver") as? ReceiverDataItemModel)?.let {
                // Only the card number, first name and last name are copied. If the "receiver"
                // extra is missing or has another type, nothing is set, though the event above has
                // already been sent.
                vdMainViewModel.setAdditionalDetails(
                    VisaDirectRecipientInfoItem(it.cardNumber, it.firstName, it.lastName)
                )
            }
        }
    }
}
