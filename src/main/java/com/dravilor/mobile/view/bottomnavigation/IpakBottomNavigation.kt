/*
 * Frame layout that gets its resource, image and typeface utilities from the app component and
 * inflates its bottom-bar layout into itself. The binding is exposed so callers can reach the
 * bar's views.
 */
package com.dravilor.mobile.view.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dravilor.app.databinding.IpakBottomNavigationBinding
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TypefaceUtil
import com.dravilor.mobile.util.image.ImageUtil
import javax.inject.Inject

/**
 * Bottom bar holding R.layout.ipak_bottom_navigation. Its three utilities are injected before the
 * layout is inflated.
 */
class IpakBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @Inject lateinit var resUtil: ResUtil
    @Inject lateinit var imageUtil: ImageUtil
    @Inject lateinit var typefaceUtil: TypefaceUtil

    /**
     * Assigned once in init, so the binding is ready as soon as the constructor returns.
     */
    val binding: IpakBottomNavigationBinding

    init {
        Injector.appComponent.inject(this)
        // attachToRoot true makes the inflated layout a child of this frame.
        binding = IpakBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
