/*
 * Declares the home screen's view calls; the two @OneExecution ones are delivered once.
 */
package com.dravilor.mobile.screen.home

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.alias.OneExecution

interface MainView : BaseView {
    fun init()

    @OneExecution
    fun closeScreen()

    @OneExecution
    fun showClickOnceMoreToExitToast()
}
