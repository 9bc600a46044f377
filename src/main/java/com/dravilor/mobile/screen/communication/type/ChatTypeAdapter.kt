/*
 * Shows each chat type's text in a row and, on a tap, passes that item's key and text to the
 * listener.
 */
package com.dravilor.mobile.screen.communication.type

import com.dravilor.app.databinding.ListItemChatTypeBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.communication.type.listener.OnOpenNewChatListener
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeDataItem

class ChatTypeAdapter(
    var types: List<ChatTypeDataItem?>,
    var listener: OnOpenNewChatListener
) : BaseRecyclerAdapter(types) {

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.list_item_chat_type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = types[position]

        val binding = ListItemChatTypeBinding.bind(holder.view)

        // A null item gives a null title, so the row's text is empty.
        binding.chatTitle.text = item?.text

        binding.root.setOnClickListener {
            // Reads types[position] when the tap happens, not the item captured above; the !!
            // throws if the key or the text is null.
            listener.requestNewChat(types[position]?.key!!, types[position]?.text!!)
        }
    }
}
