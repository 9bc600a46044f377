/*
 * Tests that one work item fetches the updates, stores the holiday look in preferences and
 * broadcasts the update type. Robolectric builds the service, and an auth use case over bankApi
 * answers getUpdates. The protected onHandleWork is then run by reflection with an empty Intent,
 * on the test thread. The test reads the flags back through a fresh PrefsImpl over the same
 * application, and checks the broadcasts the shadow application recorded.
 */
package com.dravilor.mobile.service.updates

import android.content.Intent
import com.dravilor.mobile.data.datasource.local.preferences.PrefsImpl
import com.dravilor.mobile.data.datasource.local.preferences.PrefsUtil
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdatesJobServiceTest {

    @Test
    fun theBanksUpdatesSetTheHolidayLookAndAskForTheRequiredUpdate() {
        // The answer turns on the new-year theme and snow, carries no other holiday or rain flag,
        // and asks for a "necessary" update.
        val updates = """{"state":"success","code":150,"data":{"actual_type":"necessary",
            "holiday":{"theme_new_year":{"available":true},"snow_available":true}}}"""
        val service = Robolectric.buildService(UpdatesJobService::class.java).get().apply {
            authUseCase = AuthUseCaseImpl(bankApi(mutableListOf(), mapOf("getUpdates" to updates)), TestSchedulers, EncoderUtil(), testPrefs())
            schedulerProvider = TestSchedulers
        }
        // getDeclaredMethod with isAccessible reaches the non-public method, so the work runs at
        // once, without a job scheduler.
        UpdatesJobService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())

        val app = RuntimeEnvironment.getApplication()
        // A new PrefsImpl sees what the service stored only because both read the same
        // application's preferences.
        val prefs = PrefsImpl(PrefsUtil(app), Gson())
        // In getter order: new year true, the other holiday false, snow true, rain false.
        assertEquals(listOf(true, false, true, false),
            listOf(prefs.getHomeNewYearAvailable(), prefs.getNavruzAvailable(), prefs.getHomeIsSnowingImage(), prefs.getHomeIsRainingImage()))
        // Only broadcasts with this action count, and the update type is read from their
        // "update_type" extra.
        val asked = shadowOf(app).broadcastIntents.filter { it.action == "show_update_dialog" }
        assertEquals(listOf("necessary"), asked.map { it.getStringExtra("update_type") })
    }
}
