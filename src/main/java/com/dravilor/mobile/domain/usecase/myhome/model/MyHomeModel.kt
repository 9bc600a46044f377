/*
 * Wraps a reassignable, mutable list of MyHomeDataModel entries as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class MyHomeModel(var data: MutableList<MyHomeDataModel>) : BaseDataModel() {
}
