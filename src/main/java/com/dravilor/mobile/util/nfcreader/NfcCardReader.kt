/*
 * Reads the number and expiry date of a contactless card through Android NFC reader mode and
 * reports them to an NfcReadListener. isNFCEnabled is the pre-check: it returns true only when an
 * adapter exists, NFC is switched on and the device is not reported as rooted. initNFCDetector
 * stores the listener and turns reader mode on, so each discovered tag reaches readCard, which
 * reads it on an IO coroutine. stopDetector turns reader mode off for the given activity.
 */
package com.dravilor.mobile.util.nfcreader

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.provider.Settings
import android.util.Log
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.nfcreader.helper.utils.EmvCardReader
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NfcCardReader(var resUtil: ResUtil) {

    /**
     * Set by initNFCDetector; while it is null, read results are dropped without notice.
     */
    var mListener: NfcReadListener? = null
    val TAG = NfcCardReader::class.simpleName
    private var mNfcAdapter: NfcAdapter? = null
    /**
     * Holds the job of the latest card read; each new tag overwrites it.
     */
    var scope: Job? = null
    fun isNFCEnabled(activity: Activity): Boolean {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        if (mNfcAdapter == null) {
            activity.showToast(resUtil.getString(R.string.nfc_is_not_available_for_this_device))
            return false
        }

        if (mNfcAdapter?.isEnabled != true) {
            activity.showToast(resUtil.getString(R.string.nfc_is_available_for_this_device_but_not_enabled))
            // Opens the system wireless settings so the user can switch NFC on; the method still
            // returns false.
            activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            return false
        }

        // A rooted device gets a warning and falls through to return false.
        if (CommonUtils.isRooted()) {
            activity.showToast("Для корректной работы NFC отключите рут-права.")
        } else {
            return true
        }

        return false
    }

    private val mReaderCallback = NfcAdapter.ReaderCallback { tag: Tag -> readCard(tag) }

    fun initNFCDetector(activity: Activity, listener: NfcReadListener) {

        this.mListener = listener

        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        if (mNfcAdapter == null) {
            mListener?.onError(resUtil.getString(R.string.error_happened))
            return
        }

        // Polls only NFC-A and NFC-B and skips the NDEF check, so the raw tag goes straight to
        // readCard.
        mNfcAdapter?.enableReaderMode(
            activity, mReaderCallback,
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
            null
        )
    }

    private fun readCard(tag: Tag?) {
        if (tag == null) {
            mListener?.onError(resUtil.getString(R.string.error_reading_card_or_unsupported_tag))

        } else {
            val taginfo = tag.toString()
            // Tag.toString lists the tag's technology class names, so a tag must offer IsoDep plus
            // NFC-A or NFC-B; for example, a tag with only NfcA and MifareClassic is rejected as
            // unsupported.
            if (taginfo.contains(ISO_DEP_TAG) && (taginfo.contains(
                    NFC_A_TAG
                )
                        || taginfo.contains(NFC_B_TAG))
            ) {
                val isoDep = IsoDep.get(tag)
                // IsoDep.get returns null when the tag lacks IsoDep, and that case is reported as
                // a card moved away or locked.
                if (isoDep == null) {
                    mListener?.onError(resUtil.getString(R.string.card_moved_to_fast_or_locked_nfc))
                    return
                }
                // Connecting to the card and exchanging data block, so the work runs on the IO
                // dispatcher; the listener callbacks below are invoked from that thread, not the
                // main thread.
                scope = CoroutineScope(Dispatchers.IO).launch {
                    try {
                        isoDep.connect()

                        val emvCard =
                            EmvCardReader(isoDep).readEmvCard()

                        // An empty card number means the read found no usable data, and it is
                        // reported like a lost connection.
                        if (emvCard.cardNumber.isNotEmpty()) {
                            mListener?.onSuccess(
                                emvCard.cardNumber,
                                emvCard.expireDateMonth,
                                emvCard.expireDateYear
                            )
                        } else {
                            mListener?.onError(resUtil.getString(R.string.card_moved_to_fast_or_locked_nfc))
                        }
                    } catch (e: IOException) {
                        Log.d("YYYY", "nfcReadingError: ${e.message} ")
                        mListener?.onError(resUtil.getString(R.string.card_moved_to_fast_or_locked_nfc))
                    } catch (e: SecurityException) {
                        Log.e(TAG, "SecurityException during NFC read: ${e.message}", e)
                        mListener?.onError(resUtil.getString(R.string.card_moved_to_fast_or_locked_nfc))
                    } catch (e: Exception) {
                        Log.e(TAG, "Unexpected exception: ${e.message}", e)
                        mListener?.onError(resUtil.getString(R.string.error_happened))
                    } finally {
                        // The connection is released on success and failure alike; close errors
                        // are only logged so they never replace the result already reported.
                        try {
                            if (isoDep.isConnected) {
                                isoDep.close()
                            }
                        } catch (e: IOException) {
                            Log.w(TAG, "IOException during IsoDep close: ${e.message}")
                        } catch (e: SecurityException) {
                            Log.w(TAG, "SecurityException during IsoDep close: ${e.message}")
                        }
                        scope?.cancel()
                    }
                }
            } else {
                mListener?.onError(resUtil.getString(R.string.error_reading_card_or_unsupported_tag))
            }
        }
    }

    interface NfcReadListener {
        /**
         * Expiry month and year arrive as strings exactly as the EMV read produced them.
         */
        fun onSuccess(cardNumer: String, cardExpMonth: String, cardExpYear: String)
        fun onError(message: String?)
    }

    /**
     * Uses the adapter cached by the earlier calls and does nothing if none was obtained.
     */
    fun stopDetector(activity: Activity) {
        mNfcAdapter?.disableReaderMode(activity)
    }

    companion object {
        /**
         * Class names that readCard matches against Tag.toString.
         */
        private const val ISO_DEP_TAG = "android.nfc.tech.IsoDep"
        private const val NFC_A_TAG = "android.nfc.tech.NfcA"
        private const val NFC_B_TAG = "android.nfc.tech.NfcB"
    }
}
