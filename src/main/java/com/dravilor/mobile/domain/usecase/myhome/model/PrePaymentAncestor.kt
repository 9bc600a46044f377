package com.dravilor.mobile.domain.usecase.myhome.model

/**
 * Marker interface with no members, implemented by PrePaymentModel and TransferPrePaymentModel.
 */
sealed interface PrePaymentAncestor
