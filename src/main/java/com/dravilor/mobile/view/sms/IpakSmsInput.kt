/*
 * Provides SMS code entry with one character per field, plus a resend countdown.
 * setUpEditTextBehaviours attaches a text watcher and a delete-key listener to each field in
 * binding.container. These move focus forward on input and backward on deletion, split
 * two-character edits into the next field, and spread longer text through setText. After every
 * change the fields are joined into filledText, and IsFilledListener is told whether inputCount
 * characters are present. startTimer runs a CountDownTimer and a matching progress animation over
 * MAX_TIME, then restores the resend text and calls TimeOutListener.
 */
package com.dravilor.mobile.view.sms

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.dravilor.app.databinding.IpakSmsInputBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible

class IpakSmsInput(context: Context, attributeSet: AttributeSet): BaseBindingCustomView<IpakSmsInputBinding>(context, attributeSet) {

    /**
     * True only when the merged text length equals inputCount; recomputed after every field
     * change.
     */
    var isFilled: Boolean = false
        private set

    private var countDownTimer: CountDownTimer? = null
    private var timeOutListener: TimeOutListener? = null
    private var filledListener: IsFilledListener? = null
    /**
     * Cleared while setFirstLetter rewrites fields, so the nested text changes it causes do not
     * move focus forward.
     */
    private var canHaveFocus: Boolean = true
    /**
     * Countdown length in ms; setTimeDuration can set it only to values of 60 s or less.
     */
    private var MAX_TIME = 60_000L
    /**
     * Number of active fields; fields at or past this index are skipped by the watcher's first two
     * branches and by setText.
     */
    private var inputCount: Int = 6
    var filledText: String = ""
        private set

    /** Function form of [filledText] that the confirm screen calls. */
    @JvmName("filledTextValue")
    fun getFilledText(): String = filledText

    companion object {
        const val TIME_INTERVAL = 1000L
        /**
         * Target progress for the circle, animated linearly over MAX_TIME so it fills as the
         * countdown reaches zero.
         */
        const val MAX_PROGRESS = 100f
    }

    init {
        val inflater = LayoutInflater.from(context)
        setInflatedBinding(IpakSmsInputBinding.inflate(inflater, this, true))
        setUpEditTextBehaviours()
    }

    fun setInputCount(count: Int) {
        inputCount = count
        // Shows the first count children and hides the rest; hidden fields keep their text.
        binding.container.children.forEachIndexed { index, child ->
            if (index < inputCount) child.visible() else child.gone()
        }
    }

