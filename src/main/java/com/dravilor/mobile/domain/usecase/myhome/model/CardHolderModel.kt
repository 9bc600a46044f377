/*
 * Pairs a required CardHolderDataModel payload with whatever BaseDataModel adds.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class CardHolderModel(
    val data: CardHolderDataModel
) : BaseDataModel()
