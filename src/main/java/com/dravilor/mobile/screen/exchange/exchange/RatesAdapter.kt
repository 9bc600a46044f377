/*
 * Binds one exchange-rate row per list item. The label shows the scale of the courseType "1" rate
 * together with the item label and flag. Each position picks a pair of course type codes whose
 * rates fill the sell and purchase columns. Rate strings are formatted with tiyinToSum and
 * compared with the best rates to colour matches green.
 */
package com.dravilor.mobile.screen.exchange.exchange

import android.annotation.SuppressLint
import com.dravilor.app.databinding.ListitemRatesBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem

class RatesAdapter(
    val list: List<ExchangeRateDataItem?>,
    val bestSellRate: Long,
    val bestPurchaseRate: Long
) : BaseRecyclerAdapter(list) {
    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_rates

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ListitemRatesBinding.bind(holder.view)

        // Items and their rates may be null, so every lookup below uses safe calls.
        val item = list[holder.adapterPosition]


        // The scale comes from the first rate with courseType "1"; if there is none, null is
        // formatted into the label.
        val scale = item?.rates?.firstOrNull { ratesItem ->  ratesItem?.courseType == "1"}?.scale
        binding.currencyName.text = String.format(resUtil.getString(R.string.rate_label), scale, item?.label)
        item?.flag?.let {
            imageUtil.loadSVGIcon(binding.currencyImage, it)
        }

        // Both rate colours are reset on every bind, so green appears only when this bind's
        // setRates finds a best-rate match.
        binding.sellRate.setTextColor(
            resUtil.getColor(
                holder.view.resources,
                R.color.textColorBlackWhite
            )
        )
        binding.purchaseRate.setTextColor(
            resUtil.getColor(
                holder.view.resources,
                R.color.textColorBlackWhite
            )
        )

        // Position 0 uses codes "11" and "10", and position 2 uses "8" and "9". Position 1 and
        // every position from 3 up use "4" and "5" with the branch label.
        when (holder.adapterPosition) {
            0 -> {
                binding.currencyInfo.text = resUtil.getString(R.string.in_ipak_yoli_mobile_2)
                setRates("11", "10", holder.adapterPosition, binding)
            }
            1 -> {
                binding.currencyInfo.text = resUtil.getString(R.string.in_branch)
                setRates("4", "5", holder.adapterPosition, binding)
            }
            2 -> {
                binding.currencyInfo.text = resUtil.getString(R.string.in_atm)
                setRates("8", "9", holder.adapterPosition, binding)
            }
            else -> {
                binding.currencyInfo.text = resUtil.getString(R.string.in_branch)
                setRates("4", "5", holder.adapterPosition, binding)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRates(
        sell: String,
        purchase: String,
        position: Int,
        binding: ListitemRatesBinding
    ) {
        // The courseType "1" course fills cbuRate. The rate found with the sell code goes to
        // purchaseRate, and the one found with the purchase code goes to sellRate.
        val cbuValue = list[position]?.rates?.firstOrNull {
            it?.courseType == "1"
        }?.course

        val purchaseValue = list[position]?.rates?.firstOrNull {
            it?.courseType == sell
        }?.course

        val sellValue = list[position]?.rates?.firstOrNull {
            it?.courseType == purchase
        }?.course


        cbuValue?.let {
            // A course that is not a number is shown as formatted zero.
            binding.cbuRate.text = textUtil.tiyinToSum(it.toLongOrNull() ?: 0L, true)
        }

        sellValue?.let {
            binding.sellRate.text = textUtil.tiyinToSum(it.toLongOrNull() ?: 0L, true)
        }
        purchaseValue?.let {
            binding.purchaseRate.text = textUtil.tiyinToSum(it.toLongOrNull() ?: 0L, true)
        }

        // The comparison is by string, so a course of "12650" matches a best rate of 12650 but
        // "12650.00" does not.
        if (purchaseValue == bestSellRate.toString()) {
            binding.purchaseRate.setTextColor(
                resUtil.getColor(binding.root.resources, R.color.textColorGreen)
            )
        }

        if (sellValue == bestPurchaseRate.toString()) {
            binding.sellRate.setTextColor(
                resUtil.getColor(binding.root.resources, R.color.textColorGreen)
            )
        }

        // When neither rate is present, the location label is cleared, leaving only the cbu value
        // if one exists.
        if (purchaseValue == null && sellValue == null) {
            binding.currencyInfo.text = ""
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so holders are never shared
     * between positions. getLayoutResource ignores the type and always uses one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
