/*
 * Declares a flow use case taking no input and yielding NFC cards.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel

interface GetNfcCardsUseCase : FlowUseCase<Unit, List<NfcCardsDataModel>>
