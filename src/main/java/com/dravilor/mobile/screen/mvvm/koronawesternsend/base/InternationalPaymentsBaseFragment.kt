/*
 * Serves as the base for the international payments fragments. It injects the view model factory
 * in onCreate and exposes a KoronaPayMainViewModel scoped to the hosting activity, so sibling
 * fragments share one instance. It also forwards loader requests to the activity.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.base

import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.util.ViewModelFactory

import javax.inject.Inject

abstract class InternationalPaymentsBaseFragment(resLayoutId: Int) : BaseFragment(resLayoutId) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, which must come after onCreate has injected viewModelFactory, or
     * the lateinit read throws.
     */
    val koronaPayMainViewModel: KoronaPayMainViewModel by activityViewModels { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent().inject(this)
    }

    /**
     * The hard cast throws if the fragment is detached or hosted by another activity type.
     */
    fun showLoader(isShow: Boolean) {
        (activity as InternationalPaymentsActivity).showLoader(isShow)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
