package com.dravilor.mobile.base

import com.dravilor.mobile.view.dialog.DialogClickListener

/**
 * Base of the screens that hold view models: their fragments and composables hand errors up here,
 * and the activity's ErrorHandlerManager shows them.
 */
abstract class MvvmActivity : BaseActivity() {

    fun handleError(throwable: Throwable, clickListener: DialogClickListener? = null) {
        errorHandlerManager.showError(
            throwable,
            supportFragmentManager,
            this,
            clickListener?.let { listener -> { listener.onClick("") } }
        )
    }

    fun handleErrorStateWithoutDialog(throwable: Throwable) {
        errorHandlerManager.showErrorStateWithoutDialog(throwable, supportFragmentManager, this)
    }
}
