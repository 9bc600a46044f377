package uz.myid.android.sdk

import uz.myid.android.sdk.internal.validation.DocumentValidator

/**
 * Input checks MyIdClient runs before it skips the auth screen.
 */
object InputValidator {
    fun isSdkHashPresent(sdkHash: String?): Boolean = !sdkHash.isNullOrBlank()

    /** Passport series and number or PINFL, checked (with the PINFL checksum) by DocumentValidator. */
    fun isPassportDataValid(passportData: String?): Boolean =
        passportData != null && DocumentValidator.isValidDocument(passportData, true)
}
