/*
 * Validates identity data read from machine-readable zones. A document number is accepted if it is
 * two letters followed by seven digits, or 14 digits whose last digit is a weighted checksum of
 * the others. isDataValid combines these checks with the parsed record's own check-digit flags and
 * DateHelper's birthdate checks, and reports the outcome through callbacks instead of a return
 * value. Each check turns exceptions into a negative result.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.helpers

import android.text.TextUtils
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.MrzParser
import java.util.regex.Matcher
import java.util.regex.Pattern

public object PassportHelper {

    public fun isValidPassportData(date: String): Boolean {
        return runCatching {
            // The letter-digit form is tried first, and either form is enough.
            isValidPassport(date) || isValidPinfl(date)
        }.getOrNull() ?: false
    }

    public fun isValidPassport(date: String): Boolean {
        return runCatching {
            val regex = "[a-zA-Z]{2}[0-9]{7}"
            val pattern: Pattern = Pattern.compile(regex)
            val data: Matcher = pattern.matcher(date)
            // matches() requires the whole string to fit the pattern, so any extra characters make
            // it fail.
            data.matches()
        }.getOrNull() ?: false
    }

    public fun isValidPinfl(date: String?): Boolean {
        try {
            // Example: 12345678901233 has a weighted sum of 173 over its first 13 digits, so the
            // last digit must be 3, and it passes.
            if (date.isNullOrEmpty() || !TextUtils.isDigitsOnly(date)) {
                return false
            }
            // Weighted checksum (7, 3, 1) of the first 13 digits must equal the last digit
            return date.length == 14 &&
                    (7 * date[0].digitToInt()
                            + 3 * date[1].digitToInt()
                            + date[2].digitToInt()
                            + 7 * date[3].digitToInt()
                            + 3 * date[4].digitToInt()
                            + date[5].digitToInt()
                            + 7 * date[6].digitToInt()
                            + 3 * date[7].digitToInt()
                            + date[8].digitToInt()
                            + 7 * date[9].digitToInt()
                            + 3 * date[10].digitToInt()
                            + date[11].digitToInt()
                            + 7 * date[12].digitToInt()
                            ) % 10 == date[13].digitToInt()
        } catch (e: Throwable) {
            // Any conversion or indexing failure also counts as invalid.
            return false
        }
    }

    public fun MrzParser.isDataValid(
        key: String,
        onSuccess: (Mrz) -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        try {
            val mrz: Mrz? = parseOrNull(key)

            // The null check comes first so that short-circuiting guards the field reads that
            // follow. All four check-digit flags, the document number format and three birthdate
            // checks must pass.
            if (mrz == null || !mrz.finalHashValid || !mrz.documentNumberHashValid
                || !mrz.expiryDateHashValid || !mrz.birthdateHashValid
                || !isValidPassportData(mrz.documentNumber) || !DateHelper.isValidDate(mrz.birthdate)
                || DateHelper.formatDate(mrz.birthdate).isNullOrEmpty() || !DateHelper.isPersonDate(mrz.birthdate)
            ) {
                onFailure()
                return
            }
            // An exception thrown inside onSuccess is caught below, so onFailure can run after
            // onSuccess has already been called.
            onSuccess(mrz)
        } catch (e: Throwable) {
            onFailure()
        }
    }
}
