/*
 * Turns a HomeWidgetViewModel into a callback that takes one MyHomeDataModel and hands it
 * unchanged to onMyHomeClicked. The receiver held by FunctionReferenceImpl is the constructor's
 * view model, and the arity 1 and descriptor describe that method.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class OnMyHomeClicked(viewModel: HomeWidgetViewModel) : (MyHomeDataModel) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        HomeWidgetViewModel::class.java,
        "onMyHomeClicked",
        "onMyHomeClicked(Lcom/dravilor/mobile/domain/usecase/myhome/model/MyHomeDataModel;)V",
        0
    ) {
    override fun invoke(p1: MyHomeDataModel) {
        (this.receiver as HomeWidgetViewModel).onMyHomeClicked(p1)
    }
}
