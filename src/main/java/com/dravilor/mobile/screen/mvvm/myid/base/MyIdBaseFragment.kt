/*
 * Base class for MyId fragments. Each fragment injects its own factory in onCreate and gets the
 * activity-scoped MyIdMainViewModel, so all fragments in one MyIdActivity share the same state.
 * Error and loader calls are forwarded to the host activity.
 */
package com.dravilor.mobile.screen.mvvm.myid.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject

abstract class MyIdBaseFragment(resLayoutId: Int) : BaseFragment(resLayoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity and resolved lazily, so it must not be read before onCreate has
     * injected viewModelFactory.
     */
    val mainViewModel: MyIdMainViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    /**
     * Because of the safe cast, this and showLoader do nothing when the fragment is detached or
     * hosted by another activity type.
     */
    fun handleError(throwable: Throwable) {
        (activity as? MyIdActivity)?.handleError(throwable)
    }

    fun showLoader(show: Boolean) {
        (activity as? MyIdActivity)?.showLoader(show)
    }
}
