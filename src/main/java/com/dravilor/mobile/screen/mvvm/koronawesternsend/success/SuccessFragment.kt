/*
 * Shows the result screen after a transfer completes, or after one is returned when the is_refund
 * argument is true. It works through koronaPayMainViewModel, which it inherits from the base
 * fragment. onCreate injects the clipboard and toast helpers and clears the view model's data.
 * onViewCreated routes system back to the home button, fills the views from the arguments and
 * wires the buttons. It then asks an InternationalPaymentsActivity host to show its app review
 * dialog. The copy and share buttons both read the code text view.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.success

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.KoronaPaySuccessFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToShareText
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.util.ClipboardUtil
import com.dravilor.mobile.util.Toaster

import javax.inject.Inject

class SuccessFragment : InternationalPaymentsBaseFragment(
    R.layout.korona_pay_success_fragment
) {
    private val binding by viewBinding(KoronaPaySuccessFragmentBinding::bind)

    @Inject
    lateinit var clipboardUtil: ClipboardUtil

    @Inject
    lateinit var toaster: Toaster
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of clipboardUtil or toaster, since reading a lateinit
        // field first throws.
        Injector.appComponent.inject(this)
        // This runs in onCreate, so it happens once per fragment instance, not each time the view
        // is recreated.
        koronaPayMainViewModel.clearData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the callback to viewLifecycleOwner removes it with the view. Back presses take
        // the home button's path, which clears all state and opens the main screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.homeButton.callOnClick()
                }
            })
        loadViews()
        setActions()

        activity?.let {
            if (it is InternationalPaymentsActivity)
                it.showAppReviewDialog()
        }
    }

    private fun loadViews() {
        // Western Union hides the code row. Otherwise the code comes from the oid argument, and a
        // missing argument or missing arguments bundle sets null text.
        if (koronaPayMainViewModel.isWesternUnion()) {
            binding.oidContainer.gone()
        } else binding.codeTextView.text = arguments?.getString("oid")
        // Refund mode also hides the code row. It replaces the title and description with the
        // returned-transfer wording and changes their fonts, and it sets the description to black.
        if (arguments?.getBoolean("is_refund", false) == true) {
            binding.oidContainer.gone()
            binding.transferDescriptionTextView.setTextColor(resources.getColor(R.color.black))
            binding.transferDescriptionTextView.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            binding.transferTitleTextView.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
            binding.transferTitleTextView.text = getString(R.string.zk_your_transfer_has_returned)
            binding.transferDescriptionTextView.text =
                getString(R.string.zk_you_will_receive_a_notification_after_the_transfer_amount_has_been_credited)
        }
    }

    private fun setActions() {
        // This sets the transfer update flag, clears the state, then pops back to
        // westernUnionFragment2 or koronaFragment2. Passing false keeps that destination on the
        // stack.
        binding.backToMain.setOnClickListener {
            koronaPayMainViewModel.setTransferUpdate(true)
            koronaPayMainViewModel.clearAll()
            if (koronaPayMainViewModel.isWesternUnion())
                findNavController().popBackStack(
                    R.id.westernUnionFragment2,
                    false
                )
            else
                findNavController().popBackStack(
                    R.id.koronaFragment2,
                    false,
                )
        }

        binding.homeButton.setOnClickListener {
            koronaPayMainViewModel.clearAll()
            openMainScreen()
        }

        binding.copyButton.setOnClickListener {
            clipboardUtil.copyToClipboard(binding.codeTextView.text.toString())
            toaster.show(R.string.text_copied_to_clipboard)
        }

        // activity is null once the fragment is detached, and in that case the click shares
        // nothing.
        binding.shareButton.setOnClickListener {
            activity?.let {
                it.startActivityToShareText(
                    binding.codeTextView.text.toString(),
                )
            }
        }
    }
}
