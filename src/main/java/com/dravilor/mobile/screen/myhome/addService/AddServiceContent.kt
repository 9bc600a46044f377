/*
 * Renders the add-service screen as one composable built entirely from constructor values: an
 * action bar, a supplier card, a scrollable list of parameters and menus, and a bottom button. The
 * caller supplies all data, including the LazyListState and the validity flag, so the class keeps
 * no state of its own. The list items and the button action are built by
 * AddServiceLazyColumnContent and AccountButtonAction, which both receive the same view model.
 * isValid is passed to both the list content and the button.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.ext.toSupplierDetailsItemParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.SupplierDetailsItem
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

@Suppress("DEPRECATION", "FunctionName")
internal class AddServiceContent(
    private val title: String,
    private val supplier: SupplierModel?,
    private val listState: LazyListState,
    private val buttonText: String,
    private val isValid: Boolean,
    private val parameters: List<SupplierParameterModel>,
    private val menus: List<SupplierMenuModel>,
    private val selectedMenu: SupplierMenuModel?,
    private val viewModel: AddServiceViewModel,
    private val localKeyboard: SoftwareKeyboardController?,
    private val type: SuppliersActionType,
    private val homeId: Long,
) {

    /**
     * Declared as an operator invoke, so an instance is called like a composable function, as
     * content().
     */
    @Composable
    operator fun invoke() {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Each child is pinned to one of these refs, and the supplier card and list are
            // constrained to the ref above them, giving the vertical order action bar, supplier
            // card, list.
            val (actionBarRef, supplierRef, listRef, buttonRef) = createRefs()
            ActionBar(title, modifier = Modifier.constrainAs(actionBarRef) {
                ConstrainTopStartEnd(this)
            })
            // isDeletable is false and both callbacks do nothing, so the card here only displays
            // the supplier.
            SupplierDetailsItem(
                param = supplier.toSupplierDetailsItemParam(),
                isDeletable = false,
                modifier = Modifier.constrainAs(supplierRef) {
                    ConstrainBelowToolbar(actionBarRef)(this)
                },
                onDeleteClick = {},
                onEditClick = {}
            )
            // The 100 dp bottom content padding adds scroll room after the last item. The caller
            // owns listState, so the scroll position does not depend on this instance.
            LazyColumn(modifier = Modifier
                .padding(top = 30.dp)
                .constrainAs(listRef) {
                    ConstrainBelowService(supplierRef)(this)
                }, state = listState, contentPadding = PaddingValues(bottom = 100.dp)) {
                // Builds the item builder from the list inputs and applies it to this
                // LazyListScope to emit the rows.
                AddServiceLazyColumnContent(parameters, menus, supplier, selectedMenu, viewModel, isValid, localKeyboard)(this)
            }
            IpakGreenButton(
                Modifier
                    .constrainAs(buttonRef) { ConstrainToParentEdges() }
                    .padding(horizontal = 18.dp), buttonText, isValid) {
                // A new AccountButtonAction is built on every click with the current type, view
                // model and homeId, then invoked at once.
                AccountButtonAction(type, viewModel, homeId)()
            }
        }
    }
}
