/*
 * Adapter without diffing: setList keeps the given list and redraws every row. onBindViewHolder
 * passes the row view, its position and its item to the bound listener.
 */
package com.dravilor.mobile.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/***
 * @layoutID - item file id
 */
class LeoAdapterSync<T>(
    private val layoutID: Int
) : RecyclerView.Adapter<LeoVH>(), LeoAdapter<T> {

    private var listener: ((view: View, position: Int, item: T) -> Unit)? = null
    private var _data: List<T> = emptyList()

    override fun setList(data: List<T>) {
        // The caller's list is kept, not copied, and getItemCount reads its size on each layout
        // pass.
        this._data = data
        notifyDataSetChanged()
    }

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

    override fun getItemCount(): Int {
        return this._data.size
    }

    override fun onBindViewHolder(holder: LeoVH, position: Int) {
        // Without a listener, rows are inflated but left exactly as laid out in layoutID.
        if (listener != null)
            listener!!.invoke(holder.itemView, position, _data[position])
    }
}
