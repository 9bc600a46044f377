/*
 * Preset builder for entering a numeric confirmation code. Its init adds a digits-only input whose
 * minimum and maximum length are both OTP_CODE_LENGTH, marked as SMS, plus a Cancel button that
 * dismisses. Callers then add a message naming where the code went and a Send button carrying
 * their listener.
 */
package com.dravilor.mobile.view.dialog

import android.text.InputType
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants.OTP_CODE_LENGTH

class IpakConfirmCodeDialog : IpakDialog() {

    open class Builder : IpakDialog.Builder() {
        init {
            setInput(
                DialogInput(inputType = InputType.TYPE_CLASS_NUMBER, minLength = OTP_CODE_LENGTH, maxLength = OTP_CODE_LENGTH)
                    .setHint(R.string.sms_code_placeholder).setType(DialogInputType.SMS)
            )
            setNegativeButton(
                DialogButton(type = DialogButtonType.DISMISS).setText(R.string.cancel)
            )
        }

        fun setSentTo(sentTo: String?): Builder {
            // A null sentTo is formatted as an empty string instead of failing.
            setMessage(
                resUtil.getString(
                    R.string.confirmation_code_has_been_sent_to,
                    mTextUtil.getSentToText(sentTo.orEmpty())
                )
            )
            return this
        }

        fun setPositiveButtonClickListener(clickListener: DialogClickListener): Builder {
            // CLICK_INPUT attaches the caller's listener to the entered code's button rather than
            // a plain dismiss.
            setPositiveButton(
                DialogButton(type = DialogButtonType.CLICK_INPUT, clickListener = clickListener)
                    .setText(R.string.send)
            )
            return this
        }

        fun setCancelableMode(cancelable: Boolean): Builder {
            setCancelable(cancelable)
            return this
        }
    }
}
