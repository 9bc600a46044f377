/*
 * Wraps each kind of partial home-widget update in its own type, carrying the new banner list,
 * my-home list or mobile-payment model.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state

import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

interface HomeWidgetChangePayload {
    data class BannerListChange(val data: List<BannerDataModel>) : HomeWidgetChangePayload
    data class MyHomeChange(val data: List<MyHomeDataModel>) : HomeWidgetChangePayload
    data class MobilePaymentChange(val data: MobilePaymentWidgetModel) : HomeWidgetChangePayload
}
