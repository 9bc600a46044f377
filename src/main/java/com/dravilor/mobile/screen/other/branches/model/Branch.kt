/*
 * Map item for one branch that the clustering library can place and label: getPosition returns
 * latLng, getTitle returns t, getSnippet returns s, and profilePhoto copies imageId for the
 * renderer.
 */
package com.dravilor.mobile.screen.other.branches.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class Branch(
    val address: String,
    val phone: ArrayList<String>,
    val latLng: LatLng,
    val t: String?,
    val s: String?,
    val imageId: Int,
    var distance: Double?,
    val id: String?,
    val visa: Boolean?,
    val uzcard: Boolean?,
    val exchange: Boolean?,
    val cashOutUsd: Boolean?,
    val cashIn: Boolean?
) : ClusterItem {
    val profilePhoto: Int? = imageId

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String? {
        return t
    }

    override fun getSnippet(): String? {
        return s
    }

    /**
     * Null means no explicit z-index is set for this item.
     */
    override fun getZIndex(): Float? {
        return null
    }
}
