/*
 * The fields are plain vars set from outside, and build reads them all at once. Unassigned fields
 * keep their defaults (empty text, UNKNOWN, UNSPECIFIED, TD3, null hashes) and go into the Mrz as
 * such.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.builder

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzDocumentType
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzFormat
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzSex
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.MrzParserOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.extractDate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Collects the raw fields of a zone as the parsers cut them out; [build] checks each field
 * against its check digit (ICAO 9303: weights 7, 3, 1; digits count as such, A..Z as 10..35,
 * '<' as 0), drops the '<' fillers and turns the yyMMdd dates into the options' format.
 */
class MrzBuilder(private val opt: MrzParserOptions) {
    var format: MrzFormat = MrzFormat.TD3
    var documentType: MrzDocumentType = MrzDocumentType.UNKNOWN
    var countryCode: String = ""
    var documentNumber: String = ""
    /**
     * Compared in build with the digit computed from the raw documentNumber, fillers included, not
     * from the cleaned one.
     */
    var documentNumberHash: Int? = null
    var optionalData: String = ""
    var birthdate: String = ""
    var birthdateHash: Int? = null
    var sex: MrzSex = MrzSex.UNSPECIFIED
    var expiryDate: String = ""
    var expiryDateHash: Int? = null
    var nationalityCountryCode: String = ""
    /**
     * Only feeds finalHashValid; this text itself is not copied into Mrz.
     */
    var finalHashString: String = ""
    var finalHash: Int? = null
    /**
     * surnames and givenNames go into Mrz exactly as set: build removes no fillers from them and
     * checks no digit.
     */
    var surnames: String = ""
    var givenNames: String = ""
    var fullMrz: String = ""

    fun build(): Mrz = Mrz(
        format = format,
        documentType = documentType,
        countryCode = countryCode.withoutFillers(),
        documentNumber = documentNumber.withoutFillers(),
        documentNumberHashValid = checkDigit(documentNumber) == documentNumberHash,
        optionalData = optionalData.withoutFillers(),
        birthdate = birthdate.toDate(),
        birthdateHashValid = checkDigit(birthdate) == birthdateHash,
        sex = sex,
        expiryDate = expiryDate.toDate(),
        expiryDateHashValid = checkDigit(expiryDate) == expiryDateHash,
        nationalityCountryCode = nationalityCountryCode.withoutFillers(),
        finalHashValid = checkDigit(finalHashString) == finalHash,
        surnames = surnames,
        givenNames = givenNames,
        fullMrz = fullMrz,
    )

    private fun String.withoutFillers() = replace("<", "")

    /**
     * Each call makes its own formatters. yyMMdd takes a two-digit year, which SimpleDateFormat
     * places within 80 years before and 20 years after the current date.
     */
    private fun String.toDate() = extractDate(
        dateStr = this,
        inputFormat = SimpleDateFormat("yyMMdd", Locale.US),
        outputFormat = SimpleDateFormat(opt.dateFormat, Locale.US)
    )

    /**
     * For "520727": 5*7 + 2*3 + 0*1 + 7*7 + 2*3 + 7*1 = 103, so the digit is 3. An empty text
     * gives 0. The first character outside 0-9, A-Z and '<' (lower case included) ends the loop
     * with null.
     */
    private fun checkDigit(value: String): Int? {
        var sum = 0
        value.forEachIndexed { index, char ->
            val digit = when (char) {
                in '0'..'9' -> char - '0'
                in 'A'..'Z' -> char - 'A' + 10
                '<' -> 0
                else -> return null
            }
            sum += digit * WEIGHTS[index % WEIGHTS.size]
        }
        return sum % 10
    }

    private companion object {
        val WEIGHTS = intArrayOf(7, 3, 1)
    }
}
