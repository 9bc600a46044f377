/*
 * Extends IpakInput with a show/hide toggle for the entered secret. The superclass init runs
 * first, then this init reads inputEyeMode and forces a masked input type. Eye mode switches
 * between number and number-password types, otherwise between text and text-password, each with
 * its own toggle icon. Revealing a text password starts a three-second timer that masks it again,
 * and updateUI keeps tick, progress and clear hidden in every state.
 */
package com.dravilor.mobile.view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.dravilor.app.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class IpakPasswordInput(context: Context, attrs: AttributeSet? = null) : IpakInput(context, attrs) {
    private var mInputEyeMode = false
    /**
     * Holds the pending re-mask timer; null or disposed means no reveal timer is running.
     */
    private var mPasswordVisibilityDisposable: Disposable? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IpakInput, 0, 0)
        try {
            if (ta.hasValue(R.styleable.IpakInput_inputEyeMode)) {
                mInputEyeMode = ta.getBoolean(R.styleable.IpakInput_inputEyeMode, false)
            }
        } finally {
            ta.recycle()
        }

        initPasswordInput()
    }



    private fun initPasswordInput() {
        setPasswordInputType()
        binding.ipakInputPasswordToggle.visibility = View.VISIBLE
        binding.ipakInputPasswordToggle.setOnClickListener {
            // Trace: a tap on a masked text password reveals it and starts the timer. A tap within
            // three seconds only disposes the timer and leaves the text shown. The next tap finds
            // TYPE_CLASS_TEXT and masks it. A numeric password is revealed with no timer.
            if (mPasswordVisibilityDisposable == null || mPasswordVisibilityDisposable!!.isDisposed) {
                if (binding.ipakInputText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    setTextInputType()
                    mPasswordVisibilityDisposable = Observable
                        .timer(3, TimeUnit.SECONDS)
                        .observeOn(schedulerProvider.ui)
                        .subscribe {
                            setPasswordInputType()
                        }
                } else if (binding.ipakInputText.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                    setTextInputType()
                } else {
                    setPasswordInputType()
                }
            } else {
                mPasswordVisibilityDisposable?.dispose()
            }
        }
    }

    private fun setTextInputType() {
        if (mInputEyeMode) {
            setInputType(InputType.TYPE_CLASS_NUMBER, com.dravilor.mobile.R.drawable.ic_eye_show_password)
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT, com.dravilor.mobile.R.drawable.eye_on)
        }
    }

    private fun setPasswordInputType() {
        if (mInputEyeMode) {
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, com.dravilor.mobile.R.drawable.ic_eye_password)
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, R.drawable.eye_off)
        }
    }

    private fun setInputType(inputType: Int, @DrawableRes drawable: Int) {
        val binding = binding
        // The caret position is saved because changing inputType can move it. The regular typeface
        // is set again because a password type can change the font.
        val start = binding.ipakInputText.selectionEnd
        binding.ipakInputPasswordToggle.setImageResource(drawable)
        binding.ipakInputText.inputType = inputType
        typefaceUtil.setRegularTypeFace(binding.ipakInputText)
        binding.ipakInputText.setSelection(start)
    }

    override fun updateUI(showMessage: Boolean) {
        super.updateUI(showMessage)
        val binding = binding
        binding.ipakInputTick.visibility = View.GONE
        binding.ipakInputProgress.visibility = View.GONE
        binding.ipakInputClear.visibility = View.GONE
    }
}
