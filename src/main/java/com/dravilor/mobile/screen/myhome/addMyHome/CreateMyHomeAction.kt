/*
 * Wraps the view model's createMyHome call as a no-argument callback.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

internal class CreateMyHomeAction(
    private val viewModel: AddMyHomeViewModel
): () -> Unit {

    override operator fun invoke() {
        viewModel.createMyHome()
    }

}
