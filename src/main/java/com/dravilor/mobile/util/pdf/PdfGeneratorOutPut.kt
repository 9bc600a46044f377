/*
 * Holds the path of a generated PDF file as a single value.
 */
package com.dravilor.mobile.util.pdf

data class PdfGeneratorOutPut(
    val pathToFile: String
)
