/*
 * Assembles the add-service list: a chooser header for menus and supplier, one row per supplier
 * parameter, and a trailing details link. Each parameter's type picks its row. Text and number
 * inputs become edit fields, and select types become choosers. A prefix type draws nothing but
 * writes the view model's additionalLength and prefixValue. Edits and selections flow back to the
 * view model through DataChangedText and DataChangedKeyValue, and the details link calls
 * getPersonalAccountInfo only while isValid is true.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.ext.toParamsChooserItem
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItem
import com.dravilor.mobile.screen.myhome.addService.item.ServiceEditTextItem
import com.dravilor.mobile.screen.myhome.addService.viewState.ViewTypes
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * Returns the content as a LazyListScope extension lambda, so nothing is emitted until a lazy list
 * invokes it.
 */
internal fun AddServiceLazyColumnContent(
    parameters: List<SupplierParameterModel>,
    menus: List<SupplierMenuModel>,
    supplier: SupplierModel?,
    selectedMenu: SupplierMenuModel?,
    viewModel: AddServiceViewModel,
    isValid: Boolean,
    localKeyboard: SoftwareKeyboardController?
): LazyListScope.() -> Unit {
    return {
        item {
            ServiceChooserContent(menus, supplier, selectedMenu, viewModel)(this)
        }
        // ParameterIdAt supplies each row's key; Compose requires keys to be unique within the
        // list, so two parameters yielding the same key would throw.
        items(parameters.count(), ParameterIdAt(parameters)) { index ->
            val parameter = parameters[index]
            // Types not listed here produce no row, since this when has no else branch.
            when (parameter.type) {
                // maxLength adds viewModel.additionalLength as read when this row composes; a
                // length of "10" with additionalLength 3 allows 13 characters.
                ViewTypes.INPUT_TEXT.type,
                ViewTypes.INPUT_NUMBER.type -> ServiceEditTextItem(
                    text = parameter.value,
                    title = parameter.title,
                    hint = stringResource(R.string.enter) + " ${parameter.title.lowercase()}",
                    type = parameter.type,
                    onValueChanged = DataChangedText(viewModel, parameter),
                    modifier = Modifier.padding(
                        start = 18.dp,
                        top = 18.dp,
                        end = 18.dp
                    ),
                    maxLength = parameter.length?.toLongOrNull().orZero() + viewModel.additionalLength,
                    components = parameter.components,
                    mask = parameter.mask.orEmpty()
                )
                ViewTypes.SELECT.type,
                ViewTypes.SELECT_OPTIONS.type -> ParamsChooserItem(
                    params = parameter.toParamsChooserItem(),
                    onSelected = DataChangedKeyValue(viewModel, parameter)
                )
                // A prefix parameter is not rendered; it extends the input length and supplies prefix values
                ViewTypes.PREFIX.type -> {
                    viewModel.additionalLength = parameter.length?.toIntOrNull().orZero()
                    viewModel.prefixValue.addAll(parameter.values.orEmpty())
                }
            }
        }
        item {
            // The link needs a supplier with showMore set and at least one parameter; otherwise
            // this item stays empty.
            if (supplier != null && supplier.showMore && parameters.isNotEmpty()) {
                IpakComposeText(
                    text = stringResource(R.string.show_details_texts),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 28.dp,
                            top = 30.dp,
                            end = 28.dp
                        )
                        .clickable(isValid) {
                            // Clicks are ignored while isValid is false, matching the grey colour;
                            // the keyboard is hidden before the request starts.
                            localKeyboard?.hide()
                            viewModel.getPersonalAccountInfo()
                        },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                    color = colorResource(if (isValid) R.color.green else R.color.details_text_color)
                )
            }
        }
    }
}
