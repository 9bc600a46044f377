package com.dravilor.mobile.util.pageradapter

import androidx.fragment.app.Fragment

/**
 * One tab of a pager: its title and the fragment it shows.
 */
data class PagerAdapterItem(val title: String, val fragment: Fragment)
