/*
 * Draws one supplier parameter row of a lazy list and picks an edit-text field or a chooser by the
 * parameter's type. Edits flow back through TextChangeHandler or KeyValueChangeHandler, and each
 * of them sends a changed copy of the parameter to the view model.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.ext.toParamsChooserItem
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItem
import com.dravilor.mobile.screen.myhome.addService.item.ServiceEditTextItem
import com.dravilor.mobile.screen.myhome.addService.viewState.ViewTypes

internal class ItemContent(private val items: List<SupplierParameterModel>, private val viewModel: UpdateAccountViewModel) {
    @Composable
    fun Content(scope: LazyItemScope, i: Int) {
        // i must be a valid index into items, otherwise this throws.
        val component = items[i]
        // A type that matches none of the four listed ViewTypes values renders nothing for this
        // row.
        when (component.type) {
            // The hint is the localized enter string followed by the lowercased title. A length
            // that does not parse as a Long becomes null and goes through orZero.
            ViewTypes.INPUT_TEXT.type, ViewTypes.INPUT_NUMBER.type -> ServiceEditTextItem(
                component.value, component.title, "${stringResource(id = R.string.enter)} ${component.title.lowercase()}", component.type,
                TextChangeHandler(viewModel, component), modifier = Modifier.padding(start = 18.dp, top = 18.dp, end = 18.dp, bottom = 0.dp),
                maxLength = component.length.toLongOrNull().orZero(), components = component.components, mask = component.mask
            )
            ViewTypes.SELECT.type, ViewTypes.SELECT_OPTIONS.type -> ParamsChooserItem(
                params = component.toParamsChooserItem(), onSelected = KeyValueChangeHandler(viewModel, component)
            )
        }
    }
}
