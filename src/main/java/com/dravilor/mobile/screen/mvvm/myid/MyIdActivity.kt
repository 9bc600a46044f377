/*
 * Hosts the MyId screens. On creation it injects its dependencies, sets the inflated view binding
 * as its content and keeps the soft keyboard hidden. It also exposes a loader toggle that the
 * fragments reach through their host activity.
 */
package com.dravilor.mobile.screen.mvvm.myid

import android.os.Bundle
import android.view.WindowManager
import com.dravilor.app.databinding.ActivityMyIdBinding
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject

class MyIdActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so layoutInflater is only read once onCreate touches binding.root, not while the
     * activity is being constructed.
     */
    private val binding by lazy {
        ActivityMyIdBinding.inflate(layoutInflater)
    }

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit viewModelFactory would throw if it were read before this injection runs.
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    //endregion

    fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

}
