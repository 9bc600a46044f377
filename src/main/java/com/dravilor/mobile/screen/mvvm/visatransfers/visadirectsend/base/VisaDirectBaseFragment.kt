/*
 * Base for the Visa Direct send screens. It injects the view-model factory, shares one
 * activity-scoped VisaDirectMainViewModel, and passes loader, error-dialog and toolbar-button
 * calls on to the host VisaUpTransfersActivity.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels

import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogClickListener

import javax.inject.Inject

abstract class VisaDirectBaseFragment(@LayoutRes resLayoutId: Int) :
    BaseFragment(resLayoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so all fragments under one host share the same instance. The factory
     * lambda runs only on first access, which must come after the injection in onCreate.
     */
    val vdMainViewModel: VisaDirectMainViewModel by activityViewModels { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    /**
     * Needs a VisaUpTransfersActivity host, since the cast throws otherwise. The toolbar setter
     * below does nothing under any other host.
     */
    fun showLoader(show: Boolean, message: String? = null) {
        (activity as VisaUpTransfersActivity).showLoader(show, message)
    }

    fun handleError(throwable: Throwable, clickListener: DialogClickListener? = null) {
        (activity as VisaUpTransfersActivity).handleError(throwable, clickListener)
    }

    fun setToolbarFirstButtonClickListener(clickListener: View.OnClickListener) {
        (activity as? VisaUpTransfersActivity)?.setToolbarFirstActionButtonListener(
            clickListener
        )
    }
}
