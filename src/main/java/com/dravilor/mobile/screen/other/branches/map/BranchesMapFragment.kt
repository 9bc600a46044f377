/*
 * Shows branches, minibanks, ATMs and exchange offices from a BranchData as clustered Google Map
 * markers, with a bottom panel for the tapped one. BranchData, permission events and map-type
 * events arrive through EventBus while the fragment is started, and the first BranchData triggers
 * getMapAsync so that onMapReady builds markers from it. A marker tap goes to
 * BranchesMapPresenter, which calls back the view methods here to fill the panel and move the
 * camera. The host activity must implement OnFragmentInteractionListener, which receives this
 * fragment so it can push a selected branch.
 */
package com.dravilor.mobile.screen.other.branches.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentBranchesMapBinding
import com.dravilor.app.databinding.ListitemAtmDetailBinding
import com.dravilor.app.databinding.ListitemSupplierDetailBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.event.BranchesMapActionButtonClickEvent
import com.dravilor.mobile.event.LocationPermissionEvent
import com.dravilor.mobile.screen.other.branches.listener.BranchSelectionListener
import com.dravilor.mobile.screen.other.branches.model.Branch
import com.dravilor.mobile.screen.other.branches.model.BranchRenderer
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.TextUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"

class BranchesMapFragment : BaseFragment(R.layout.fragment_branches_map), BranchesMapView, OnMapReadyCallback,
    BranchSelectionListener {

    /**
     * Bound to the fragment's view. onCreateView inflates through its own local binding, and the
     * later methods use this one.
     */
    private val binding by viewBinding(FragmentBranchesMapBinding::bind)

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var textUtil: TextUtil

    private lateinit var mMap: GoogleMap
    private var listener: OnFragmentInteractionListener? = null

    @InjectPresenter
    lateinit var mPresenter: BranchesMapPresenter
    private lateinit var mClusterManager: ClusterManager<Branch>

    private var mMapFragment: SupportMapFragment? = null

    /**
     * Latest BranchData from EventBus. Markers are built from it only in onMapReady, while cluster
     * item clicks read distances from it on each tap.
     */
    private var mBranchData: BranchData? = null

    /**
     * A branch to show once the map is ready; onBranchSelected stores it and onMapReady replays it
     * after the markers exist.
     */
    var preselectedBranch: BranchDataItem? = null

    init {
        Injector.appComponent.inject(this)
    }

    interface OnFragmentInteractionListener {
        fun setListener(l: BranchSelectionListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding = FragmentBranchesMapBinding.inflate(inflater, container, false)
        // The map fragment must come from this layout's inflation. If it is not found, getMapAsync
        // is skipped both here and in onMessageEvent.
        mMapFragment = childFragmentManager.findFragmentById(R.id.mapContainer)
                as SupportMapFragment?
        mMapFragment?.getMapAsync(this)
        return binding.root
    }

    override fun moveCamera(position: LatLng?) {
        position?.let {
            // Posted so it runs after the panel, which the presenter has just made visible, is
            // laid out and has a measured height.
            binding.branchInfo.post {
                // The shift is wanted at zoom 15, so it is scaled to the current zoom: each zoom
                // level halves the pixel size. With a 300 px panel the target ends 150 px down
                // at zoom 15.
                val zoomMultiply = Math.pow(2.0, (mMap.cameraPosition.zoom - 15).toDouble())
                // Worked case: at zoom 13 with a 300 px panel the shift is 0.25 × 150, about 37 px
                // now, which becomes 150 px once the camera reaches zoom 15.
                val point = mMap.projection.toScreenLocation(position)
                // Shift the target down so the marker stays visible above the info panel
                val adjastmentDp = (zoomMultiply * binding.branchInfo.measuredHeight / 2).toInt()
                point.set(point.x, point.y + adjastmentDp)
                val latlng = mMap.projection.fromScreenLocation(point)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15f))

            }
        }
    }

    /**
     * Can run more than once: getMapAsync is called from onCreateView and again when the first
     * BranchData arrives. Each run clears the map and the items of an earlier run, and builds a new ClusterManager.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Uses the flag from an earlier LocationPermissionEvent; a later event enables the layer
        // through onLocationPermissionEvent.
        if (mLocationPermissionAllowed) googleMap.isMyLocationEnabled = true

        // The dark style applies only under system night mode; otherwise the default style stays.
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        }
        mMap.clear()
        clusterItems?.clear()

        // The default view is set first, so the camera has a starting point when no branch is
        // preselected.
        openDefaultLocation()

        initClusterManager()
        // Each list gets its own marker icon, and the items accumulate in clusterItems.
        mBranchData?.branches?.let { populateMarkers(it, R.drawable.branch) }
        mBranchData?.minibanks?.let { populateMarkers(it, com.dravilor.app.R.drawable.mini_bank) }
        mBranchData?.atms?.let { populateMarkers(it, com.dravilor.app.R.drawable.branch_map_atm) }
        mBranchData?.exchangeoffice?.let {
            populateMarkers(it, com.dravilor.app.R.drawable.branch_map_exchange_office)
        }

        // Replays a selection made before the markers existed; the items are only found after the
        // populateMarkers calls above.
        preselectedBranch?.let {
            onBranchSelected(it)
        }
    }

    /**
     * Looks up the id in branches, then minibanks, then atms, and returns the first match, or null
     * when none has it or mBranchData is null.
     */
    private fun getClickedBranch(branchId: String?): BranchDataItem? {
        return mBranchData?.branches?.find { it.id == branchId } ?: mBranchData?.minibanks?.find { it.id == branchId }
            ?: mBranchData?.atms?.find { it.id == branchId }
    }

    private fun initClusterManager() {
        mClusterManager = ClusterManager(requireContext(), mMap)
        mClusterManager.renderer = BranchRenderer(mClusterManager, requireContext(), mMap)

        // Copies the distance from the current mBranchData onto the tapped item, because a later
        // BranchData only replaces mBranchData and does not rebuild the markers. With no match,
        // the item keeps its build-time distance. Returning true consumes the tap.
        mClusterManager.setOnClusterItemClickListener { branch ->
            val clickedBranch = getClickedBranch(branch.id)
            if (clickedBranch != null) {
                branch.distance = clickedBranch.distance
            }
            mPresenter.onMarkerClick(branch)
            true
        }

        // Tapping a cluster zooms the camera so that all of its items fit inside the view with 200
        // px of padding.
        mClusterManager.setOnClusterClickListener { cluster ->
            val builder = LatLngBounds.builder()
            for (point in cluster.items) builder.include(point.position)
            val bounds = builder.build()
            val padding = 200
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            true
        }

        // The manager needs camera-idle events to recluster after a zoom, and it needs marker
        // clicks so they reach the item and cluster listeners above.
        mMap.setOnCameraIdleListener(mClusterManager)
        mMap.setOnMarkerClickListener(mClusterManager)
        mMap.setOnInfoWindowClickListener(mClusterManager)
        // A tap on empty map and the close button both ask the presenter to hide the panel.
        mMap.setOnMapClickListener { mPresenter.onMapClick() }
        binding.closeButton.setOnClickListener { mPresenter.onMapClick() }
    }

    /**
     * All cluster items built since the last onMapReady; onBranchSelected searches it.
     */
    private var clusterItems: MutableList<Branch>? = ArrayList()

    /**
     * Expects location as "lat,lng". A null location, a null address or a non-numeric part throws.
     * A value with fewer than two parts is skipped; later items in the same list still get
     * markers.
     */
    private fun populateMarkers(branches: List<BranchDataItem>, imageId: Int) {
        branches.forEach { branch ->
            branch.location?.split(",")!!.let { latLongStr ->
                if (latLongStr.size < 2) return@forEach
                // The first part is the latitude and the second the longitude, and extra parts are
                // ignored. For "12.5,-3.25" the marker goes at LatLng(12.5, -3.25).
                val lat: Double = latLongStr[0].toDouble()
                val lng: Double = latLongStr[1].toDouble()

                val latlng = LatLng(lat, lng)

                val clusterItem = makeClusterItem(
                    branch.address!!,
                    branch.phone,
                    latlng,
                    branch.name,
                    "Snippet",
                    imageId,
                    branch.distance,
                    branch.id,
                    branch.visa,
                    branch.uzcard,
                    branch.exchange,
                    branch.cashOutUSD,
                    branch.cashIn
                    )

                clusterItems?.add(clusterItem)

                mClusterManager.addItems(clusterItems)
            }
        }
    }

    override fun showBranchInfo(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        binding.branchInfo.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setBranchTitle(title: String?) {
        binding.branchName.text = title
    }

    override fun setBranchDistance(distance: Double?) {
        // A null distance hides the row instead of showing empty text.
        if (distance != null) {
            binding.branchDistance.visibility = View.VISIBLE
            binding.branchDistance.text = textUtil.distanceFormatter(distance)
        } else {
            binding.branchDistance.visibility = View.GONE
        }
    }

    override fun clearBranchDetails() {
        // The presenter calls this before adding rows, so each marker tap replaces the details
        // rather than appending to them.
        binding.branchDetails.removeAllViews()
    }

    override fun addAddressDetail(item: Branch?) {
        // Adds one row with the address and a navigation icon; tapping it asks the presenter to
        // open navigation to the item's position.
        var itemBinding = ListitemSupplierDetailBinding.inflate(layoutInflater)

        itemBinding.supplierDetailTitle.text = item?.address
        itemBinding.supplierDetailIcon.setImageResource(com.dravilor.app.R.drawable.supplier_detail_navigation)
        itemBinding.root.setOnClickListener {
            mPresenter.onAddressClick(item)
        }

        binding.branchDetails.addView(itemBinding.root)
    }
    override fun addAtmDetail(item: Branch?) {
        var itemBinding = ListitemAtmDetailBinding.inflate(layoutInflater)
        // Adds five capability rows, and each shows the yes icon only when its flag is true; false
        // or null shows no. The row for the visa flag is titled usd_payout and the uzcard row
        // uzs_payout.
        itemBinding.VisaUnionPayTitle.text = getString(R.string.usd_payout)
        if (item?.visa == true){
            itemBinding.VisaUnionPayIcon.setImageResource(com.dravilor.app.R.drawable.yes)
        } else{
            itemBinding.VisaUnionPayIcon.setImageResource(com.dravilor.app.R.drawable.no)
        }

        itemBinding.UzcardTitle.text = getString(R.string.uzs_payout)
        if (item?.uzcard == true){
            itemBinding.UzcardIcon.setImageResource(com.dravilor.app.R.drawable.yes)
        } else{
            itemBinding.UzcardIcon.setImageResource(com.dravilor.app.R.drawable.no)
        }

        itemBinding.exchangeTitle.text = getString(R.string.exchange2)
        if (item?.exchange == true){
            itemBinding.exchangeIcon.setImageResource(com.dravilor.app.R.drawable.yes)
        } else{
            itemBinding.exchangeIcon.setImageResource(com.dravilor.app.R.drawable.no)
        }

        itemBinding.cashInTitle.text = getString(R.string.cash_in)
        if (item?.cashIn == true){
            itemBinding.cashInIcon.setImageResource(com.dravilor.app.R.drawable.yes)
        } else{
            itemBinding.cashInIcon.setImageResource(com.dravilor.app.R.drawable.no)
        }

        itemBinding.cashOutUsdTitle.text = getString(R.string.cash_out)
        if (item?.cashOutUsd == true){
            itemBinding.cashOutUsdIcon.setImageResource(com.dravilor.app.R.drawable.yes)
        } else{
            itemBinding.cashOutUsdIcon.setImageResource(com.dravilor.app.R.drawable.no)
        }

        itemBinding.root.setOnClickListener {
        }

        binding.branchDetails.addView(itemBinding.root)
    }

    override fun addPhoneDetail(phone: ArrayList<String>?) {
        // Adds one tappable row per number in list order. An empty list adds no rows, and a null
        // list throws.
        for (number in phone!!) {
            var itemBinding = ListitemSupplierDetailBinding.inflate(layoutInflater)
            itemBinding.supplierDetailTitle.text = number
            itemBinding.supplierDetailIcon.setImageResource(com.dravilor.app.R.drawable.supplier_detail_phone)
            itemBinding.root.setOnClickListener {
                mPresenter.onPhoneClick(number)
            }
            binding.branchDetails.addView(itemBinding.root)
        }
    }

    private fun openDefaultLocation() {
        // Default camera position: Tashkent
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(41.2995, 69.2401), 12f)
        mMap.moveCamera(update)
    }

    override fun init() {

    }

    override fun openNavigationApplicaiton(position: LatLng?) {
        println("latitude = ${position?.latitude}")
        println("longitude = ${position?.longitude}")

        // Any failure reading the device location falls back to null instead of stopping the
        // route.
        val myLocation: Location? = try {
            mMap.myLocation
        } catch (ignored: Exception) {
            null
        }

        //Yandex
        val yandexNaviSchemaUrl = "yandexnavi://build_route_on_map?" +
                "lat_to=${position?.latitude}&lon_to=${position?.longitude}"
        val yandexNaviMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(yandexNaviSchemaUrl))

        // The navigator link carries only the destination. This maps link also carries a start
        // point, which goes through orZero when the location is unknown.
        val yandexMapSchemaUrl = "yandexmaps://maps.yandex.ru/?" +
                "rtext=${myLocation?.latitude.orZero()}" +
                ",${myLocation?.longitude.orZero()}~${position?.latitude}" +
                ",${position?.longitude}&rtt=auto"
        val yandexMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(yandexMapSchemaUrl))

        //Google
        val googleMapSchemaUrl = "https://www.google.com/maps/dir/?api=1&destination=${position?.latitude},${position?.longitude}"

        // Restricted to the Google Maps package, so this intent resolves only when that app is
        // installed.
        val googleMapIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(googleMapSchemaUrl)
            setPackage("com.google.android.apps.maps")
        }

        context?.let { context ->
            context.packageManager?.let { packageManager ->
                val intent = Intent.createChooser(googleMapIntent, getString(R.string.open_with))
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(yandexMapIntent, yandexNaviMapIntent))
                val resInfo = packageManager.queryIntentActivities(intent, 0)
                // The activity starts only if the chooser resolves; otherwise the tap does
                // nothing.
                if (resInfo?.isNotEmpty()!!) {
                    startActivity(intent)
                }
            }
        }
    }

    override fun dialPhone(phone: String?) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
            // A failure to start it is ignored.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(callIntent)
        } catch (e: Exception) {

        }
    }

    fun makeClusterItem(address: String, phone: ArrayList<String>, latlng: LatLng, title: String?, snippet: String?, imageId: Int, distance: Double?, id: String?, visa: Boolean?, uzcard: Boolean?, exchange: Boolean?, cashOutUSD: Boolean?, cashIn: Boolean?): Branch {
        // The arguments go to Branch in the same order, with cashOutUSD before cashIn.
        return Branch(address, phone, latlng, title, snippet, imageId, distance, id, visa, uzcard, exchange, cashOutUSD, cashIn)
    }

    override fun onBranchSelected(b: BranchDataItem) {
        // Stored first, so onMapReady can replay it if the markers are not built yet.
        preselectedBranch = b
        clusterItems?.forEach {
            // Items match when t equals the branch name, not by id. Each match calls
            // onMarkerClick, so with several matches the last one's details stay shown.
            if (it.t == b.name) {
                mPresenter.onMarkerClick(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the interface, or attaching throws. It then receives this
        // fragment as its BranchSelectionListener.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener!!.setListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Events arrive only between onStart and onStop. Ones posted while the fragment is stopped
        // are not delivered later, since no subscriber here is sticky.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(branchData: BranchData) {
        // Only the first BranchData asks for the map again so that onMapReady draws markers; later
        // ones only replace mBranchData.
        if (mBranchData == null) {
            mBranchData = branchData
            mMapFragment?.getMapAsync(this)
        } else {
            mBranchData = branchData
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BranchesMapActionButtonClickEvent) {
        // Ignored until the map exists. Otherwise it cycles normal, satellite, hybrid and back to
        // normal, and any other map type is left unchanged.
        if (!::mMap.isInitialized) return
        when (mMap.mapType) {
            GoogleMap.MAP_TYPE_NORMAL -> {
                mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
            GoogleMap.MAP_TYPE_SATELLITE -> {
                mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            GoogleMap.MAP_TYPE_HYBRID -> {
                mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
    }

    /**
     * Remembered so onMapReady can enable the location layer when permission arrived before the
     * map was ready.
     */
    private var mLocationPermissionAllowed = false

    @SuppressLint("MissingPermission")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationPermissionEvent(event: LocationPermissionEvent) {
        mLocationPermissionAllowed = event.allowed
        // A denied event only clears the flag; it does not turn off a layer that is already
        // enabled.
        if (event.allowed && ::mMap.isInitialized) mMap.isMyLocationEnabled = true
    }

    companion object {
        @JvmStatic
        fun newInstance(): BranchesMapFragment {
            return BranchesMapFragment()
        }
    }
}
