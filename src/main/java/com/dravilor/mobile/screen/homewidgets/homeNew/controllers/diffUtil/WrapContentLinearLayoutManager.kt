package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.diffUtil

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager for the home widget list, built the same way as LinearLayoutManager.
 */
class WrapContentLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout)
