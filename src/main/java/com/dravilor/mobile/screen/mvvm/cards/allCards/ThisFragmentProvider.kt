/*
 * Function object that always returns the fragment it was built with.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val thisViewModels: Fragment): () -> Fragment{
    override fun invoke(): Fragment  = thisViewModels
}
