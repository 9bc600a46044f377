/*
 * Builds the history-info screen's view binding from a fragment's existing root view, so it only
 * works once that view has been created.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dravilor.app.databinding.KoronaPayHistoryInfoFragmentBinding

class HistoryInfoBindingFactory: (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        return KoronaPayHistoryInfoFragmentBinding.bind(fragment.requireView())
    }
}
