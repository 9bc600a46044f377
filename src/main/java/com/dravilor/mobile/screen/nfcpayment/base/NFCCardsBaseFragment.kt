/*
 * Base for the NFC payment card screens: it injects the shared ViewModelFactory and passes error,
 * loader and toolbar requests on to the hosting NFCPaymentActivity.
 */
package com.dravilor.mobile.screen.nfcpayment.base

import android.os.Bundle
import android.view.View
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject

abstract class NFCCardsBaseFragment(resId: Int) : BaseFragment(resId) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, so viewModelFactory is set before subclasses build
        // ViewModels from it in later callbacks.
        Injector.getAppComponent().inject(this)
    }

    /**
     * The as? cast drops the call without effect when the host is some other activity.
     */
    fun handleError(throwable: Throwable){
        (activity as? NFCPaymentActivity)?.handleError(throwable)
    }

    fun showLoader(show: Boolean, message: String? = null){
        // Unlike the other helpers, this cast is unchecked and throws ClassCastException if the
        // host is not NFCPaymentActivity.
        val paymentActivity = activity as NFCPaymentActivity
        paymentActivity.showLoader(show,message)
    }

    fun setToolbarFirstButtonClickListener(listener: View.OnClickListener){
        (activity as? NFCPaymentActivity)?.setToolbarFirstButtonClickListener(listener)
    }


}
