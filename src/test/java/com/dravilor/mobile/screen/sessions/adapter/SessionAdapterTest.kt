/*
 * Checks that a reused session row holder keeps no state from an earlier bind. One holder is bound
 * to another device's session, then to the current device, then to another device again.
 */
package com.dravilor.mobile.screen.sessions.adapter

import android.view.View
import android.widget.FrameLayout
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.screen.sessions.helpers.RowType
import com.dravilor.mobile.screen.sessions.helpers.SessionRow
import com.dravilor.mobile.screen.sessions.model.ActiveSessionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionAdapterTest {

    @Test
    fun aRowReusedForThisDeviceOffersNoOtherSessionToEndAndBackAgainShowsItsRemoveButton() {
        val other = SessionRow.SessionItem(ActiveSessionItem(id = "7", lastUse = "2024-05-01 10:00:00"))
        val adapter = SessionAdapter(listOf(other, SessionRow.SessionItem(ActiveSessionItem(id = "1", current = true)), other))
        val tapped = mutableListOf<Any?>()
        adapter.setClickListener(object : BaseClickListener { override fun onClick(item: Any?) { tapped += item } })
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), RowType.Session.ordinal)

        adapter.onBindViewHolder(holder, 0)
        // Binding the current device has to undo the click handling set when position 0 was bound.
        adapter.onBindViewHolder(holder, 1)
        // Tapping the current device's row must reach no listener.
        holder.view.performClick()
        assertEquals(emptyList<Any?>(), tapped)
        adapter.onBindViewHolder(holder, 2)
        // Rebinding another device's session must show the remove button again, so the bind has to
        // set visibility on each pass.
        assertEquals(View.VISIBLE, holder.view.findViewById<View>(R.id.removeButton).visibility)
    }
}
