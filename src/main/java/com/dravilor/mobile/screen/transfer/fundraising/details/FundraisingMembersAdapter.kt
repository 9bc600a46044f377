/*
 * Recycler adapter that shows fundraising members in listitem_member rows, binding each row's
 * name, formatted creation date and, when present, amount from the member at that position.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import com.dravilor.app.databinding.ListitemMemberBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.transfer.fundraising.list.model.MemberItem

class FundraisingMembersAdapter(
        val members: List<MemberItem>
) : BaseRecyclerAdapter(members) {

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_member
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = members[position]

        with(ListitemMemberBinding.bind(holder.view)) {
            name.text = item?.name
            date.text = dateTimeUtil.formatFundraisingDate(item?.createAt)

            // The amount is converted to Double before formatting; a null amount skips this block
            // and leaves the view's text as it was.
            item?.amount?.let { amount->
                amountView.text = textUtil.tiyinToSum(amount.toDouble(), true)
            }
        }
    }
}
