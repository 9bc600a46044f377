/*
 * Turns each single branch into a map marker whose icon is a bitmap of its image resource. The
 * constructor injects dependencies, then builds two icon generators: one wraps a bare ImageView
 * with no background, the other wraps an inflated branch_profile layout whose image view is kept
 * in mClusterImageView. Before each item is drawn, its image goes into the shared ImageView and
 * the generator snapshots it into the marker options.
 */
package com.dravilor.mobile.screen.other.branches.model

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.dravilor.mobile.R
import com.dravilor.mobile.app.getActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.image.ImageUtil
import javax.inject.Inject

class BranchRenderer(val clusterManager: ClusterManager<Branch>, val context: Context?, val map: GoogleMap) :
    DefaultClusterRenderer<Branch>(context, map, clusterManager) {

    @Inject
    lateinit var imageUtil: ImageUtil

    private var mIconGenerator: IconGenerator? = null
    private var mClusterIconGenerator: IconGenerator? = null
    private var mImageView: ImageView? = null
    private var mClusterImageView: ImageView? = null

    init {
        Injector.appComponent.inject(this)
        try {
            // If creating this generator throws, mIconGenerator stays null and items get no custom
            // icon, since every later step on it is null-guarded.
            mIconGenerator = IconGenerator(context)
        } catch (p: Exception) {

        }
        mClusterIconGenerator = IconGenerator(context)
        mImageView = ImageView(context)
        val customView: View? =
            context?.getActivity()?.layoutInflater?.inflate(R.layout.branch_profile, null)
        mClusterIconGenerator?.setContentView(customView)
        mClusterImageView = customView?.findViewById(R.id.image)
        mIconGenerator?.setContentView(mImageView)
        mIconGenerator?.setBackground(null)
    }

    override fun onBeforeClusterItemRendered(branch: Branch, markerOptions: MarkerOptions) {
        branch?.let {
            branch.profilePhoto?.let { imageId ->
                mImageView?.setImageResource(imageId)

            }
        }

        mIconGenerator?.let {
            // makeIcon captures what the shared ImageView shows right now, so the image must be
            // set just above; the same view is reused for every item.
            val icon = it.makeIcon()
            icon?.let {
                markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(icon))?.title(branch?.title)
            }
        }
    }
}
