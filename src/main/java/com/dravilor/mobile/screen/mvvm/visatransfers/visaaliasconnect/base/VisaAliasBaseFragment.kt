/*
 * Provides the base for visa alias fragments: it injects dependencies in onCreate and exposes a
 * shared VisaAliasMainViewModel. Loader and error display are passed to the host activity, which
 * must be a VisaUpTransfersActivity, or the casts throw.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels

import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.util.ViewModelFactory

import javax.inject.Inject

abstract class VisaAliasBaseFragment(@LayoutRes resLayoutId: Int) : BaseFragment(resLayoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so every fragment in the same activity gets one shared instance; the
     * factory lambda runs only on first access, which must come after injection.
     */
    val baseViewModel: VisaAliasMainViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    fun showLoader(show: Boolean) {
        (activity as VisaUpTransfersActivity).showLoader(show)
    }

    fun handleError(throwable: Throwable) {
        (activity as VisaUpTransfersActivity).handleError(throwable)
    }

}
