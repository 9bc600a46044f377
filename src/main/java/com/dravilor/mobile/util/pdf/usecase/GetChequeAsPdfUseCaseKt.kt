/*
 * Holds the folder name that the cheque use case passes to the PDF generator.
 */
package com.dravilor.mobile.util.pdf.usecase

internal const val FOLDER_NAME = "bills"
