/*
 * Runs the Visa widget's update under Robolectric with stubbed use cases and records every
 * RemoteViews the widget hands to a hand-made AppWidgetManager. It then rebuilds the final screen
 * from those views, in order. The card request fails, and the accounts arrive as an empty success.
 * The test checks that the balance text still ends on the not-available string once the accounts
 * have come in.
 */
package com.dravilor.mobile.widget.visa

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import java.io.IOException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VisasWidgetTest {

    @Test
    fun aFailedCardRequestStaysNotAvailableWhenTheAccountsArrive() {
        val app = RuntimeEnvironment.getApplication()
        // What the widget hands the system, in order: the full update, then its partial updates.
        val sent = mutableListOf<RemoteViews>()
        val manager = object : AppWidgetManager(app, null) {
            override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) { sent += views }
            override fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) { sent += views }
        }
        val widget = VisasWidget().apply {
            // The cards flow emits a single failure, so the widget never receives a card list.
            getUserCardsUseCase = answering<GetUserCardsUseCase>("invoke" to { flowOf(Result.failure<List<UserCard>>(IOException())) })
            getUserAccountsUseCase = answering<GetUserAccountsUseCase>("invoke" to { flowOf(Result.success(listOf<UserAccount>())) })
            // An empty flow completes without emitting, so no finance settings reach the widget
            // during the test.
            userconfigUseCase = answering<UserConfigUseCase>("getFinanceSettingsFromLocalDb" to { emptyFlow<FinanceSettingsDomain>() })
            localDataSource = answering<LocalDataSource>("isUserBalanceHide" to { flowOf(false) })
        }

        widget.onUpdate(app, manager, intArrayOf(1))
        // Runs whatever the update queued on the main looper, so its later partial updates are in
        // sent before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        widget.onDisabled(app)

        // A partial update carries only the actions it changes. The first, full update is
        // therefore inflated into a layout, and each later one is reapplied onto it in the order
        // sent. Reading only the last RemoteViews would miss values set earlier.
        val view = sent.first().apply(app, FrameLayout(app))
        sent.drop(1).forEach { it.reapply(app, view) }
        assertEquals(widget.resUtil.getString(R.string.not_available_2), view.findViewById<TextView>(R.id.balanceText).text.toString())
    }
}
