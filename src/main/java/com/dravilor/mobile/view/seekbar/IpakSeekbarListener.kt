/*
 * Callback fired whenever the seekbar's progress, and so its amount, changes.
 */
package com.dravilor.mobile.view.seekbar

interface IpakSeekbarListener {
    fun onSeekbarChanged()
}
