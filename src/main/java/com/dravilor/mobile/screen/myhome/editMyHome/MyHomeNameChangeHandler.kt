/*
 * A text-change handler that copies each accepted edit into both the local field state and the
 * view model.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.runtime.MutableState
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel
import com.dravilor.mobile.screen.myhome.addMyHome.MY_HOME_MAX_NAME_LENGTH

internal class MyHomeNameChangeHandler(
    private val text: MutableState<String>,
    private val viewModel: AddMyHomeViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only accept names whose trimmed length is at most MY_HOME_MAX_NAME_LENGTH characters.
        if (it.trim().length <= MY_HOME_MAX_NAME_LENGTH) {
            // A rejected edit leaves both states unchanged. The untrimmed text is stored, so with
            // a limit of N, an input of N letters plus two leading spaces is accepted.
            text.value = it
            viewModel.changeMyHomeName(it)
        }
    }
}
