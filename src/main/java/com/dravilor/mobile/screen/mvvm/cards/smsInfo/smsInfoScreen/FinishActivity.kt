/*
 * Ends the given activity by calling finish each time it is invoked.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen

import com.dravilor.mobile.base.MvvmActivity

internal class FinishActivity(private val activity: MvvmActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
