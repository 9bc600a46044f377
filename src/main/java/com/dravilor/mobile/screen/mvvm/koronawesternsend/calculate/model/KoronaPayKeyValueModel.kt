/*
 * Describes one key-value row for display, with an optional click handler and divider flag.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import android.view.View
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KPSourceVendor

/**
 * The listener is part of equals and hashCode, so two equal-looking rows with different listeners
 * compare unequal.
 */
data class KoronaPayKeyValueModel(
	var key: String? = null,
	var value: String? = null,
	var source: KPSourceVendor? = null,
	var isEdit: Boolean = false,
	var onClickListener: View.OnClickListener? = null,
	var showLine: Boolean = true,
	var flag: String? = null
)
