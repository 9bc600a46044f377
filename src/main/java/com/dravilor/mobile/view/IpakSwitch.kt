/*
 * Labelled on/off switch view that reads optional text and light-mode attributes from XML,
 * inflates its binding, and shows the label only when text was given. The inner toggle's
 * checked-change callback copies the new state into a private flag and passes it to one optional
 * listener, which setToggleChangedListener replaces. setToggleOn writes both the flag and the
 * inner toggle, so isToggleOn reports the last state set by either path.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakSwitchBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.ResUtil
import javax.inject.Inject

class IpakSwitch(context: Context, attrs: AttributeSet? = null) : BaseBindingCustomView<IpakSwitchBinding>(context, attrs) {
    private var isToggleOn: Boolean = false
    private var mToggleChangedListener: ToggleChangedListener? = null
    @Inject lateinit var resUtil: ResUtil
    private var mText: String = ""

    private var mLightMode: Boolean = false

    init {
        Injector.getAppComponent().inject(this)
        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.IpakSwitch, 0, 0).let { array ->
            try {
                if (array.hasValue(R.styleable.IpakSwitch_switchText)) {
                    mText = "${array.getString(R.styleable.IpakSwitch_switchText)}"
                }

                if (array.hasValue(R.styleable.IpakSwitch_switchLightMode)) {
                    mLightMode = array.getBoolean(R.styleable.IpakSwitch_switchLightMode, false)
                }
            } finally {
                array.recycle()
            }
        }

        val inflator = LayoutInflater.from(context)
        setInflatedBinding(IpakSwitchBinding.inflate(inflator, this))
        getBinding().apply {
            // An empty label hides the text view with GONE, so it takes up no layout space.
            if (mText.isNotEmpty()) {
                switchText.visibility = View.VISIBLE
                switchText.text = mText
            } else switchText.visibility = View.GONE
            switchToggle.setOnCheckedChangeListener { _, enabled ->
                isToggleOn = enabled
                // Only enabled is passed here, so checkedByHuman is always its default of false
                // for calls from this view.
                mToggleChangedListener?.onToggleChanged(enabled)
            }
        }
    }

    fun setToggleChangedListener(toggleChangedListener: ToggleChangedListener) {
        mToggleChangedListener = toggleChangedListener
    }

    fun isToggleOn() = isToggleOn

    fun setToggleOn(on: Boolean?) {
        isToggleOn = on!!
        getBinding().switchToggle.isChecked = on
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    interface ToggleChangedListener {
        fun onToggleChanged(enabled: Boolean, checkedByHuman: Boolean = false)
    }

}
