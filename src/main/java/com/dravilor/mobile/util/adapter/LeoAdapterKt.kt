/*
 * Builders that give a RecyclerView a single-layout adapter in one call. Passing a DiffUtil
 * callback picks LeoAdapterAsync, otherwise LeoAdapterSync is used, and omitting a layout manager
 * gives a vertical LinearLayoutManager. The body runs after the adapter is attached, so bind and
 * setList can be called inside it. The returned adapter can be kept for later setList calls.
 */
package com.dravilor.mobile.util.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/***
 * @layoutID - initialize item layout id
 */
@LeoAdapterDsl
fun <T> RecyclerView.setupAdapter(
    layoutID: Int,
    body: LeoAdapter<T>.() -> Unit
): LeoAdapter<T> {
    layoutManager = LinearLayoutManager(context)
    val adapter = LeoAdapterSync<T>(layoutID)
    this.adapter = adapter
    body.invoke(adapter)
    return adapter
}

/***
 * @layoutID - initialize item layout id
 */
@LeoAdapterDsl
fun <T> RecyclerView.setupAdapter(
    layoutID: Int,
    layoutManager: RecyclerView.LayoutManager,
    body: LeoAdapter<T>.() -> Unit
): LeoAdapter<T> {
    val adapter = LeoAdapterSync<T>(layoutID)
    // The qualified receiver is needed because the layoutManager parameter shadows the
    // RecyclerView property of the same name.
    this@setupAdapter.layoutManager = layoutManager
    this@setupAdapter.adapter = adapter
    body.invoke(adapter)
    return adapter
}

/***
 * @layoutID - initialize item layout id
 */
@LeoAdapterDsl
fun <T> RecyclerView.setupAdapter(
    layoutID: Int,
    diffUtil: DiffUtil.ItemCallback<T>,
    layoutManager: RecyclerView.LayoutManager,
    body: LeoAdapter<T>.() -> Unit
): LeoAdapter<T> {
    val adapter = LeoAdapterAsync<T>(layoutID, diffUtil)
    this@setupAdapter.layoutManager = layoutManager
    this@setupAdapter.adapter = adapter
    body.invoke(adapter)
    return adapter
}

/***
 * @layoutID - initialize item layout id
 */
@LeoAdapterDsl
fun <T> RecyclerView.setupAdapter(
    layoutID: Int,
    diffUtil: DiffUtil.ItemCallback<T>,
    body: LeoAdapter<T>.() -> Unit
): LeoAdapter<T> {
    layoutManager = LinearLayoutManager(context)
    val adapter = LeoAdapterAsync<T>(layoutID, diffUtil)
    this.adapter = adapter
    body.invoke(adapter)
    return adapter
}
