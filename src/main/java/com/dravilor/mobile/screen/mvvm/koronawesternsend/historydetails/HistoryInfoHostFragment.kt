/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.fragment.app.Fragment

class HistoryInfoHostFragment(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
