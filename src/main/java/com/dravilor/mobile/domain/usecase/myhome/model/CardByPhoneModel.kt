/*
 * Wraps one CardByPhoneDataModel as data in a BaseDataModel subclass.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class CardByPhoneModel(val data: CardByPhoneDataModel) : BaseDataModel()
