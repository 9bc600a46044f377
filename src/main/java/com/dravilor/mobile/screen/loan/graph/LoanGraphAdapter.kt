/*
 * Binds each schedule entry to a collapsible row. The header shows the date and the total, and the
 * details show the main, percent and remain amounts, each converted from tiyin by
 * textUtil.tiyinToSum. Tapping the header flips the model's expanded flag, so the open or closed
 * state lives in the data and is restored whenever the row is bound again. Rows whose status
 * equals the literal checked below get a different background from all other rows.
 */
package com.dravilor.mobile.screen.loan.graph

import android.view.View
import com.dravilor.app.databinding.ListitemLoanGraphBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.util.DateTimeUtil
import javax.inject.Inject

class LoanGraphAdapter(var loanGraph: List<LoanGraphDataItemModel>) :
   BaseRecyclerAdapter(loanGraph) {

   @Inject
   lateinit var mDateTimeUtil: DateTimeUtil

   init {
      // Injection runs in the constructor, so mDateTimeUtil is set before any row is bound.
      Injector.appComponent.inject(this)
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val model = loanGraph[position]
      val binding =
         ListitemLoanGraphBinding.bind(holder.view)

      // When the date is null, the date text is not assigned at all and the view keeps its current
      // content.
      if (model.date != null) {
         var date: String? = model.date
         try {
            // If formatting throws, the raw date string is shown instead.
            date = mDateTimeUtil.formatLoanGraphDate(model.date)
         } catch (e: Exception) {
         }
         binding.loanGraphItemDate.text = date
      }

      val totalAmount = model.totalAmount
      binding.loanGraphItemTotalAmount.text = textUtil.tiyinToSum(totalAmount, true)

      val mainAmount = model.mainAmount.orZero()
      binding.loanGraphItemMainAmount.text = textUtil.tiyinToSum(mainAmount, true)

      val percentAmount = model.percentAmount.orZero()
      binding.loanGraphItemPercentAmount.text = textUtil.tiyinToSum(percentAmount, true)

      val remainAmount = model.remainAmount.orZero()
      binding.loanGraphItemRemainAmount.text = textUtil.tiyinToSum(remainAmount, true)

      setVisibility(holder, model.expanded)

      // The listener captures this row's model and holder. A later rebind replaces it with a new
      // listener.
      binding.loanGraphHeader.setOnClickListener {
         model.expanded = !model.expanded
         setVisibility(holder, model.expanded)
      }

      // This is an exact, case-sensitive string match. Any other status, including null, gets the
      // default background.
      val issued = model.status == "Факт"
      val resources = binding.root.resources
      val color = if (issued) {
         resUtil.getColor(resources, R.color.loan_fact_background)
      } else {
         resUtil.getColor(resources, R.color.viewBackground)
      }

      binding.loanGraphHeader.setBackgroundColor(color)
      binding.loanGraphDetails.setBackgroundColor(color)
   }

   private fun setVisibility(holder: ViewHolder, expanded: Boolean) {
      val binding = ListitemLoanGraphBinding.bind(holder.view)
      binding.loanGraphDetails.visibility = if (expanded) View.VISIBLE else View.GONE
      binding.loanGraphGreenDivider.visibility = if (expanded) View.VISIBLE else View.GONE
      // The divider holder is the inverse of the details: it is shown when the row is collapsed
      // and hidden when the row is expanded.
      binding.loanGraphDividerHolder.visibility = if (expanded) View.GONE else View.VISIBLE
      binding.loanGraphDropdown.setImageResource(if (expanded) R.drawable.svg_arrowup_final else R.drawable.svg_dropdown_final)
   }

   override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_loan_graph
}
