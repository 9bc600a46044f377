/*
 * Holds a reassignable, mutable list of MyHomeCategoryModel items as a BaseDataModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class MyHomePaymentCategoriesModel(var data: MutableList<MyHomeCategoryModel>) :
    BaseDataModel() {
}
