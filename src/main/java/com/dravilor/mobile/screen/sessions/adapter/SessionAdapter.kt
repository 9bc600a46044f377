/*
 * Shows device sessions in a RecyclerView from a flat SessionRow list that mixes session entries,
 * headers and an action row. getItemViewType returns each row's RowType ordinal, getLayoutResource
 * maps that ordinal back to a layout, and onBindViewHolder fills the view according to the row's
 * subclass. Tapping a non-current session passes its ActiveSessionItem to the inherited
 * mClickListener, and the action button calls closeAllSessions.
 */
package com.dravilor.mobile.screen.sessions.adapter

import android.view.View

import com.dravilor.app.databinding.CloseAllSessionsLayoutBinding
import com.dravilor.app.databinding.ListItemHeaderBinding
import com.dravilor.app.databinding.SessionListItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.sessions.helpers.RowType
import com.dravilor.mobile.screen.sessions.helpers.SessionRow

class SessionAdapter(
    var rows: List<SessionRow>,
    private val closeAllSessions: (() -> Unit)? = null
) : BaseRecyclerAdapter(rows) {

    override fun getLayoutResource(viewType: Int): Int {
        // viewType always comes from getItemViewType as an ordinal, so indexing values() recovers
        // the RowType the row carried.
        return when (RowType.values()[viewType]) {
            RowType.Session -> R.layout.session_list_item
            RowType.Header -> R.layout.list_item_header
            RowType.Action -> R.layout.close_all_sessions_layout
        }
    }

    override fun getItemViewType(position: Int): Int = rows[position].rowType.ordinal

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        when {
            row is SessionRow.SessionItem -> {
                val binding = SessionListItemBinding.bind(holder.view)
                // A null current flag counts as not current, so that session gets the remove
                // button and the tap action. The current session shows the online text with
                // neither.
                if (row.activeSessionItem.current == true){
                    binding.removeButton.visibility = View.GONE
                    // Holders are recycled, so a listener left from an earlier non-current row
                    // must be cleared here.
                    binding.root.setOnClickListener(null)
                    binding.lastUse.text = resUtil.getString(R.string.online)
                }
                else{
                    binding.removeButton.visibility = View.VISIBLE
                    binding.lastUse.text = dateTimeUtil.formatActiveDeviceLastUse(row.activeSessionItem.lastUse)
                    binding.root.setOnClickListener{
                        mClickListener?.onClick(row.activeSessionItem)
                    }
                }
                binding.osNameWithVersion.text = resUtil.getString(
                    R.string.app_name
                ) +" "+ row.activeSessionItem.version.orEmpty()

                // This runs after the text is set above, so web sessions can replace it. Any os
                // value other than w, i or a sets no image.
                when(row.activeSessionItem.os){
                    "w" -> {
                        binding.osNameWithVersion.text = "Example Bank Web"
                        binding.osImage.setImageResource(R.drawable.ic_web_oc)
                    }
                    "i" -> binding.osImage.setImageResource(R.drawable.ic_ios_oc)
                    "a" -> binding.osImage.setImageResource(R.drawable.ic_android_oc)
                }
                binding.deviceName.text = row.activeSessionItem.device

                // A null or empty IP hides the field.
                if(row.activeSessionItem.loginIp.orEmpty().isNotEmpty()){
                    binding.loginIpTv.text = row.activeSessionItem.loginIp
                    binding.loginIpTv.visibility = View.VISIBLE
                }else{
                    binding.loginIpTv.visibility = View.GONE
                }

            }
            row is SessionRow.HeaderItem -> {
                val binding = ListItemHeaderBinding.bind(holder.view)
                binding.textHeader.text = row.title
            }
            else -> {
                // Only the Action row reaches this branch. closeAllSessions must be supplied
                // whenever rows contain that row, because the tap invokes it with !!.
                CloseAllSessionsLayoutBinding.bind(holder.view).apply {
                    removeAllSessions.setOnClickListener {
                        closeAllSessions!!.invoke()
                    }
                }
            }
        }
    }
}
