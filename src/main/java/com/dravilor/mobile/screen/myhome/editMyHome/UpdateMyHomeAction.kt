/*
 * A no-argument action that asks the view model to update the home identified by the screen
 * params.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel

internal class UpdateMyHomeAction(
    private val viewModel: AddMyHomeViewModel,
    private val data: EditMyHomeScreenParams?,
) : () -> Unit {
    override fun invoke() {
        // When data is null, homeId is null before orZero is applied, yet the update call is still
        // made.
        viewModel.updateMyHome(myHomeId = data?.homeId.orZero())
    }
}
