/*
 * Wraps MvvmActivity.openMainScreen as a no-argument callback that a screen can pass around as a
 * plain () -> Unit.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.dravilor.mobile.base.MvvmActivity

/**
 * Открывает главный экран через активити.
 */
internal class OpenMainScreenAction(
    private val activity: MvvmActivity
) : () -> Unit {

    override fun invoke() {
        activity.openMainScreen()
    }
}
