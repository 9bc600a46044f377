/*
 * Provides a custom toolbar that turns XML attributes into private state fields, inflates its
 * layout binding, and then renders that state through updateUI and updateActionButton.
 * Dependencies are injected and attributes are read before inflation, because the first render
 * runs at the end of init and needs both. At runtime, setActionButtonEnabled and
 * setActionButtonInProgress change a field and render again, while most other setters write
 * straight to the views and leave the fields alone. It can also host a ViewPager whose pages stay
 * in sync with a TabLayout, switch into a search layout, and show notification badges.
 */
package com.dravilor.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakToolbarBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.listener.IpakTabSelectedListener
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TypefaceUtil
import com.dravilor.mobile.util.pageradapter.MyPagerAdapter
import com.dravilor.mobile.util.pageradapter.PagerAdapterItem
import com.aldavik.shared_pref.api.Prefs

import javax.inject.Inject

class IpakToolbar(context: Context, attrs: AttributeSet? = null) : BaseBindingCustomView<IpakToolbarBinding>(context, attrs) {

    /**
     * The setter delegates to setTitle. The getter converts mTitle with toString, so it returns
     * the text "null" when no title was ever set.
     */
    var title: String
        /**
         * Renames the JVM setter so that it does not clash with the setTitle(String?) function,
         * which has the same JVM signature.
         */
        @JvmName("updateTitle") set(value) = setTitle(value)
        get() = mTitle.toString()

    /**
     * Stores the title and writes it to the view at once. Passing null stores null, and a later
     * updateUI then skips the title write.
     */
    fun setTitle(title: String?) {
        mTitle = title
        binding.toolbarTitle.text = mTitle
    }

    /**
     * These fields are filled by Injector in init before updateUI runs. updateUI calls dimenUtil
     * and resUtil, so reading them earlier would throw for an uninitialised lateinit.
     */
    @Inject
    lateinit var resUtil: ResUtil
    @Inject
    lateinit var dimenUtil: DimenUtil
    @Inject
    lateinit var typefaceUtil: TypefaceUtil
    @Inject
    lateinit var prefs: Prefs

    /**
     * Each default below stays in force when its XML attribute is absent, and updateUI reads these
     * values on every render.
     */
    private var mBackButtonVisible = true
    private var mTitle: String? = null
    private var mActionButtonText: String? = null
    private var mOptionButtonText: String? = null
    /**
     * Checked both when choosing the text colour and at click time in the action button listener.
     */
    private var mActionButtonEnabled = true
    private var mBackButtonClickListener: OnClickListener? = null
    private var mActionButtonClickListener: OnClickListener? = null
    private var mOptionButtonClickListener: OnClickListener? = null
    private var mActionButtonWithStroke = false
    private var mFullscreenEnabled = false
    private var mToolbarVisible = true
    private var mToolbarWithDropDown = false
    private var mTabsScrollable = false
    /**
     * While true, action clicks are ignored and updateActionButton shows a spinner instead of the
     * button, provided the button has text or an icon.
     */
    private var mActionButtonInProgress = false
    private var mActionButtonIcon: String? = null
    private var mOptionButtonIcon: String? = null
    /**
     * Written by the tab listeners. getSelectedTabPosition reads the TabLayout instead of this
     * field.
     */
    private var mSelectedTabPosition = 0
    private var mOptionSearchLayoutClickListener: OnClickListener? = null


