/*
 * Drives a four-digit PIN entry. Digits collect in a buffer that is mirrored to mFilledTextState,
 * while mPinCodeState tells the screen which step it is on. When the PIN stored in prefs equals
 * the "default_pin" marker, the first four digits are kept and a second entry is requested.
 * Otherwise the input is checked against the stored PIN. A mismatch shows ERROR for half a second,
 * after which reset reloads the stored PIN.
 */
package com.dravilor.mobile.screen.nfcpayment.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.usecase.hce.HCEUseCase
import com.aldavik.shared_pref.api.Prefs

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NfcPinViewModel @Inject constructor(
    private val prefs: Prefs,
    private val hceUseCase: HCEUseCase
) : ViewModel() {

    /**
     * Holds the stored PIN at first. During creation it is replaced by the first entry, so the
     * confirm step compares against that entry.
     */
    private var mPreviousText: String = prefs.humoPayWalletPin
        private var mCurrentText: String = ""
    val mFilledTextState = MutableStateFlow("")
    val mPinCodeState = MutableStateFlow<PinCodeMode?>(null)

    init {
        if (mPreviousText == "default_pin") {
            mPinCodeState.value = PinCodeMode.CREATE
        } else {
            mPinCodeState.value = PinCodeMode.VALIDATE
        }
    }

    fun onNumberClick(number: String) {
        viewModelScope.launch {
            mCurrentText += number
            mFilledTextState.value = mCurrentText
            // A check happens only at exactly four characters. For example, typing "1234" after
            // CREATE moves to CONFIRM with an empty buffer.
            if (mCurrentText.length == 4) {
                if (mPreviousText == "default_pin") {
                    mPreviousText = mCurrentText
                    mCurrentText = ""
                    mPinCodeState.value = PinCodeMode.CONFIRM
                    mFilledTextState.value = mCurrentText
                } else {
                    if (mPreviousText == mCurrentText) {
                        mPinCodeState.value = PinCodeMode.SUCCESS
                    } else {
                        mPinCodeState.value = PinCodeMode.ERROR
                        // ERROR stays visible for 500 ms inside the coroutine. reset clears the
                        // buffer but does not publish it, so the next line does.
                        delay(500L)
                        reset()
                        mFilledTextState.value = mCurrentText
                    }
                }
            }
        }
    }

    fun onClearClick() {
        // On an empty buffer, dropLast returns an empty string, so extra clears leave it empty.
        mCurrentText = mCurrentText.dropLast(1)
        mFilledTextState.value = mCurrentText
    }

    /**
     * Rereads prefs, so a failed confirmation restarts at CREATE while the marker is still stored,
     * and a failed validation returns to VALIDATE.
     */
    fun reset() {
        mPreviousText = prefs.humoPayWalletPin
        mCurrentText = ""
        if (mPreviousText == "default_pin") {
            mPinCodeState.value = PinCodeMode.CREATE
        } else {
            mPinCodeState.value = PinCodeMode.VALIDATE
        }
    }

    fun getCurrentText(): String {
        return mCurrentText
    }

    fun deleteWallet() {
        hceUseCase.deleteWalletWithCard()
    }
}
