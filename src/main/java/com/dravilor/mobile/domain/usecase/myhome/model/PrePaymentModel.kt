/*
 * Wraps prepayment data as a BaseDataModel and routes prepayment results to success or failure
 * callbacks.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class PrePaymentModel(
    val data: PrepaymentDataModel
) : BaseDataModel(), PrePaymentAncestor

suspend fun PrePaymentAncestor.handleResult(
    onSuccess: suspend (PrePaymentAncestor) -> Unit,
    onFailure: suspend (Throwable) -> Unit
) {
    // Both branches apply the same check; any stateItem other than "error", including null, counts
    // as success.
    when (this) {
        is TransferPrePaymentModel -> {
            if (stateItem == "error") {
                // The failure carries errorTextItem as its message and codeItem's text as the
                // cause's message.
                onFailure(Throwable(message = errorTextItem, cause = Throwable(codeItem.toString())))
            } else {
                onSuccess(this)
            }
        }
        is PrePaymentModel -> {
            if (stateItem == "error") {
                onFailure(Throwable(message = errorTextItem, cause = Throwable(codeItem.toString())))
            } else {
                onSuccess(this)
            }
        }
    }

}