    init {
        // Must run first: updateUI at the end of init uses resUtil and dimenUtil.
        Injector.appComponent.inject(this)
        // With null attrs every hasValue check below is false, so all of the field defaults are
        // kept.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IpakToolbar, 0, 0)
        try {

            // The hasValue guard keeps a field's default instead of overwriting it with a fallback
            // value.
            if (ta.hasValue(R.styleable.IpakToolbar_toolbarTitle)) {
                mTitle = ta.getString(R.styleable.IpakToolbar_toolbarTitle)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarActionButtonText)) {
                mActionButtonText = ta.getString(R.styleable.IpakToolbar_toolbarActionButtonText)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarOptionButtonText)) {
                mOptionButtonText = ta.getString(R.styleable.IpakToolbar_toolbarOptionButtonText)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarActionButtonEnabled)) {
                mActionButtonEnabled = ta.getBoolean(R.styleable.IpakToolbar_toolbarActionButtonEnabled, true)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarActionButtonWithStroke)) {
                mActionButtonWithStroke = ta.getBoolean(R.styleable.IpakToolbar_toolbarActionButtonWithStroke, false)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarFullscreenEnabled)) {
                mFullscreenEnabled = ta.getBoolean(R.styleable.IpakToolbar_toolbarFullscreenEnabled, false)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarBackButtonVisible)) {
                mBackButtonVisible = ta.getBoolean(R.styleable.IpakToolbar_toolbarBackButtonVisible, true)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarWithDropDown)) {
                mToolbarWithDropDown = ta.getBoolean(R.styleable.IpakToolbar_toolbarWithDropDown, false)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarTabsScrollable)) {
                mTabsScrollable = ta.getBoolean(R.styleable.IpakToolbar_toolbarTabsScrollable, false)
            }

            if (ta.hasValue(R.styleable.IpakToolbar_toolbarVisible)) {
                mToolbarVisible = ta.getBoolean(R.styleable.IpakToolbar_toolbarVisible, true)
            }

            // drawableEnd takes priority; drawableRight is used only when drawableEnd is absent.
            mActionButtonIcon = if (ta.hasValue(R.styleable.IpakToolbar_android_drawableEnd)) {
                // The drawable reference is kept as a string and is resolved to an id later
                // through resUtil.getResId in updateActionButton.
                ta.getString(R.styleable.IpakToolbar_android_drawableEnd)
            } else if (ta.hasValue(R.styleable.IpakToolbar_android_drawableRight)) {
                ta.getString(R.styleable.IpakToolbar_android_drawableRight)
            } else {
                null
            }

            // The option icon follows the same rule: drawableStart wins over drawableLeft, and if
            // neither is set the value is null.
            mOptionButtonIcon = if (ta.hasValue(R.styleable.IpakToolbar_android_drawableStart)) {
                ta.getString(R.styleable.IpakToolbar_android_drawableStart)
            } else if (ta.hasValue(R.styleable.IpakToolbar_android_drawableLeft)) {
                ta.getString(R.styleable.IpakToolbar_android_drawableLeft)
            } else {
                null
            }
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            ta.recycle()
        }

        // NOTE: Make sure you inflate after assigning values from TypedArray
        val binding = IpakToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // Hands the binding to the base class so that the binding property works. updateUI must
        // not run before this call.
        setInflatedBinding(binding)

        // The first render, which applies everything read from the attributes.
        updateUI()

    }

    /**
     * The adapter is set before setupWithViewPager so the tabs are built from its pages; only then
     * can getTabAt find them. A selectedTabPosition outside the tab range makes getTabAt return
     * null, so nothing is selected explicitly.
     */
    fun initTabs(fragmentManager: FragmentManager, tabs: List<PagerAdapterItem>, selectedTabPosition: Int) {
        binding.toolbarPager.visibility = View.VISIBLE
        binding.toolbarPager.adapter = MyPagerAdapter(fragmentManager, tabs)
        // This listener and the one added on the tabs below keep the pager and the tabs moving
        // together in both directions.
        binding.toolbarPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.toolbarTabs))
        binding.toolbarTabs.visibility = View.VISIBLE
        binding.toolbarTabs.setupWithViewPager(binding.toolbarPager)
        binding.toolbarTabs
                .addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.toolbarPager))
        val tab = binding.toolbarTabs.getTabAt(selectedTabPosition)
        tab?.select()

        // scrollable tabs
        if (mTabsScrollable) {
            binding.toolbarTabs.tabMode = TabLayout.MODE_SCROLLABLE
        }

        typefaceUtil.setTabsLayoutDefaultTypeface(binding.toolbarTabs)

        // setOnTabSelectedListener replaces whichever listener was set through it before. A later
        // setTabSelectedListener call replaces this one, but keeps the position tracking.
        binding.toolbarTabs.setOnTabSelectedListener(object : IpakTabSelectedListener() {
            override fun onTabSelected(position: Int) {
                mSelectedTabPosition = position
            }
        })
    }

    fun selectTab(selectedTabPosition: Int) {
        val tab = binding.toolbarTabs.getTabAt(selectedTabPosition)
        tab?.select()
    }

    /**
     * The enabled and in-progress checks run at click time, so changing either flag later takes
     * effect without wiring the listener again. The listener receives the container, not the text
     * view.
     */
    fun setActionButtonClickListener(onClickListener: OnClickListener) {
        mActionButtonClickListener = onClickListener
        binding.toolbarActionButtonContainer.setOnSingleClickListener {
            if (mActionButtonEnabled && !mActionButtonInProgress) {
                mActionButtonClickListener?.onClick(binding.toolbarActionButtonContainer)
            }
        }
    }

    /**
     * Reads the stored listener at click time. The profile action in search mode uses the same
     * field.
     */
    fun setOptionButtonClickListener(onClickListener: OnClickListener) {
        mOptionButtonClickListener = onClickListener
        binding.toolbarOptionButton.setOnClickListener {
            mOptionButtonClickListener?.onClick(it)
        }
    }

    /**
     * Switches the toolbar into search mode: the title is hidden, the search layout is shown and
     * the background turns fully transparent. The profile and notification actions read the option
     * and action listener fields at click time, so those listeners may be set before or after this
     * call. The notification action skips the enabled and in-progress checks.
     */
    fun setSearchClickListener(onClickListener: OnClickListener) {
        binding.toolbarTitle.visibility = View.GONE
        binding.searchLayout.visibility = View.VISIBLE
        mOptionSearchLayoutClickListener = onClickListener
        binding.toolbarContainer.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        binding.searchFrame.setOnClickListener {
            mOptionSearchLayoutClickListener?.onClick(it)
        }
        binding.profileAction.setOnClickListener {
            mOptionButtonClickListener?.onClick(it)
        }
        binding.notificationAction.setOnClickListener {
            mActionButtonClickListener?.onClick(it)
        }
    }

    /**
     * The alpha value only changes how the frame looks; clicks are blocked by enabled alone.
     */
    fun setSearchLayoutState(enabled: Boolean, alpha: Float) {
        binding.searchFrame.alpha = alpha
        binding.searchFrame.isEnabled = enabled
    }

    /**
     * Renders again so that the colour and the click gate follow the new value.
     */
    fun setActionButtonEnabled(enabled: Boolean) {
        mActionButtonEnabled = enabled
        updateUI()
    }

    /**
     * Renders again so updateActionButton can swap the button for its spinner, or back.
     */
    fun setActionButtonInProgress(inProgress: Boolean) {
        mActionButtonInProgress = inProgress
        updateUI()
    }

    /**
     * A spinner for the whole toolbar, separate from the action button spinner. Its state lives
     * only in the view's visibility.
     */
    var toolbarProgress: Boolean
        get() = binding.toolbarProgress.visibility == View.VISIBLE
        set(inProgress) {
            binding.toolbarProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
        }

    /** Function form of [toolbarProgress] that most screens call. */
    @JvmName("changeToolbarProgress")
    fun setToolbarProgress(inProgress: Boolean) {
        // The JvmName on this function avoids a clash with the property setter of the same name.
        toolbarProgress = inProgress
    }

    /**
     * Wraps setActionButtonInProgress so that both the property and the function re-render.
     */
    var actionButtonInProgress: Boolean
        get() = mActionButtonInProgress
        @JvmName("updateActionButtonInProgress") set(value) = setActionButtonInProgress(value)

    /**
     * Runs only from the container click listener, which is installed when the dropdown is
     * enabled. An open container shows the up arrow, and a closed one shows the down arrow.
     */
    private fun updateDropDown() {
        if (binding.toolbarDropDownContainer.visibility == View.GONE) {
            binding.toolbarDropdown.setImageResource(com.dravilor.mobile.R.drawable.drop_down_arrow_up)
            binding.toolbarDropDownContainer.visibility = View.VISIBLE
        } else {
            binding.toolbarDropdown.setImageResource(com.dravilor.mobile.R.drawable.drop_down_arrow_down)
            binding.toolbarDropDownContainer.visibility = View.GONE
        }
    }

    /**
     * Branches without an else leave a view as it was. For example, once the option button is
     * shown, no render hides it, and fullscreen styling is only ever applied.
     */
    private fun updateUI() {

        if (mToolbarVisible) {
            binding.toolbarContainer.visibility = View.VISIBLE
        } else {
            binding.toolbarContainer.visibility = View.GONE
        }

        // Update toolbar title
        if (mTitle != null) binding.toolbarTitle.text = mTitle
        // The click listener covers the whole toolbar container. With the dropdown off, both the
        // arrow and the container stay hidden.
        if (mToolbarWithDropDown) {
            binding.toolbarContainer.setOnClickListener { updateDropDown() }
            binding.toolbarDropdown.visibility = View.VISIBLE
        } else {
            binding.toolbarDropDownContainer.visibility = View.GONE
            binding.toolbarDropdown.visibility = View.GONE
        }
        // Update back button visibility
        if (mBackButtonVisible && (mOptionButtonText == null)) {
            binding.toolbarBackButton.visibility = View.VISIBLE
        } else {
            binding.toolbarBackButton.visibility = View.GONE
        }

        // Update option button text
        if (mOptionButtonText != null) {
            binding.toolbarOptionButton.visibility = View.VISIBLE
            binding.toolbarOptionButton.text = mOptionButtonText
        }

        // Update if fullscreen mode is enabled
        if (mFullscreenEnabled) {
            binding.toolbarContainer.layoutParams.height = dimenUtil.dpToPx(80f).toInt()
            binding.toolbarContainer.setPadding(0, dimenUtil.dpToPx(24f).toInt(), 0, 0)
            binding.toolbarContainer.setBackgroundColor(Color.parseColor("#00FFFFFF"))
            binding.toolbarTitle.setTextColor(Color.parseColor("#ffffff"))
            binding.toolbarBackButton.setImageResource(R.drawable.back_arrow_white)
        }

        updateActionButton()

    }

    /**
     * Called from every updateUI, so the fields decide the button's final text, colour, visibility
     * and style.
     */
    private fun updateActionButton() {
        if (mActionButtonText != null) {
            binding.toolbarActionButton.text = mActionButtonText
        }
        // Update action button color
        if (mActionButtonEnabled) {
            binding.toolbarActionButton.setTextColor(resUtil.getColor(resources, com.dravilor.mobile.R.color.colorAccent))
        } else {
            binding.toolbarActionButton.setTextColor(resUtil.getColor(resources, com.dravilor.mobile.R.color.whiteInactive))
        }

        // Show/Hide action button
        if (TextUtils.isEmpty(mActionButtonText) && mActionButtonIcon == null) {
            binding.toolbarActionButton.visibility = View.GONE
            binding.actionButtonProgress.visibility = View.GONE
        } else if (mActionButtonInProgress) {
            binding.toolbarActionButton.visibility = View.GONE
            binding.actionButtonProgress.visibility = View.VISIBLE
        } else {
            binding.toolbarActionButton.visibility = View.VISIBLE
            binding.actionButtonProgress.visibility = View.GONE
        }

        // Add action button icon
        if (mActionButtonIcon != null) {
            binding.toolbarActionButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    resUtil.getResId(mActionButtonIcon!!),
                    0
            )
        }
        // Add option button icon
        if (mOptionButtonIcon != null) {
            // The text is cleared so that only the icon shows. The icon also takes the right-hand
            // slot.
            binding.toolbarOptionButton.visibility = View.VISIBLE
            binding.toolbarOptionButton.text = ""
            binding.toolbarOptionButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    resUtil.getResId(mOptionButtonIcon!!),
                    0
            )
        }

        // Update action button with stroke
        if (mActionButtonWithStroke) {
            // textSize is in sp. The stroked style uses 12sp with 16dp by 8dp padding, and the
            // plain style uses 17sp with no background and no padding.
            binding.toolbarActionButton.textSize = 12f
            binding.toolbarActionButton.setBackgroundResource(com.dravilor.mobile.R.drawable.toolbar_button)
            dimenUtil.setViewPaddingInDp(binding.toolbarActionButton, 16, 8, 16, 8)
        } else {
            binding.toolbarActionButton.textSize = 17f
            binding.toolbarActionButton.background = null
            dimenUtil.setViewPaddingInDp(binding.toolbarActionButton, 0)
        }
    }

    fun showActionButton(show: Boolean) {
        // Writes the view only. The next updateUI, started by setActionButtonEnabled or
        // setActionButtonInProgress, decides visibility again from the fields.
        binding.toolbarActionButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTabSelectedListener(tabSelectedListener: IpakTabSelectedListener) {
        // Replaces the listener from initTabs. The wrapper still records the position and then
        // forwards it to the caller's listener.
        binding.toolbarTabs.setOnTabSelectedListener(object : IpakTabSelectedListener() {
            override fun onTabSelected(position: Int) {
                mSelectedTabPosition = position
                tabSelectedListener.onTabSelected(position)
            }
        })
    }

    /**
     * TabLayout returns -1 when no tab is selected.
     */
    fun getSelectedTabPosition(): Int = binding.toolbarTabs.selectedTabPosition

    fun setActionButtonIcon(icon: Int) {
        // Does not update mActionButtonIcon, so updateActionButton still treats the button as
        // having no icon.
        binding.toolbarActionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    fun setActionButtonText(text: Int) {
        // Writes the view only. A later render rewrites the text from mActionButtonText when that
        // field is non-null, or hides the button when that field is empty and there is no icon.
        binding.toolbarActionButton.setText(text)
    }

    fun setActionButtonText(text: String) {
        // Storing the text lets it survive later renders and counts toward the button's
        // visibility.
        mActionButtonText = text
        binding.toolbarActionButton.text = text
    }

    @SuppressLint("SetTextI18n")
    fun setNotificationsCount(count: Int) {
        // Only a positive count is shown. Zero or a negative count hides the badge.
        if (count > 0) {
            binding.toolbarNotificationsCount.visibility = View.VISIBLE
            binding.toolbarNotificationsCount.text = count.toString()
        } else {
            binding.toolbarNotificationsCount.visibility = View.GONE
        }
    }

    fun showNotificationBadgeView(count: Int) {
        // Shows only whether there is something to report: a dot appears for any positive count.
        if (count > 0) {
            binding.notifCircleView.visibility = View.VISIBLE
        } else {
            binding.notifCircleView.visibility = View.GONE
        }
    }

    fun showUnIdentifiedBadgeView(show: Boolean) {
        if (show) {
            binding.profileBadgeImg.visible()
        } else {
            binding.profileBadgeImg.gone()
        }
    }

    fun getToolbarActionButton(): TextView {
        // Changes made through this view bypass the state fields, and updateActionButton may
        // overwrite them on the next render.
        return binding.toolbarActionButton
    }

    fun getLeftSecondButton(): AppCompatImageView {
        return binding.leftSecondButton
    }

    fun setBackButtonClickListener(listener: View.OnClickListener) {
        // Set straight on the view. Nothing is stored in the state fields.
        binding.toolbarBackButton.setOnClickListener(listener)
    }

    fun setToolbarActionIcon(resId: Int) {
        // Uses a separate image view from the action button text and makes it visible each time an
        // icon is set.
        binding.toolbarActionIcon.setImageResource(resId)
        binding.toolbarActionIcon.visible()
    }

}
