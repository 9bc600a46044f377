/*
 * Wraps a HomeWidgetViewModel as a callback that takes one FavoriteDataModel, and every invoke
 * forwards it to onFavoriteClicked on the bound receiver. The arity 1 and the FavoriteDataModel
 * descriptor mirror that method's signature.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class OnFavoriteClicked(viewModel: HomeWidgetViewModel) : (FavoriteDataModel) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        HomeWidgetViewModel::class.java,
        "onFavoriteClicked",
        "onFavoriteClicked(Lcom/dravilor/mobile/domain/usecase/myhome/model/FavoriteDataModel;)V",
        0
    ) {
    override fun invoke(p1: FavoriteDataModel) {
        (this.receiver as HomeWidgetViewModel).onFavoriteClicked(p1)
    }
}
