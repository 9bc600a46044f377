/*
 * Base RecyclerView adapter over an untyped item list. Subclasses map each view type to a layout.
 * Every bound row's root view gets a single-click handler that passes the item at its position to
 * the optional BaseClickListener. App-wide helpers are field-injected when the adapter is built.
 */
package com.dravilor.mobile.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.util.ClipboardUtil
import com.dravilor.mobile.util.ColorUtil
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.FinanceUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.Toaster
import com.dravilor.mobile.util.TypefaceUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject

/**
 * Reassigning baseAdapterItems changes getItemCount, but nothing here notifies RecyclerView of the
 * change.
 */
abstract class BaseRecyclerAdapter(var baseAdapterItems: List<Any?>) : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder>() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var colorUtil: ColorUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var financeUtil: FinanceUtil

    @Inject
    lateinit var clipboardUtil: ClipboardUtil

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    var mClickListener: BaseClickListener? = null

    /**
     * Runs before any subclass constructor body, so the lateinit helpers are already set for
     * subclass init code.
     */
    init {
        Injector.appComponent.inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val v = LayoutInflater.from(parent.context).inflate(getLayoutResource(viewType), parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured at bind time; the indices check skips the callback instead of
        // throwing when the list has shrunk since then.
        holder.view.setOnSingleClickListener {
            if (position in baseAdapterItems.indices) {
                mClickListener?.onClick(baseAdapterItems[position])
            }
        }
    }

    abstract fun getLayoutResource(viewType: Int): Int

    override fun getItemCount(): Int {
        return baseAdapterItems.size
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    fun setClickListener(clickListener: BaseClickListener) {
        mClickListener = clickListener
    }

    // A supplier is a phone supplier when its selected menu has a "prefix" parameter
    fun isPhoneSupplier(supplier: SupplierModel): Boolean {
        // A null menu or null parameters gives false. Sorting only changes which prefix match is
        // found first, not whether one exists. Parameters typed amount and prefix give true, while
        // amount alone gives false.
        return supplier.selectedMenu
            ?.parameters
            ?.sortedBy { it?.order }
            ?.find { it?.type == "prefix" } != null
    }
}
