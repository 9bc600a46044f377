/*
 * Binds each application record to one list row: the status lookup supplies the icon, subtitle
 * color and subtitle text, the title is built from the record's type, id and parameters, and
 * update_at gives the date and time labels. A tap passes the bound record to the listener, and the
 * row layout is always listitem_application.
 */
package com.dravilor.mobile.screen.other.application.adapter

import android.content.Context
import androidx.core.content.ContextCompat

import com.dravilor.app.databinding.ListitemApplicationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.getApplicationStatus
import com.dravilor.mobile.app.getApplicationTitle
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.domain.usecase.loans.model.ApplicationResponseData
import com.dravilor.mobile.helpers.setOnSingleClickListener

class ApplicationAdapter(val context: Context, val data: List<ApplicationResponseData>, val listener: (ApplicationResponseData) -> Unit): BaseRecyclerAdapter(data) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ListitemApplicationBinding.bind(holder.view)

        // Receiver is the status icon resource; color and text are resource ids as well
        fun Int.setData(color: Int, text: Int) = with(holder.itemView) {
            // this@setData is the Int receiver, so the icon resource is the value setData was
            // called on.
            binding.img.setImageDrawable(ContextCompat.getDrawable(context, this@setData))
            binding.subtitleTv.setTextColor(ContextCompat.getColor(context, color))
            binding.subtitleTv.text = context.getString(text)
        }

        // A null state becomes an empty string before the lookup; the resolved status then feeds
        // its icon, color and text ids into setData.
        holder.view.context.getApplicationStatus(
            data[position].state.orEmpty()
        ).run {
            icon.setData(color, text)
        }

        // Type and id fall back to empty strings, while the two parameter fields are passed on as
        // nullable values.
        binding.titleTv.text = context.getApplicationTitle(
            data[position].type.orEmpty(),
            data[position].id.orEmpty(),
            data[position].parameters?.user_load,
            data[position].parameters?.product_name,
        )
        binding.dateTv.text = dateTimeUtil.formatHistoryDate(data[position].update_at)
        binding.timeTv.text = dateTimeUtil.formatHistoryTime(data[position].update_at)

        // The listener gets the record at the position captured when this row was bound.
        binding.root.setOnSingleClickListener {
            listener(data[position])
        }

        binding.applicationIdTv.text = "id: ${data[position].id}"
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_application
    }
}
