/*
 * Lets the user pick a point on a map and hands it to other code through an event bus. When the
 * map is ready, a marker is placed at a fixed start point, and onCameraMove keeps it at the camera
 * center. If fine location permission is held, the device location is read (the cached one, or
 * else one fresh fix) and the camera and marker move there. Otherwise the permission is requested,
 * and the result handler repeats that setup. Pressing OK posts an AddressModel with the marker's
 * coordinates and closes the screen.
 */
package com.dravilor.mobile.screen.other.selectlocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dravilor.app.databinding.ActivitySelectLocationBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.other.selectlocation.model.AddressModel
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SelectLocationActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySelectLocationBinding by lazy {
        ActivitySelectLocationBinding.inflate(layoutInflater)
    }

    /**
     * Filled by the Injector call in onCreate; the OK button posts the picked location to it.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Set only in onMapReady. moveCamera and onCameraMove use it without a check, so they must run
     * after that.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    var locationModel: AddressModel? = null
    /**
     * The pin whose position is the picked point; null until onMapReady adds it.
     */
    var marker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any listener is attached, so eventBus is ready by the time OK can
        // be pressed.
        Injector.getAppComponent().inject(this)
        setContentView(binding.root)

        // The layout must hold a SupportMapFragment under this id, or the cast throws; the map
        // itself arrives later in onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapContainer) as SupportMapFragment

        mapFragment.getMapAsync(this)

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        with(binding) {
            buttonOk.setOnClickListener {
                // Without a marker both coordinates fall back to 0.0, so a press before the map is
                // ready posts 0.0, 0.0.
                val latitude = marker?.position?.latitude ?: 0.0
                val longitude = marker?.position?.longitude ?: 0.0

                // The address text is left empty; only the coordinates carry the choice.
                locationModel = AddressModel(
                    "",
                    latitude,
                    longitude,
                )
                // Subscribers receive the model through the bus; the activity then finishes
                // without setting a result intent.
                eventBus.post(locationModel)
                finish()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        googleMap.clear()
        // With this listener each camera step, including the animations started by moveCamera,
        // drags the marker to the new center.
        googleMap.setOnCameraMoveListener(this)
        val uzb = LatLng(41.3206947, 69.283588)
        // Drawn from the drawable, since decodeResource gives no bitmap for a vector drawable.
        val icon = BitmapDescriptorFactory.fromBitmap(
            ContextCompat.getDrawable(
                this,
                R.drawable.location_pick
            )!!.toBitmap()
        )
        // The marker is added before moveCamera so that onCameraMove already has a marker to move.
        marker = googleMap.addMarker(MarkerOptions().position(uzb).icon(icon))
        moveCamera(uzb)
        // Without fine location permission the location layer stays off, and
        // onRequestPermissionsResult takes over once the user answers.
        if (isPermissionGiven()) {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = true

            getLastLocation()
        } else {
            givePermission()
        }
    }

    /**
     * True only for ACCESS_FINE_LOCATION; holding coarse permission alone counts as not granted.
     */
    private fun isPermissionGiven(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun givePermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_CHECK_SETTINGS
        )
    }

    /**
     * Both callers run this only after isPermissionGiven has returned true.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (isLocationEnabled()) {
            // The listener is bound to this activity, so it runs on the main thread and is dropped
            // when the activity stops.
            fusedLocationProviderClient.lastLocation.addOnCompleteListener(this) { task ->
                if (!task.isSuccessful || task.result == null) {
                    requestNewLocationData()
                } else if (task.result != null) {
                    val result: Location? = task.result
                    // A cached latitude of exactly 0.0 ends here, leaving the camera and marker
                    // where they are.
                    if (result?.latitude == 0.0) {
                        return@addOnCompleteListener
                    }
                    val myLocation = result?.latitude?.let {
                        result.longitude.let { longitude ->
                            LatLng(
                                it,
                                longitude
                            )
                        }
                    }
                    // The camera gets a second LatLng built from the same coordinates, and
                    // moveCamera animates there.
                    myLocation?.let {
                        result?.latitude?.let { latitude ->
                            result.longitude.let { longitude ->
                                LatLng(
                                    latitude,
                                    longitude
                                )
                            }
                        }
                    }?.let {
                        moveCamera(it)
                    }
                    // The marker is placed at once; during the camera animation, onCameraMove then
                    // keeps it at the center.
                    if (myLocation != null) {
                        marker?.position = myLocation
                    }
                }
            }
        } else {
            // With both the GPS and network providers off, no fix is tried; the user sees a toast
            // and is sent to the system location settings.
            Toast.makeText(this, "Turn on location", Toast.LENGTH_LONG).show()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestNewLocationData() {
        // Asks for one high-accuracy update with zero intervals, so the callback fires once and
        // the request then ends.
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 0
        locationRequest.fastestInterval = 0
        locationRequest.numUpdates = 1

        // A new client replaces the one created in onCreate.
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    val mLastLocation: Location? = locationResult.lastLocation
                    val latLng = mLastLocation?.latitude?.let {
                        mLastLocation.longitude.let { longitude ->
                            LatLng(
                                it,
                                longitude
                            )
                        }
                    }

                    // The same steps as in getLastLocation, except that a latitude of 0.0 is not
                    // filtered out here.
                    latLng?.let {
                        mLastLocation?.latitude?.let { latitude ->
                            mLastLocation.longitude.let { longitude ->
                                LatLng(
                                    latitude,
                                    longitude
                                )
                            }
                        }
                    }?.let { moveCamera(it) }
                    if (latLng != null) {
                        marker?.position = latLng
                    }
                }
            },
            Looper.myLooper(),
        )
    }

    /**
     * True if either the GPS or the network provider is enabled; any other provider alone does not
     * count.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with this code and RESULT_OK reruns getLastLocation; every result still reaches
        // super.
        if (requestCode == REQUEST_CHECK_SETTINGS)
            if (resultCode == Activity.RESULT_OK) {
                getLastLocation()
            }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Allowed in the dialog that onMapReady opened: the map gets what onMapReady gives it when
        // the permission is already there. A map not yet ready gets it in onMapReady.
        if (requestCode == REQUEST_CHECK_SETTINGS && isPermissionGiven() && ::googleMap.isInitialized) {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = true

            getLastLocation()
        }
    }

    // Keeps the marker at the map's center while the camera moves.
    override fun onCameraMove() {
        marker?.position = googleMap.cameraPosition.target
    }

    /**
     * Centers a one-point bounds on the location, then zooms in. For example, a screen width of
     * 1080 px gives a padding of (1080 * 0.12).toInt() = 129 px.
     */
    fun moveCamera(location: LatLng) {
        val bounds = LatLngBounds.Builder()
        bounds.include(location)

        // km holds the screen width in pixels, used both as the map width and as the base of the
        // padding.
        val km = resources.displayMetrics.widthPixels

        // The explicit width and height let this form of bounds update be used even before the map
        // has been laid out.
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(
            bounds.build(),
            km, resources.displayMetrics.heightPixels, (km * 0.12).toInt()
        )
        googleMap.animateCamera(
            cu as CameraUpdate,
            object :
                GoogleMap.CancelableCallback {
                override fun onCancel() {}
                // Only a finished first animation leads to the second, a zoom to level 17 on the
                // same point; a cancel, such as a user drag, leaves the camera where it stopped.
                override fun onFinish() {
                    val cL = CameraUpdateFactory.newLatLngZoom(
                        location, 17f
                    )
                    googleMap.animateCamera(cL)
                }
            })
    }

    companion object {
        /**
         * This code is used for the permission request, its result and the onActivityResult check.
         */
        const val REQUEST_CHECK_SETTINGS = 43
    }
}
