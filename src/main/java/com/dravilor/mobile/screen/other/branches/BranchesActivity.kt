/*
 * Hosts a five-page tabbed pager of branch lists and a map, and passes data to the pages over the
 * default EventBus rather than by direct calls. The presenter, built from the "branch" intent
 * extra, drives loading, the ATM filter and the permission and GPS checks through the view methods
 * here. Loaded data is held in mBranchData. Once fine location permission is allowed, each
 * location fix re-sorts its lists by distance and posts the same object again. Location updates
 * are requested only after that permission is allowed, and they are removed in onDestroy.
 */
package com.dravilor.mobile.screen.other.branches

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.dravilor.app.databinding.ActivityBranchesBinding
import com.dravilor.app.databinding.IpakToolbarBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.event.BranchesMapActionButtonClickEvent
import com.dravilor.mobile.event.FilterBranchesClickEvent
import com.dravilor.mobile.event.LocationPermissionEvent
import com.dravilor.mobile.listener.IpakTabSelectedListener
import com.dravilor.mobile.screen.other.branches.dialog.FilterDialog
import com.dravilor.mobile.screen.other.branches.dialog.FilterType
import com.dravilor.mobile.screen.other.branches.listener.BranchSelectionListener
import com.dravilor.mobile.screen.other.branches.map.BranchesMapFragment
import com.dravilor.mobile.util.pageradapter.PagerAdapterItem
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.util.permissions.MyPermissionListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class BranchesActivity : BaseActivity(), BranchesView,
    BranchesFragment.OnFragmentInteractionListener,
    FilterDialog.Listener, BranchesMapFragment.OnFragmentInteractionListener {

    /**
     * Shared by onBranchesLoaded and the location callback; the callback swaps the lists inside
     * this same object, so every later post carries the reordered lists.
     */
    private var mBranchData: BranchData? = null
    /**
     * Stays null until setListener is called; until then selectedBranch only switches to the map
     * tab.
     */
    private var branchSelectionListener: BranchSelectionListener? = null
    private var branchDataItem: BranchDataItem? = null

    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    @InjectPresenter
    lateinit var mPresenter: BranchesPresenter

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    /**
     * Moxy calls this to build the presenter; the "branch" extra is passed on unchanged, even when
     * it is absent.
     */
    @ProvidePresenter
    fun providePresenter() =
        BranchesPresenter(intent.getSerializableExtra("branch"))

    /**
     * Inflated on first access, which is setContentView in onCreate, so every view method shares
     * this one inflation.
     */
    private val binding by lazy {
        ActivityBranchesBinding.inflate(layoutInflater)
    }

    /**
     * Shows or hides the toolbar's progress indicator.
     */
    override fun show(show: Boolean) {
        binding.toolbar.setToolbarProgress(show)
    }

    /**
     * The activity is both the dialog's context and its listener, so the chosen filters come back
     * through onSelectFilter.
     */
    override fun showFilterDialog() {
        FilterDialog(this, this).show()
    }

    override fun onSelectFilter(filters: List<FilterType>) {
        mPresenter.onAtmFilterButtonClicked(filters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.bank_on_map))
        setToolbarBackClickListener(binding.toolbar)

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The order fixes the tab indices the rest of the class relies on: 0 branches, 1
        // minibanks, 2 ATMs, 3 exchange offices, 4 map.
        val items = arrayListOf(
            PagerAdapterItem(getString(R.string.branches), BranchesFragment.newInstance("branch_type_branch")),
            PagerAdapterItem(getString(R.string.branches_mini), BranchesFragment.newInstance("branch_type_minibank")),
            PagerAdapterItem(getString(R.string.atms), BranchesFragment.newInstance("branch_type_atm")),
            PagerAdapterItem(getString(R.string.exchange_office), BranchesFragment.newInstance("branch_type_exchange_office")),
            PagerAdapterItem(getString(R.string.branches_map), BranchesMapFragment.newInstance())
        )

        val branchType = intent.getStringExtra("branch_type")
        // For example, "branch_type_atm" opens on page 2; any other value, or no extra at all,
        // opens on page 0.
        val startPage = if (branchType == "branch_type_atm") 2 else 0

        (binding.toolbar.binding as IpakToolbarBinding).toolbarPager.offscreenPageLimit = 5
        binding.toolbar.initTabs(supportFragmentManager, items, startPage)
        binding.toolbar.showActionButton(false)
        // The toolbar has one shared action button, so each tab change resets its icon, text and
        // click action.
        binding.toolbar.setTabSelectedListener(object : IpakTabSelectedListener() {
            override fun onTabSelected(position: Int) {
                when (position) {
                    2 -> {
                        // This branch leaves the action button untouched and hands the tab change
                        // to the presenter.
                        mPresenter.onAtmTabSelected()
                    }
                    4 -> {
                        binding.toolbar.showActionButton(true)
                        binding.toolbar.setActionButtonIcon(R.drawable.branch_map)
                        // Clears any text a previous tab left on the button.
                        binding.toolbar.setActionButtonText("")
                        binding.toolbar.setActionButtonClickListener {
                            EventBus.getDefault().post(BranchesMapActionButtonClickEvent())
                        }
                    }
                    else -> {
                        binding.toolbar.showActionButton(false)
                        // A no-op listener replaces the previous tab's action, so the hidden
                        // button cannot fire it.
                        binding.toolbar.setActionButtonClickListener {
                        }
                    }
                }
            }
        })

    }

    override fun setListener(l: BranchSelectionListener) {
        this.branchSelectionListener = l
    }

    /**
     * Selecting tab 4 also runs the tab listener, which sets up the map button before the item is
     * passed on.
     */
    override fun selectedBranch(b: BranchDataItem) {
        branchDataItem = b
        binding.toolbar.selectTab(4)
        branchSelectionListener?.onBranchSelected(b)
    }

    override fun onBranchesLoaded(branchData: BranchData?) {
        mBranchData = branchData
        // The loaded data, possibly null, reaches the pages only through this event. It is posted once the screen is
        // attached, after the pager's first layout has started the pages: an answer that comes before it is not lost.
        binding.root.post { EventBus.getDefault().post(mBranchData) }
    }

    // Sets each item's distance from the last known location and returns the items nearest first.
    private fun sortBranchesByDistance(locationResult: LocationResult?, branches: List<BranchDataItem>): List<BranchDataItem> {
        // Each item's distance is written in place, so the callers' objects change as well as the
        // returned order.
        for (branch : BranchDataItem in branches) {
            // Expects each location as "lat,lng" text; for example, "41.3,69.2" yields latitude
            // 41.3 and longitude 69.2.
            val branchLatLng = LatLng(branch.location?.split(",")?.get(0)?.toDouble()!!,
                branch.location!!.split(",")[1].toDouble())
            val latLng = LatLng(locationResult?.lastLocation?.latitude!!,
                locationResult.lastLocation?.longitude!!)
            // SphericalUtil measures the great-circle distance in meters.
            branch.distance = SphericalUtil.computeDistanceBetween(latLng, branchLatLng)
        }

        // The result is a new list sorted in ascending order; sortedBy is stable, so items at
        // equal distance keep their input order.
        return branches.asSequence().sortedBy { it.distance }.toMutableList()
    }

    override fun checkFineLocationPermission() {
        permissionChecker.checkFineLocationPermission(this, object : MyPermissionListener {
            override fun onAllow() {
                // Pages are told that permission was granted before any location fix can arrive.
                EventBus.getDefault().post(LocationPermissionEvent(true))
                // Asks for a fix every 15 s but accepts one as often as every 5 s, only after the
                // device moves at least 20 m, at high accuracy.
                val locationRequest =
                    LocationRequest()
                        .setInterval(15000)
                        .setFastestInterval(5000)
                        .setSmallestDisplacement(20f)
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                try {
                    // With a null looper, the fused client delivers callbacks on the calling
                    // thread's looper.
                    mFusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        mLocationCallback,
                        null
                    )
                } catch (e: SecurityException) {
                    // The permission can be revoked between the check and this request, in which
                    // case the client throws SecurityException.
                    showDismissibleDialog(e.localizedMessage)
                }
            }

            override fun onDeny() {
                showDismissibleDialog(getString(R.string.location_permission_denied_message))
            }
        })
    }

    override fun checkGPS() {
        val mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsIsEnable = false
        try {
            // Any failure of the query is swallowed and counted as GPS being off. Only the GPS
            // provider is checked.
            gpsIsEnable = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ignored: Exception) {
        }

        if (!gpsIsEnable) {
            showDismissibleDialog(getString(R.string.turn_on_gps_message))
        }

    }

    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A fix that arrives before the branches are loaded is skipped, and any list that is
            // absent is left as it is.
            if (mBranchData == null) return
            mBranchData?.branches?.let {
                mBranchData?.branches = sortBranchesByDistance(locationResult, it)
            }
            mBranchData?.minibanks?.let {
                mBranchData?.minibanks = sortBranchesByDistance(locationResult, it)
            }
            mBranchData?.atms?.let {
                mBranchData?.atms = sortBranchesByDistance(locationResult, it)
            }
            mBranchData?.exchangeoffice?.let {
                mBranchData?.exchangeoffice = sortBranchesByDistance(locationResult, it)
            }
            // The same object is posted again, so subscribers receive the lists in their new
            // order.
            EventBus.getDefault().post(mBranchData)
        }
    }

    override fun onDestroy() {
        // Updates are removed before super.onDestroy so that no fix reaches the callback after the
        // activity is gone.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * The filter action runs through the presenter, whose onClickFilterOptionsMenu is the entry
     * point for the filter dialog.
     */
    override fun initAtmFilterActionButton() {
        binding.toolbar.showActionButton(true)
        binding.toolbar.setActionButtonIcon(R.drawable.ic_filter_list_green_24dp)
        binding.toolbar.setActionButtonClickListener {
            mPresenter.onClickFilterOptionsMenu()
        }
    }

    /**
     * Filters reach the pages only as this event.
     */
    override fun postAtmFilterClickEvent(filters: List<FilterType>) {
        EventBus.getDefault().post(FilterBranchesClickEvent(filters))
    }
}
