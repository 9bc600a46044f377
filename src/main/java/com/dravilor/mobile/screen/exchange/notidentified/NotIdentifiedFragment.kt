/*
 * Shows the screen for a user who is not yet identified. It offers two actions: starting the
 * identification activity and viewing exchange rates. Rates go through ExchangeRatePresenter,
 * which answers through the ExchangeRateView method showExchangeRates by opening a rates bottom
 * sheet. Whether a back button appears depends on a boolean argument set in newInstance and read
 * in onViewCreated.
 */
package com.dravilor.mobile.screen.exchange.notidentified

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.UserNotIdentifiedItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.exchange.rates.ExchangeRatePresenter
import com.dravilor.mobile.screen.exchange.rates.ExchangeRateView
import com.dravilor.mobile.screen.exchange.rates.ratesdialog.RatesBottomSheetDialog
import com.dravilor.mobile.screen.exchange.rates.ratesdialog.RatesDialogParams
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity

import moxy.presenter.InjectPresenter

class NotIdentifiedFragment : BaseFragment(R.layout.user_not_identified_item),
    ExchangeRateView {

    companion object {
        /**
         * Stores the flag under the same key that onViewCreated reads. A fragment built without
         * this factory has no arguments, so its back button is hidden.
         */
        fun newInstance(isBackButtonVisible: Boolean = false) : NotIdentifiedFragment {
           return NotIdentifiedFragment().apply {
               arguments = bundleOf("backbuttonvisible" to isBackButtonVisible)
           }
        }
    }

    private val binding: UserNotIdentifiedItemBinding by viewBinding(UserNotIdentifiedItemBinding::bind)
    /**
     * Moxy fills this field through NotIdentifiedFragment$$PresentersBinder, which supplies a new
     * ExchangeRatePresenter.
     */
    @InjectPresenter lateinit var mRatePresenter: ExchangeRatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing with true treats absent arguments or an absent key as false, which hides the
        // back button.
        if ((arguments?.getBoolean("backbuttonvisible") == true)){
            binding.toolbar.setOnBackPressed{
                activity?.onBackPressed()
            }
        }else{
            binding.toolbar.showBackButton(false)
        }

        binding.identifyButton.setOnSingleClickListener {
            // If the fragment has no context, the safe call skips the launch and nothing happens.
            context?.startActivity(Intent(context, MyIdActivity::class.java))
        }

        binding.ratesButton.setOnSingleClickListener {
            // The presenter replies through showExchangeRates below rather than returning a value
            // here.
            mRatePresenter.onRatesButtonClick()
        }
    }

    override fun showExchangeRates(
        rateList: MutableList<ExchangeRateDataItem?>,
        bestSellRate: Long,
        bestPurchaseRate: Long
    ) {
        if (rateList == null) return

        // Using childFragmentManager ties the sheet to this fragment, and it is shown under the
        // tag "rates dialog".
        RatesBottomSheetDialog.newInstance(
            RatesDialogParams(
                rateList,
                bestSellRate,
                bestPurchaseRate
            )
        ).show(childFragmentManager, "rates dialog")
    }

}
