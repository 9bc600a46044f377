package com.dravilor.mobile.util.pdf.usecase

/**
 * Same value as the folder literal the implementation passes to generatePdf.
 */
private const val FOLDER_NAME = "transfer"
