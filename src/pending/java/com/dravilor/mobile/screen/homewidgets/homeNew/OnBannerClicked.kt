/*
 * Binds a HomeWidgetViewModel as a callback that takes a BannerDataModel and passes it unchanged
 * to onBannerClicked. In invoke, the receiver cast recovers the view model given to the
 * constructor, and the arity 1 and the BannerDataModel descriptor describe the target.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ParameterName")
internal class OnBannerClicked(viewModel: HomeWidgetViewModel) : (BannerDataModel) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        HomeWidgetViewModel::class.java,
        "onBannerClicked",
        "onBannerClicked(Lcom/dravilor/mobile/domain/usecase/deposit/model/BannerDataModel;)V",
        0
    ) {
    override fun invoke(p1: BannerDataModel) {
        (this.receiver as HomeWidgetViewModel).onBannerClicked(p1)
    }
}
