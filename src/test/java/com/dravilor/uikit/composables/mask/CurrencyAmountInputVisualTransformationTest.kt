/*
 * Checks how CurrencyAmountInputVisualTransformation displays a raw amount. The whole part is
 * split into groups of three by spaces, and a typed fraction or trailing point is kept. The offset
 * mapping moves cursor positions between the raw text and the displayed text.
 */
package com.dravilor.uikit.composables.mask

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyAmountInputVisualTransformationTest {

    private val transformation = CurrencyAmountInputVisualTransformation()

    @Test
    fun groupsTheWholePartAndMapsTheCursorPastTheSeparators() {
        val transformed = transformation.filter(AnnotatedString("1234567"))

        assertEquals("1 234 567", transformed.text.text)
        // Raw offset 4 sits after "1234". In "1 234 567" both 5 and 6 lie between '4' and '5', and
        // the mapping picks 6, which is past the space.
        assertEquals(6, transformed.offsetMapping.originalToTransformed(4))
        assertEquals(4, transformed.offsetMapping.transformedToOriginal(6))
    }

    @Test
    fun keepsTheTypedFractionAndATrailingPoint() {
        assertEquals("1 234.5", transformation.filter(AnnotatedString("1234.5")).text.text)
        assertEquals("1 234.", transformation.filter(AnnotatedString("1234.")).text.text)
    }

    @Test
    fun aFractionTypedBeforeAnyWholeDigitIsShownAsTyped() {
        // With no whole digits there is nothing to group, so the point and fraction come out
        // unchanged.
        assertEquals(".5", transformation.filter(AnnotatedString(".5")).text.text)
    }
}
