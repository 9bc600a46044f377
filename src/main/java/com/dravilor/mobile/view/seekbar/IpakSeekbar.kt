/*
 * Custom view that maps a SeekBar's progress to an amount in the range min to max, in multiples of
 * a step. Bounds, step and label come from XML attributes and can later be reset through
 * setMinMaxAmount. Every progress change redraws the amount text and notifies the optional
 * IpakSeekbarListener. Subclasses can override the amount methods to rescale values.
 */
package com.dravilor.mobile.view.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar

import com.dravilor.app.R
import com.dravilor.app.databinding.IpakSeekbarBinding
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.TextUtil

import java.util.Locale

import javax.inject.Inject

open class IpakSeekbar constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseBindingCustomView<IpakSeekbarBinding>(context, attrs) {

    private var mSeekbarListener: IpakSeekbarListener? = null

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * mMinAmount and mMaxAmount are kept in step units, not in amounts. The displayed amount is
     * always the step count multiplied by mStepAmount.
     */
    private var mLabel = ""
    private var mMaxAmount = 100L
    private var mStepAmount = 1L
    private var mMinAmount = 0L

    init {
        // Injection must come before inflation, because initMinMaxAmount calls setAmountText, and
        // subclasses may use textUtil there.
        Injector.getAppComponent().inject(this)
        context.obtainStyledAttributes(attrs, R.styleable.IpakSeekbar, 0, 0).apply {
            try {
                if (hasValue(R.styleable.IpakSeekbar_is_label)) {
                    mLabel = getString(R.styleable.IpakSeekbar_is_label).toString()
                }
                if (hasValue(R.styleable.IpakSeekbar_min_amount)) {
                    mMinAmount = getInt(R.styleable.IpakSeekbar_min_amount, mMinAmount.toInt()).toLong()
                }
                if (hasValue(R.styleable.IpakSeekbar_max_amount)) {
                    mMaxAmount = getInt(R.styleable.IpakSeekbar_max_amount, mMaxAmount.toInt()).toLong()
                }
                if (hasValue(R.styleable.IpakSeekbar_step_amount)) {
                    mStepAmount = getInt(R.styleable.IpakSeekbar_step_amount, mStepAmount.toInt()).toLong()
                }
            } finally {
                // The typed array is recycled in finally, so it is released even if reading an
                // attribute throws.
                recycle()
            }
        }

        IpakSeekbarBinding.inflate(LayoutInflater.from(context), this, true).apply {

            setInflatedBinding(this)

            if (mLabel.isNotEmpty()) {
                ipakSeekbarLabel.text = mLabel.uppercase(Locale.getDefault())
            }

            // This runs after setInflatedBinding, because it reads binding to set the SeekBar
            // maximum.
            initMinMaxAmount()

            ipakSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // The text is refreshed on every change, including programmatic ones from
                    // setAmount, not only on user drags.
                    setAmountText(getAmount().toString())
                    mSeekbarListener?.onSeekbarChanged()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    open fun setMinMaxAmount(minAmount: Long?, maxAmount: Long?) {
        // Incoming amounts are converted to step units. For example, with step 10, the bounds 50
        // and 200 become 5 and 20.
        minAmount?.let { mMinAmount = it / mStepAmount }
        maxAmount?.let { mMaxAmount = it / mStepAmount }
        initMinMaxAmount()
    }

    private fun initMinMaxAmount() {
        // When min equals max, the SeekBar gets a range of 1 instead of 0. getAmount then ignores
        // the progress.
        if (mMinAmount == mMaxAmount) {
            binding.ipakSeekbar.max = 1
        } else {
            binding.ipakSeekbar.max = (mMaxAmount - mMinAmount).toInt()
        }
        setAmountText(getAmount().toString())
    }

    open fun setAmountText(amount: String) {
        binding.ipakSeekbarAmount.text = amount
    }

    open fun getAmount(): Long {
        // Example: with min 5, max 20 and step 10, a progress of 3 gives (3 + 5) × 10 = 80.
        return if (mMinAmount != mMaxAmount) {
            (binding.ipakSeekbar.progress + mMinAmount) * mStepAmount
        } else {
            mMaxAmount * mStepAmount
        }
    }

    open fun setAmount(amount: Long?) {
        amount?.let {
            // When min equals max, the progress is set from the whole step count, not from an
            // offset. getAmount ignores that progress in this case anyway.
            if (mMinAmount == mMaxAmount) {
                binding.ipakSeekbar.progress = (amount/mStepAmount).toInt()
            } else {
                binding.ipakSeekbar.progress = ((amount/mStepAmount) - mMinAmount).toInt()
            }
        }
    }

    fun setSeekbarListener(listener: IpakSeekbarListener) {
        mSeekbarListener = listener
    }
}
