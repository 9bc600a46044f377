package com.dravilor.mobile.util.pdf.usecase

/**
 * File-private, so it is visible only inside GetLoanGraphAsPdfUseCase.kt.
 */
private const val FOLDER_NAME = "loans"
