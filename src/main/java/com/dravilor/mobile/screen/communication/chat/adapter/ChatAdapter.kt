/*
 * Binds a list of chat messages to recycler rows, choosing either a text layout or a photo layout
 * for each message. Each row also receives whether its neighbours are on the same sender side and
 * the preceding message's date. Every position has its own view type, so the layout lookup reads
 * the message at that index. Photo rows also get a file status, taken from the item or else
 * checked on disk through FileUtil.
 */
package com.dravilor.mobile.screen.communication.chat.adapter

import com.dravilor.app.databinding.ChatMessageItemBinding
import com.dravilor.app.databinding.ChatPhotoItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.communication.chat.model.getmessages.response.MessagesDataItem
import com.dravilor.mobile.util.FileUtil

class ChatAdapter(

    var messages: List<MessagesDataItem>, val fileUtil: FileUtil

) : BaseRecyclerAdapter(messages) {

    /**
     * Returning the position makes the view type equal the list index, which getLayoutResource
     * relies on; it also means holders are never recycled between different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * viewType is a list index here, and any type other than "message", including null, falls
     * through to the photo layout.
     */
    override fun getLayoutResource(viewType: Int): Int {
        val messagesDataItem: MessagesDataItem = messages[viewType]
        if (messagesDataItem.type == TYPE_MESSAGE) return R.layout.chat_message_item
        return R.layout.chat_photo_item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = messages[position]
        if (item != null) {
            if (item.type == TYPE_MESSAGE) {
                val binding = ChatMessageItemBinding.bind(holder.view)
                // The first message is paired with its own date, and later ones with the previous
                // message's date, e.g. position 3 gets messages[2].date; null dates become empty
                // strings.
                val date = if (isFirstMessage(position)) item.date else messages[position - 1]?.date
                binding.root.createMessageView(
                    item.isAdmin,
                    item.status,
                    item.type,
                    item.text,
                    item.date ?: "",
                    date ?: "",
                    item.userName,
                    isFirstMessage(position),
                    isLastMessage(position),
                    isNextMessageFromMe(position),
                    isPreviousMessageFromMe(position),
                    null
                )
            } else {
                val binding = ChatPhotoItemBinding.bind(holder.view)
                val date = if (isFirstMessage(position)) item.date else messages[position - 1]?.date
                var fileStatus = fileStatus(item.file, item.fileStatus)
                binding.photoRoot.createMessageView(
                    item.file,
                    item.isAdmin,
                    item.status,
                    item.type ?: "",
                    item.text,
                    item.date ?: "",
                    date ?: "",
                    isFirstMessage(position),
                    isLastMessage(position),
                    isNextMessageFromMe(position),
                    isPreviousMessageFromMe(position),
                    fileStatus = fileStatus
                )
            }
        }
    }

    /**
     * The item's stored fileStatus wins; only when it is null is the file named from the URL
     * checked on disk, so url must then be non-null for the !! to pass. The result is not written
     * back to the item.
     */
    private fun fileStatus(
        url: String?,
        fileStatus: Int?
    ): Int? {
        return if (fileStatus == null) {
            if (fileUtil.fileExist(fileUtil.getFileNameFromUrl(url!!))) Constants.FILE_EXIST else Constants.FILE_UN_EXIST
        } else {
            fileStatus
        }
    }

    private fun isLastMessage(position: Int): Boolean {
        return position == (messages.size - 1)
    }

    /**
     * Compares the isAdmin flags of the previous and current messages, true when they match, and
     * position 0 counts as true. With isAdmin [true, true, false], position 1 gives true and
     * position 2 gives false.
     */
    private fun isPreviousMessageFromMe(position: Int): Boolean {
        return if (isFirstMessage(position)) true
        else messages[position - 1]?.isAdmin == messages[position]?.isAdmin
    }

    /**
     * Forward version of the same check, where the last position counts as true; in the example
     * above, position 1 gives false.
     */
    private fun isNextMessageFromMe(position: Int): Boolean {
        return if (isLastMessage(position)) true
        else messages[position + 1]?.isAdmin == messages[position]?.isAdmin

    }

    private fun isFirstMessage(position: Int): Boolean {
        return position == 0
    }

    companion object {
        /**
         * A type equal to this selects the text row; any other value is bound as a photo.
         */
        const val TYPE_MESSAGE = "message"
    }
}
