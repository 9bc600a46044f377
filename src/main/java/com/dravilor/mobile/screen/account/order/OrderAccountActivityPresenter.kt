/*
 * Presenter for the order-account activity; it adds nothing to BasePresenter.
 */
package com.dravilor.mobile.screen.account.order

import com.dravilor.mobile.base.BasePresenter

import moxy.InjectViewState

@InjectViewState
class OrderAccountActivityPresenter : BasePresenter<OrderAccountActivityView>()
