/*
 * Opens the profile info screen for a signed-in user at a fixed phone-sized configuration and
 * checks the rendered rows. awaitMain waits until the list adapter holds more than three items.
 * The description text of each laid-out child is then collected, and it must include the birthday
 * in day.month.year form.
 */
package com.dravilor.mobile.screen.profile.profileinfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.R
import com.dravilor.mobile.app.awaitMain
import com.dravilor.mobile.app.SignedIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class ProfileInfoActivityTest : SignedIn() {

    @Test
    fun theBanksProfileIsShownRowByRowWithTheBirthdayAsTheAppWritesIt() {
        val screen = Robolectric.buildActivity(ProfileInfoActivity::class.java).setup().visible().get()
        val rows = screen.findViewById<RecyclerView>(R.id.userInfoRecyclerView)
        // The data arrives asynchronously, so polling the adapter count avoids reading an empty
        // list.
        awaitMain { (rows.adapter?.itemCount ?: 0) > 3 }

        val texts = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.infoDescription).text.toString() }
        // The collected texts serve as the failure message, so a miss shows what was actually
        // rendered.
        assertTrue(texts.toString(), "14.05.1990" in texts)
    }
}