    private fun setUpEditTextBehaviours() {
        binding.container.children.forEachIndexed { index, child ->
            if (child is AppCompatEditText) {
                child.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        if (child.text?.length == 0)
                            child.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.inputBorderInactive)
                        else
                            child.backgroundTintList =
                                AppCompatResources.getColorStateList(context, R.color.colorAccent)

                        when {
                            // One character typed: focus moves to the next field, or stays on the
                            // last one.
                            s.length == 1 && index < inputCount && canHaveFocus -> {
                                if (index + 1 == inputCount)
                                    grabFocus(binding.container.getChildAt(index) as AppCompatEditText)
                                else
                                    grabFocus(binding.container.getChildAt(index + 1) as AppCompatEditText)
                            }

                            // A second character typed into a filled field, e.g. "4" then "7"
                            // giving "47": the field keeps "4" and "7" goes to the next field,
                            // which takes focus; in the last field the extra character is dropped.
                            s.length == 2 && index < inputCount -> {
                                // Set first because the setText calls in setFirstLetter re-enter
                                // this watcher with length 1; those nested calls fall into the
                                // else branch, and the grabFocus at the end of setFirstLetter
                                // decides the final focus.
                                canHaveFocus = false
                                if (index + 1 == inputCount)
                                    setFirstLetter(child as AppCompatEditText)
                                else {
                                    val nextChild = binding.container.getChildAt(index + 1) as AppCompatEditText
                                    setFirstLetter(child as AppCompatEditText, nextChild)
                                }
                            }

                            else -> {
                                // Reached for empty text after a deletion, for a length-1 change
                                // while canHaveFocus is false, and for longer text; focus steps
                                // back one field but stays put on the first.
                                if (index == 0)
                                    grabFocus(binding.container.getChildAt(index) as AppCompatEditText)
                                else
                                    grabFocus(binding.container.getChildAt(index - 1) as AppCompatEditText)

                                // A longer text (e.g. a pasted code) is spread across the fields
                                if (s.length > 2) {
                                    // Clearing re-enters this watcher with length 0; setText then
                                    // writes one character per field, e.g. pasting "123456" into
                                    // field 1 fills fields 1 to 6.
                                    child.setText("")
                                    setText(s.toString())
                                }
                            }
                        }

                        // Joins the text of every container child, hidden fields included.
                        mergeFilledTexts()

                        if (filledText.length == inputCount) {
                            isFilled = true
                            filledListener?.isFilled(true)
                        } else {
                            isFilled = false
                            filledListener?.isFilled(false)
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })
                // On delete in an already empty field, focus moves to the previous field so the
                // next delete clears that one.
                child.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if ((child as AppCompatEditText).text!!.isEmpty()) {
                            if (index == 0)
                                grabFocus(binding.container.getChildAt(index + 0) as AppCompatEditText)
                            else
                                grabFocus(binding.container.getChildAt(index - 1) as AppCompatEditText)
                        }
                    }
                    // Returning false leaves the event unconsumed, so the field's normal deletion
                    // still runs.
                    false
                }
            }
        }
    }

    private fun mergeFilledTexts() {
        filledText = ""
        binding.container.children.forEach {
            // Requires every child to be an AppCompatEditText; any other child type would throw
            // ClassCastException here.
            filledText += (it as AppCompatEditText).text.toString()
        }
    }

    /**
     * Precondition: editText1 holds at least two characters; the first stays there and the second
     * moves into editText2 when one is given. canHaveFocus is restored at the end.
     */
    private fun setFirstLetter(editText1: AppCompatEditText, editText2: AppCompatEditText? = null) {
        val firstLetter = editText1.text.toString()[0]
        val secondLetter = editText1.text.toString()[1]
        editText1.setText(firstLetter.toString())
        if (editText2 == null)
            grabFocus(editText1)
        else {
            editText2.setText(secondLetter.toString())
            grabFocus(editText2)
        }
        canHaveFocus = true
    }

    fun startTimer() {
        binding.progressBarContainer.visibility = View.VISIBLE
        binding.startTimerText.isEnabled = false
        binding.startTimerText.text = resources.getString(R.string.zk_receive_new_code_after)
        binding.circleProgress.progress = 0f
        binding.circleProgress.setProgressWithAnimation(MAX_PROGRESS, MAX_TIME, LinearInterpolator())
        // Any earlier timer is cancelled, so only one countdown updates the views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(MAX_TIME, TIME_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down; e.g. 59_990 ms shows 59.
                binding.counterText.text = "${millisUntilFinished / 1000}"
            }

            override fun onFinish() {
                binding.startTimerText.isEnabled = true
                binding.startTimerText.text = resources.getString(R.string.zk_send_sms_code)
                binding.progressBarContainer.visibility = View.GONE
                // Resets the counter to the full duration, e.g. 45_000 ms shows 45.
                binding.counterText.text = "${MAX_TIME/1000}"
                timeOutListener?.onTimeOut(true)
            }
        }
        countDownTimer?.start()
    }

    fun setTimeDuration(millis: Long) {
        // Values above 60 s are ignored; a new value takes effect on the next startTimer.
        if (millis <= 60_000) {
            MAX_TIME = millis
            binding.counterText.text = "${MAX_TIME/1000}"
        }
    }

    fun setText(text: String?) {
        text?.let {
            // Writes text[i] into field i while i is below both the text length and inputCount;
            // later fields keep their content, and null does nothing. Each write fires that
            // field's watcher.
            binding.container.children.forEachIndexed { index, child ->
                if (index < it.length && index < inputCount) (child as AppCompatEditText).setText(it[index].toString())
            }
        }
    }

    fun showTimer(show: Boolean) = if (show) binding.timerLayout.visible() else binding.timerLayout.gone()

    fun moveProgressBarToCenter() {
        ConstraintSet().let {
            // Copies the current constraints, links timerLayout's right edge to the root's right
            // edge, then applies them back.
            it.clone(binding.rootContainer)
            it.connect(R.id.timerLayout, ConstraintSet.RIGHT, R.id.rootContainer, ConstraintSet.RIGHT)
            it.applyTo(binding.rootContainer)
        }
    }

    fun showReceiverNewCodeText(show: Boolean) = if (show) binding.receiverNewCodeTextContainer.visible() else binding.receiverNewCodeTextContainer.gone()

    fun clearInputs() {
        binding.container.children.forEach {
            if (it is AppCompatEditText)
                // Each clear fires the watcher with empty text and moves focus backward; the final
                // grabFocus puts it on the first field.
                it.text?.clear()
        }
        grabFocus(binding.editText1)
    }

    fun setIsFilledListener(isFilledListener: IsFilledListener) {
        filledListener = isFilledListener
    }

    fun setTimeOutListener(timeOutListener: TimeOutListener) {
        this.timeOutListener = timeOutListener
    }

    fun setResendClickListener(clickListener: OnClickListener) {
        binding.startTimerText.setOnClickListener(clickListener)
    }

    private fun grabFocus(editText: AppCompatEditText) {
        editText.requestFocus()
        // Puts the caret after the existing character, so a new keystroke appends and produces the
        // length-2 case.
        Selection.setSelection((editText).text as Spannable, editText.text!!.length)
    }

    fun stopTimer() {
        // After cancel, no further onTick or onFinish runs, so the views keep their current timer
        // state.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
