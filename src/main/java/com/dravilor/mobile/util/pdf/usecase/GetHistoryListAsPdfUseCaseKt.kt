/*
 * Holds one private folder-name constant visible only inside this file.
 */
@file:JvmName("GetHistoryListAsPdfUseCaseKt")

package com.dravilor.mobile.util.pdf.usecase

private const val HISTORY_FOLDER_NAME = "history"
