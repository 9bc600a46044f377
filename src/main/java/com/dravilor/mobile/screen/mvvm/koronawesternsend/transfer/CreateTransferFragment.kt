/*
 * Shows the pre-transfer summary for a KoronaPay or Western Union send and lets the user go back
 * to edit the country, recipient name or amount. On view creation it passes the transfer type to
 * CreateTransferViewModel, wires the views, starts the flow collectors and requests the content.
 * Every edit goes through cancelTransfer, with editType recorded first so CancelStateCollector
 * knows where to return. For Western Union, the Next button stays disabled until both agreement
 * flows are true; the two agreement collectors track that. The collectors reach into the fragment
 * through its internal members.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.KoronaPayTransferFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.adapter.TransferInfoAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.EditType
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager

class CreateTransferFragment : InternationalPaymentsBaseFragment(R.layout.korona_pay_transfer_fragment) {

  internal val binding by viewBinding(KoronaPayTransferFragmentBinding::bind)

  internal val transferViewModel by viewModels<CreateTransferViewModel> { viewModelFactory }

  /**
   * Stays null until loadViews creates it; TransferInfoRowsCollector fills it with rows.
   */
  internal var transferInfoAdapter: TransferInfoAdapter? = null

  /**
   * Stays NONE until an edit is chosen; read by CancelStateCollector on Success to pick the return
   * screen.
   */
  internal var editType = EditType.NONE

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    Injector.appComponent.inject(this)
    // transferViewModel is first touched here, after injection, and its delegate calls the
    // viewModelFactory lambda at that moment.
    transferViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())

    loadViews()
    loadCollect()

    transferViewModel.getContent(koronaPayMainViewModel, koronaPayMainViewModel.isWesternUnion())
    // The callback is tied to viewLifecycleOwner, so it goes away with the view; it logs a return
    // event and pops this fragment in place of the default back action.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        analyticsManager.trackEvent(
          if (koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendPreTransferReturn
          else AnalyticsManager.Event.KoronaPaySendPreTransferReturn
        )

        findNavController().popBackStack()
      }
    })
  }

  private fun loadViews() = with(binding) {
    if (koronaPayMainViewModel.isWesternUnion()) {
      kpWarningContainer.gone()
      wuAgreementsContainer.visible()
      // Next starts disabled for Western Union and is enabled only by the agreement collectors.
      enableNextButton(false)

      wuCheckBox1.setOnClickListener {
        // When an unchecked box is tapped, the change listener first records true. This listener
        // then unchecks it, which records false, and opens the terms page. A tap that unchecks the
        // box simply records false.
        if (wuCheckBox1.isChecked) {
          wuCheckBox1.isChecked = false
          val url = koronaPayMainViewModel.limitInfo?.offers?.terms
          findNavController().navigate(
            R.id.action_koronaPayTransferFragment_to_webViewFragment,
            bundleOf("url" to url, "western_agreement_type" to "agreement1")
          )
        }
      }

      wuCheckBox1.setOnCheckedChangeListener { _, isChecked ->
        transferViewModel.setFirstAgreement(isChecked)
      }

      wuCheckbox2.setOnCheckedChangeListener { _, isChecked ->
        transferViewModel.setSecondAgreement(isChecked)
      }

      wuCheckbox2.setOnClickListener {
        if (wuCheckbox2.isChecked) {
          // Same pattern as the first box, but it opens the privacy page and tags the request as
          // agreement2.
          wuCheckbox2.isChecked = false
          val url = koronaPayMainViewModel.limitInfo?.offers?.privacy
          findNavController().navigate(
            R.id.action_koronaPayTransferFragment_to_webViewFragment,
            bundleOf("url" to url, "western_agreement_type" to "agreement2")
          )
        }
      }

      // A Bundle posted under "agreement" to this entry's saved state handle marks the matching
      // agreement accepted. Any other or missing type is ignored.
      findNavController().currentBackStackEntry?.savedStateHandle
        ?.getLiveData<Bundle>("agreement")?.observe(viewLifecycleOwner) {
          val type = it.getString("western_agreement_type")
          println(type)
          type?.let {
            when (type) {
              "agreement1" -> transferViewModel.setFirstAgreement(true)
              "agreement2" -> transferViewModel.setSecondAgreement(true)
            }
          }
        }
    } else {
      wuAgreementsContainer.gone()
      kpWarningContainer.visible()
    }
    transferInfoRecyclerView.layoutManager = LinearLayoutManager(context)
    // Country edits ask for confirmation in a dialog first. Any other edit type records editType
    // and cancels the held transfer at once, passing a null id if no transfer item is held.
    transferInfoAdapter = TransferInfoAdapter {
      when (it) {
        EditType.COUNTRY -> showCountryDialog()
        else -> {
          editType = it
          transferViewModel.cancelTransfer(koronaPayMainViewModel.koronaPayTransferDataItem?.id)
        }
      }
    }
    transferInfoRecyclerView.adapter = transferInfoAdapter
    nextButton.setOnClickListener {
      // Confirmation is not opened while a cancel request is loading, so the user cannot move on
      // with a transfer that is being cancelled.
      if (transferViewModel.cancelState.value != ResultHandlerState.Loading) {
        findNavController().navigate(
          R.id.action_koronaPayTransferFragment_to_koronaPayConfirmFragment,
          bundleOf("sms_confirm_type" to "create_zk_transfer")
        )
      }
    }
    fraudProtectionTextview.setOnClickListener {
      requireContext().startActivityToOpenUrlInBrowser(koronaPayMainViewModel.limitInfo?.offers?.privacy)
    }
  }

  private fun loadCollect() {
    // Each collector suspends while the view is below STARTED.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      transferViewModel.uiState.collect(TransferInfoRowsCollector(this@CreateTransferFragment))
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      transferViewModel.cancelState.collect(CancelStateCollector(this@CreateTransferFragment))
    }

    // The agreement collectors start only in Western Union mode, the only mode where the
    // agreements container is shown.
    if (koronaPayMainViewModel.isWesternUnion()) {
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        transferViewModel.wuFirstAgreement.collect(WuFirstAgreementCollector(this@CreateTransferFragment))
      }
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        transferViewModel.wuSecondAgreement.collect(WuSecondAgreementCollector(this@CreateTransferFragment))
      }
    }
  }

  /**
   * Held so that the positive button's listener can dismiss the very dialog it belongs to.
   */
  private var countryDialog: IpakDialog2? = null

  private fun showCountryDialog() {
    countryDialog = IpakDialog2.Builder()
      .setBoldTitle(getString(R.string.zk_after_switching_to_another_page_all_changes_will_be_lost))
      .setMessage(getString(R.string.zk_go_to_the_editing_page))
      .setNegativeButton(DialogButton(type = DialogButtonType.DISMISS).setText(R.string.no))
      .setPositiveButton(
        DialogButton(
          text = getString(R.string.yes),
          type = DialogButtonType.CLICK,
          clickListener = object : DialogClickListener {
            override fun onClick(result: Any) {
              countryDialog?.dismiss()
              // Same order as the other edits: set editType before cancelTransfer so that
              // CancelStateCollector sees it.
              editType = EditType.COUNTRY
              transferViewModel.cancelTransfer(koronaPayMainViewModel.koronaPayTransferDataItem?.id)
            }
          }
        )
      )
      .show(childFragmentManager)
  }

  internal fun enableNextButton(enable: Boolean) {
    if (enable) {
      binding.nextButton.enable()
    } else {
      binding.nextButton.disable()
    }
  }
}
