/*
 * Declares the calls specific to this screen that the presenter makes on its view, in addition to
 * those of BaseView.
 */
package com.dravilor.mobile.screen.pushnotifications

import com.dravilor.mobile.base.BaseView

interface PushActivityView : BaseView {
	fun configureTabs(newMassCount: Int?, newPersonalCount: Int?)
	fun requestPostNotificationPermission()
	fun showProgress(show: Boolean)
}
