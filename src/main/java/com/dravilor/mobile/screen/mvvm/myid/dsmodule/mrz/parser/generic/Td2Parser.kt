/*
 * Slices a two-line TD2 MRZ into fields by fixed, inclusive character positions and sets them on
 * an MrzBuilder, whose build() yields the Mrz. Document type, issuing country code and names come
 * from the first line. Every other field, and the string covered by the final check, comes from
 * the second line. All positions live in the companion object, so a layout change means editing
 * only those ranges.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.generic

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzDocumentType
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzFormat
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzSex
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.DocumentParser
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.MrzParserOptions
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.builder.MrzBuilder
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.extractNames
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser.extensions.extractNumber
import kotlin.ranges.IntRange

internal class Td2Parser : DocumentParser {
	/**
	 * Needs at least two lines and a second line of at least 36 characters, because the final
	 * check is read at index 35. Shorter input makes substring or indexing throw instead of giving
	 * a partial result.
	 */
	override fun parse(lines: List<String>, opt: MrzParserOptions): Mrz {
		val l1 = lines[0] //first row
		val l2 = lines[1] //second row

		return MrzBuilder(opt).apply {

			format = MrzFormat.TD2

			documentType = MrzDocumentType.fromMrz(l1.substring(docRange))

			countryCode = l1.substring(countryRange)

			documentNumber = l2.substring(documentNumberRange)
			documentNumberHash = l2.extractNumber(documentNumberHashRange)

			optionalData = l2.substring(opt1Range)

			birthdate = l2.substring(birthDateRange)
			birthdateHash = l2.extractNumber(birthdayHashRange)

			sex = MrzSex.fromMrz(l2[sexRange])

			expiryDate = l2.substring(expiryDateRange)
			expiryDateHash = l2.extractNumber(expiryDateHashRange)

			nationalityCountryCode = l2.substring(natRange)

			// Joins second-line positions 0-9, 13-19 and 21-34, so nationality (10-12) and the sex
			// character (20) are left out. The first value of each pair picks the line.
			finalHashString = listOfRangesForFinalHash.joinToString(separator = ""){ rangePair ->
				lines[rangePair.first].substring(rangePair.second)
			}
			finalHash = l2.extractNumber(finalHashRange)

			l1.extractNames(namesRange).run {
				surnames = first
				givenNames = second
			}
			fullMrz = lines.joinToString(separator = "\n")
		}.build()
	}

	companion object {
		/**
		 * A single character index into the second line, not a range.
		 */
		private const val sexRange = 20
		private val docRange = IntRange(0, 1)
		private val countryRange = IntRange(2, 4)
		private val documentNumberRange = IntRange(0, 8)
		private val documentNumberHashRange = IntRange(9, 9)
		private val opt1Range = IntRange(28, 34)
		private val birthDateRange = IntRange(13, 18)
		private val birthdayHashRange = IntRange(19, 19)
		private val expiryDateRange = IntRange(21, 26)
		private val expiryDateHashRange = IntRange(27, 27)
		private val natRange = IntRange(10, 12)
		private val finalHashRange = IntRange(35, 35)
		private val listOfRangesForFinalHash =
			listOf(
				Pair(1, IntRange(0, 9)),
				Pair(1, IntRange(13, 19)),
				Pair(1, IntRange(21, 34))
			)
		private val namesRange = IntRange(5, 35)
	}
}
