package com.dravilor.mobile.screen.account.order

import com.dravilor.mobile.base.BaseView

/**
 * Declares no methods of its own; every command comes from BaseView.
 */
interface OrderAccountActivityView : BaseView
