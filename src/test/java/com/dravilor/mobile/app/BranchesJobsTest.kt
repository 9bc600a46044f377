package com.dravilor.mobile.app

import android.Manifest
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.screen.other.branches.map.BranchesMapFragment
import com.dravilor.other.impl.di.components.OtherFeatureComponentHolder
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The bank's branches on the map (Other → Bank on map), its markers on the host's stand-in map (ShadowSupportMapFragment). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class BranchesJobsTest : SignedIn() {

    @Test
    fun mapTabShowsTheBranchesAsMarkersAndATappedOneItsDetails() {
        val screen = branches()
        val mapTab = screen.findViewById<TabLayout>(R.id.toolbarTabs).getTabAt(4)!!
        assertEquals("Branches map", mapTab.text)
        press(mapTab.view)
        val map = screen.supportFragmentManager.fragments.filterIsInstance<BranchesMapFragment>().single()
            .childFragmentManager.findFragmentById(R.id.mapContainer)!!.requireView() as ViewGroup
        fun markers() = (0 until map.childCount).map(map::getChildAt).filter { it.isShown }.associateBy { it.contentDescription?.toString() }
        val offices = setOf("Head office", "Chilanzar branch", "Minibank Yunusabad", "ATM Head office", "Exchange office Chilanzar")
        await { markers().keys == offices }
        save(screen, "branches-map")
        assertEquals(offices, markers().keys)

        press(markers().getValue("Minibank Yunusabad"))
        awaitMain { screen.findViewById<View>(R.id.branchInfo).isShown }
        save(screen, "branches-map-details")
        assertEquals("Minibank Yunusabad", screen.findViewById<TextView>(R.id.branchName).text.toString())
        val details = screen.findViewById<ViewGroup>(R.id.branchDetails)
        val rows = (0 until details.childCount).mapNotNull { details.getChildAt(it).findViewById<TextView>(R.id.supplierDetailTitle)?.text?.toString() }
        assertTrue(rows.toString(), rows.containsAll(listOf("Tashkent, Yunusabad 4", "+998 71 200 00 03")))
        // The minibank takes cash in and does no exchange: its "Cash in" row shows yes (green), its exchange row no (red).
        fun shows(icon: Int) = screen.findViewById<ImageView>(icon).drawable.toBitmap(8, 8).getPixel(4, 4)
        assertEquals(listOf(Color.parseColor("#388C62"), Color.parseColor("#8C3839")), listOf(shows(R.id.cashInIcon), shows(R.id.exchangeIcon)))
    }

    @Test
    fun atmsFilteredByTwoKindsListEachAtmOnce() {
        val screen = branches()
        press(screen.findViewById<TabLayout>(R.id.toolbarTabs).getTabAt(2)!!.view)
        fun rows(view: View = screen.window.decorView): List<String> = ((view as? TextView)?.takeIf { it.isShown }?.let { listOf(it.text.toString()) }
            ?: emptyList()) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { rows(group.getChildAt(it)) } } ?: emptyList())
        await { "ATM Head office" in rows() }
        // The filter's Uzcard and Visa, both of which the ATM has.
        press(screen.findViewById(R.id.toolbarActionButtonContainer))
        val filter = ShadowDialog.getLatestDialog()
        listOf(R.id.typeUzcard, R.id.typeVisa, R.id.btnOK).forEach { press(filter.findViewById(it)) }
        awaitMain { false }
        save(screen, "atms-filtered")
        assertEquals(1, rows().count { it == "ATM Head office" })
    }

    /** Other → Bank on map, the device's location allowed: the branches' screen. */
    private fun branches(): BranchesActivity {
        // As App.onCreate does: the features' components are set up; the other-menu's holder outlives a test, so one
        // built by an earlier test (its graph, another stand-in) is dropped first.
        OtherFeatureComponentHolder.reset()
        App().also { Injector.appComponent.inject(it) }.featureInitializer.initialize()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        press(main.findViewById(R.id.navigation_other))
        tapExactly(main, "Bank on map")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The user lets the app know the device's location (the device has no fix: stubs.host.ShadowLocationServices).
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildActivity(BranchesActivity::class.java, app.nextStartedActivity).setup().visible().get()
    }
}
