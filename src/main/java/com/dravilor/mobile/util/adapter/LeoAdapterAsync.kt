/*
 * RecyclerView adapter built on ListAdapter. setList hands a copy of the list to submitList, which
 * diffs it against the previous list with the given callback off the main thread and updates only
 * the changed rows. Each row inflates layoutID and is filled by the bound listener.
 */
package com.dravilor.mobile.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/***
 * @layoutID - item file id
 * @diffUtil - check object diff and update view
 */
class LeoAdapterAsync<T>(
    private val layoutID: Int,
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, LeoVH>(diffUtil),
    LeoAdapter<T> {

    private var listener: ((view: View, position: Int, item: T) -> Unit)? = null

    /**
     * The copy matters because submitList ignores a list it already holds, so a caller refilling
     * the same list would otherwise see no update.
     */
    override fun setList(data: List<T>) = submitList(ArrayList(data))

    override fun bind(listener: (view: View, position: Int, data: T) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeoVH {
        return LeoVH(
            LayoutInflater.from(parent.context).inflate(
                layoutID,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LeoVH, position: Int) {
        val data = getItem(position)
        if (data != null && listener != null)
            listener!!.invoke(holder.itemView, position, data)
    }
}
