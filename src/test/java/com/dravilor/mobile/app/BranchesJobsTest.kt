package com.dravilor.mobile.app

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** The bank's branches on the map (Other → Bank on map), its markers on the host's stand-in map (ShadowSupportMapFragment). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class BranchesJobsTest : SignedIn() {

    @Test
    fun mapTabShowsTheBranchesAsMarkersAndATappedOneItsDetails() {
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
        val intent = app.nextStartedActivity
        val screen = Robolectric.buildActivity(BranchesActivity::class.java, intent).setup().visible().get()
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
    }
}
