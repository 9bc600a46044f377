/*
 * Pairs an error state with an optional, nullable message.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.helper

import com.dravilor.mobile.screen.home.constants.ErrorState

sealed class ErrorHandler{
    data class ErrorDataItem(var type: ErrorState, var errorMessage:String?)
}
