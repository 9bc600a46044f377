/*
 * Adapts a HomeWidgetViewModel into a callback that takes one MyHomeDataModel and passes it
 * straight to updateMyHome. The arity 1 and the MyHomeDataModel descriptor given to
 * FunctionReferenceImpl describe that target method.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class UpdateMyHome(viewModel: HomeWidgetViewModel) : (MyHomeDataModel) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        HomeWidgetViewModel::class.java,
        "updateMyHome",
        "updateMyHome(Lcom/dravilor/mobile/domain/usecase/myhome/model/MyHomeDataModel;)V",
        0
    ) {
    override fun invoke(p1: MyHomeDataModel) {
        (this.receiver as HomeWidgetViewModel).updateMyHome(p1)
    }
}
