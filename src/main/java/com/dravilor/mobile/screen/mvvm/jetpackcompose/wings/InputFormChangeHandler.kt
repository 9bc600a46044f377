/*
 * Change callback for one field's input forms that forwards each edited InputForm to the view
 * model, tagged with the owning field's key.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.FieldData
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.InputForm

internal class InputFormChangeHandler(
    private val viewModel: WingsScreenViewModel,
    private val data: FieldData,
) : (InputForm) -> Unit {
    override fun invoke(inputForm: InputForm) {
        viewModel.onValueChange(data.key, inputForm)
    }
}
