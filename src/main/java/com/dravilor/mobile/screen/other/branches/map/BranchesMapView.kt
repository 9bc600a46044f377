/*
 * Lists the calls a presenter makes on the branch map screen: filling in one branch's title,
 * distance and details, clearing them, moving the camera, toggling the info panel, and starting
 * navigation or dialing.
 */
package com.dravilor.mobile.screen.other.branches.map

import com.google.android.gms.maps.model.LatLng
import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.other.branches.model.Branch

interface BranchesMapView : BaseView {
	fun init()

	fun setBranchTitle(title: String?)

	fun setBranchDistance(distance: Double?)

	fun addAddressDetail(item: Branch?)

	fun addAtmDetail(item: Branch?)

	fun addPhoneDetail(phone: ArrayList<String>?)

	fun clearBranchDetails()

	fun moveCamera(position: LatLng?)

	fun showBranchInfo(show: Boolean)

	fun openNavigationApplicaiton(position: LatLng?)

	fun dialPhone(phone: String?)
}
