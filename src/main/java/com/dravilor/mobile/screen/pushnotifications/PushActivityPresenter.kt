/*
 * Loads the new notification counts into the view's tabs as soon as the presenter is created. It
 * also limits how often the post-notification permission prompt appears: the time of each prompt
 * is stored in Prefs, and a new prompt is issued only once more than three days have passed.
 */
package com.dravilor.mobile.screen.pushnotifications

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.info.dto.response.NotificationsCountResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs
import java.util.Date
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import moxy.InjectViewState

@InjectViewState
class PushActivityPresenter : BasePresenter<PushActivityView>() {
	private companion object {
		private const val REQUEST_PERMISSION_DELAY_IN_DAYS = 3
	}

	@Inject lateinit var infoUseCase: InfoUseCase
	@Inject lateinit var pref: Prefs
	@Inject lateinit var schedulerProvider: SchedulerProvider

	private val requestPermissionDelay = REQUEST_PERMISSION_DELAY_IN_DAYS.toDuration(DurationUnit.DAYS)

	init {
		// This must run before the load below, which reads the lateinit fields and would throw if
		// they were still unset.
		Injector.appComponent.inject(this)
		getNotificationsCount()
	}

	private fun getNotificationsCount() {
		// Progress is shown on subscribe and hidden in doFinally, so it clears on success, error
		// and disposal alike.
		addDisposable(
			infoUseCase.getNotificationsCount()
				.observeOn(schedulerProvider.ui)
				.doOnSubscribe { viewState.showProgress(true) }
				.doFinally { viewState.showProgress(false) }
				.subscribeWith(object : CallbackWrapper<NotificationsCountResponse>(viewState) {
					override fun onSuccess(t: NotificationsCountResponse) {
						viewState.configureTabs(t.data?.newMassCount, t.data?.newPersonalCount)
					}
				})
		)
	}

	fun checkPostNotificationPermissionState() {
		val lastRequestedTime = pref.lastNotificationPermissionRequestedTime
		val currentTime = Date().time

		if (isMoreThanThreeDays(current = currentTime, latestRequestTime = lastRequestedTime)) {
			viewState.requestPostNotificationPermission()
			// The time is stored only when a prompt is actually issued, so each prompt restarts
			// the three-day window.
			pref.lastNotificationPermissionRequestedTime = currentTime
		}
	}

	private fun isMoreThanThreeDays(current: Long, latestRequestTime: Long): Boolean {
		// The comparison is strict: a gap of exactly 3 days gives false, and one millisecond more
		// gives true.
		return (current - latestRequestTime).toDuration(DurationUnit.MILLISECONDS) > requestPermissionDelay
	}
}
