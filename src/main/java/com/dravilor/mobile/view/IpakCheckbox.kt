/*
 * A checkbox row with a title, an optional subtitle that may change while unchecked, and an
 * optional link. It is configured from XML attributes and then driven from code. init reads the
 * attributes into fields, inflates the layout, and installs a click listener on the whole view
 * that toggles mChecked when enabled, notifies the listener with checkedByHuman true, and redraws.
 * setChecked does the same redraw from code but reports checkedByHuman false. The fields hold all
 * state, and the views are only refreshed from them.
 */
package com.dravilor.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakCheckboxBinding
import com.dravilor.mobile.base.BaseBindingCustomView

class IpakCheckbox(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingCustomView<IpakCheckboxBinding>(context, attrs) {

    private var mCheckboxListener: IpakCheckboxListener? = null
    private var mText: String = ""
    private var mSubtitle = ""
    private var mSubtitleWhenDisabled = ""
    private var mLink = ""
    /**
     * Gates only the click toggle; setEnabled stores the value here without calling super.
     */
    private var mEnabled: Boolean = true
    private var mChecked = false
    private var mLightMode = false

    init {
        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.IpakCheckbox,
            0, 0
        )

        try {
            // hasValue keeps the field defaults when an attribute is absent.
            if (styledAttrs.hasValue(R.styleable.IpakCheckbox_checkboxChecked))
                mChecked = styledAttrs.getBoolean(R.styleable.IpakCheckbox_checkboxChecked, false)
            if (styledAttrs.hasValue(R.styleable.IpakCheckbox_checkboxText))
                mText = styledAttrs.getString(R.styleable.IpakCheckbox_checkboxText).toString()
            if (styledAttrs.hasValue(R.styleable.IpakCheckbox_checkboxSubtitle))
                mSubtitle = styledAttrs.getString(R.styleable.IpakCheckbox_checkboxSubtitle).toString()
            if (styledAttrs.hasValue(R.styleable.IpakCheckbox_checkboxSubtitleWhenDisabled))
                mSubtitleWhenDisabled =
                    styledAttrs.getString(R.styleable.IpakCheckbox_checkboxSubtitleWhenDisabled)
                        .toString()
            if (styledAttrs.hasValue(R.styleable.IpakCheckbox_checkboxLink))
                mLink = styledAttrs.getString(R.styleable.IpakCheckbox_checkboxLink).toString()
            if (styledAttrs.hasValue(R.styleable.IpakCheckbox_checkboxLightMode))
                mLightMode = styledAttrs.getBoolean(R.styleable.IpakCheckbox_checkboxLightMode, false)

        } finally {
            styledAttrs.recycle()
        }

        // Inflated after the attributes are read, so the fields hold their final values when the
        // views are filled. The two-argument inflate attaches the layout to this view.
        val binding = IpakCheckboxBinding.inflate(LayoutInflater.from(context), this)
        setInflatedBinding(binding)

        if (mText.isNotEmpty()) binding.checkboxText.text = mText

        // The subtitle view becomes visible only here, so with no checkboxSubtitle it stays hidden
        // even if a disabled-state subtitle is set.
        if (mSubtitle.isNotEmpty()) {
            binding.checkboxSubtitle.isVisible = true
            setSubtitle()
        }

        if (mLink.isNotEmpty()) {
            binding.checkboxLink.isVisible = true
            binding.checkboxLink.text = mLink
        }

        setCheckboxImage()

        // Clicks while disabled are ignored entirely: no toggle, no callback, no redraw.
        this.setOnClickListener {
            if (mEnabled) {
                this.mChecked = !mChecked
                mCheckboxListener?.onCheckChanged(this, this.mChecked, true)
                setCheckboxImage()
                setSubtitle()
            }
        }
    }

    private fun setCheckboxImage() {
        with(getBinding()) {
            if (this@IpakCheckbox.mChecked) {
                checkboxImage.setBackgroundResource(com.dravilor.mobile.R.drawable.checkbox_checked)
                checkboxImage.setImageResource(com.dravilor.app.R.drawable.checkbox_tick_white)
            } else {
                checkboxImage.setBackgroundResource(com.dravilor.mobile.R.drawable.checkbox_unchecked_light)
                checkboxImage.setImageDrawable(null)
            }
        }
    }

    /**
     * Example: unchecked with both texts set shows mSubtitleWhenDisabled; checked, or with an
     * empty disabled text, shows mSubtitle.
     */
    private fun setSubtitle() {
        with(getBinding()) {
            if (!this@IpakCheckbox.mChecked && mSubtitleWhenDisabled.isNotEmpty()) {
                checkboxSubtitle.text = mSubtitleWhenDisabled
            } else {
                checkboxSubtitle.text = mSubtitle
            }
        }

    }

    fun setCheckboxListener(checkboxListener: IpakCheckboxListener?) {
        mCheckboxListener = checkboxListener
    }

    fun setLinkClickListener(listener: View.OnClickListener) =
        getBinding().checkboxLink.setOnClickListener(listener)

    override fun setEnabled(enabled: Boolean) {
        mEnabled = enabled
    }

    fun isChecked(): Boolean {
        return mChecked
    }

    /**
     * The JvmName keeps this getter from clashing with the explicit isChecked() method on the JVM.
     */
    var isChecked: Boolean
        @JvmName("isCheckedValue") get() = isChecked()
        set(checked) = setChecked(checked)

    /**
     * Null leaves the state untouched. Any non-null value, even the current one, still notifies
     * the listener and redraws.
     */
    fun setChecked(checked: Boolean?) {
        checked ?: return

        mChecked = checked
        mCheckboxListener?.onCheckChanged(this, this.mChecked)
        setCheckboxImage()
        setSubtitle()
    }

    /**
     * Null becomes empty text, and the view is updated at once, whereas init writes only non-empty
     * text.
     */
    fun setText(text: String?) {
        mText = text ?: ""
        getBinding().checkboxText.text = mText
    }

    var text: String?
        get() = mText
        /**
         * Renamed on the JVM because its default setter name would clash with setText(String?).
         */
        @JvmName("updateText") set(value) = setText(value)


    interface IpakCheckboxListener {
        // checkedByHuman defaults to false, so only the click handler in init passes true.
        fun onCheckChanged(view: IpakCheckbox, checked: Boolean, checkedByHuman: Boolean = false)
    }
}
