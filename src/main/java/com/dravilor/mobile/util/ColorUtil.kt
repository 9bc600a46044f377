package com.dravilor.mobile.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Tints for list rows: the app's theme colours taken in turn by position, so neighbouring rows
 * differ.
 */
class ColorUtil(private val context: Context) {

    @ColorInt
    fun getIpakColorByPosition(position: Int): Int =
        Color.parseColor(IPAK_COLORS[Math.floorMod(position, IPAK_COLORS.size)])

    private companion object {
        val IPAK_COLORS = listOf(
            "#5F8662", "#D2732B", "#683093", "#4DA4EB", "#617E9A", "#5DC040",
            "#E55129", "#60C8F3", "#E73366", "#8218F0", "#B526EA"
        )
    }
}
