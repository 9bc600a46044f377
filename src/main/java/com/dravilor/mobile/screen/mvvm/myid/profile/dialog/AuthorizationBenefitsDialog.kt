/*
 * Shows a bottom sheet that lists benefits and reports a single button press back to its host. A
 * caller builds it with newInstance, which packs the list, a remote state flag and an action into
 * the fragment arguments. onViewCreated reads them back, hands the list to BenefitsAdapter and
 * changes the button label when the state is 1. onAttach picks the callback target and onDetach
 * clears it, so a click reaches a host only while the dialog is attached. The click passes the
 * stored action unchanged and then dismisses the sheet.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dravilor.app.databinding.AuthorizationBenefitsLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.BenefitDataItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog
import java.io.Serializable
import java.util.ArrayList

class AuthorizationBenefitsDialog : BaseBottomSheetDialog() {

    private var _binding: AuthorizationBenefitsLayoutBinding? = null
    /**
     * Throws if read before onViewCreated binds the view.
     */
    private val binding get() = _binding!!

    private var listener: AuthorizationBenefitsCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment wins when both it and the context implement the callback; with
        // neither, a click only dismisses.
        listener = when {
            parentFragment is AuthorizationBenefitsCallback -> {
                parentFragment as AuthorizationBenefitsCallback
            }
            context is AuthorizationBenefitsCallback -> {
                context
            }
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = AuthorizationBenefitsLayoutBinding.bind(view)

        @Suppress("UNCHECKED_CAST")
        val benefitsList = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(PARAM_BENEFITS_LIST, Serializable::class.java)
            } else {
                it.getSerializable(PARAM_BENEFITS_LIST)
            }
        } as? List<BenefitDataItem> ?: arrayListOf<BenefitDataItem>()

        // This is null when there are no arguments, and a missing key reads as 0; either way the
        // default button text stays.
        val remoteState = arguments?.getInt(PARAM_REMOTE_STATE)
        val action = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(PARAM_BENEFITS_ACTION, BenefitsAction::class.java)
            } else {
                it.getSerializable(PARAM_BENEFITS_ACTION) as? BenefitsAction
            }
        }

        val adapter = BenefitsAdapter(benefitsList)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        // Only the value 1 swaps the label; any other value keeps the text from the layout.
        if (remoteState == 1) {
            binding.identifyButton.setButtonText(getString(R.string.view_nearest_branch_office))
        }

        // The action can be null if the arguments lacked it, and the listener receives it as is.
        binding.identifyButton.setOnSingleClickListener {
            listener?.onIdentifyButtonClick(action)
            dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host reference so a detached dialog no longer calls into it.
        this.listener = null
    }

    override fun getLayoutResource() = R.layout.authorization_benefits_layout

    companion object {

        private const val PARAM_BENEFITS_LIST = "benefits_list_arg"
        private const val PARAM_REMOTE_STATE = "remote_state_arg"
        private const val PARAM_BENEFITS_ACTION = "benefits_action_arg"

        fun newInstance(
            benefitsList: List<BenefitDataItem>,
            remoteState: Int,
            action: BenefitsAction
        ): AuthorizationBenefitsDialog {

            return AuthorizationBenefitsDialog().apply {
                arguments = bundleOf(
                    PARAM_BENEFITS_LIST to ArrayList(benefitsList),
                    PARAM_REMOTE_STATE to remoteState,
                    PARAM_BENEFITS_ACTION to action
                )
            }
        }
    }
}
