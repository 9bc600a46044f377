/*
 * Base for the cash-by-QR fragments: it injects a view model factory and a text utility in
 * onCreate. It exposes a CashByQrMainViewModel scoped to the host activity, so fragments in the
 * same activity share one instance.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject

abstract class CashByQrBaseFragment constructor(resLayoutId: Int) :
    BaseFragment(resLayoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first read, so it must not be touched before onCreate has run the injection, or
     * the lateinit factory throws.
     */
    val cashByQrMainViewModel by activityViewModels<CashByQrMainViewModel> { viewModelFactory }

    @Inject
    lateinit var mTextUtil: TextUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent().inject(this)
    }
}
