/*
 * Builds the add-service screen's content inside a ConstraintLayoutScope: an action bar, the
 * supplier's details, a lazy list built from the parameters and menus, and a button that is
 * enabled only while isValid holds. Each composition first writes the content tracker and sets the
 * composition source. It then resets the scope and creates four references that tie each child to
 * its constrain block. After composition, a remembered ConstraintLayoutSideEffect receives the
 * scope, the start and end states, and the channel.
 */
package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.ext.toSupplierDetailsItemParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.composeViews.SupplierDetailsItem
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlinx.coroutines.channels.Channel

/**
 * start, end and channel are not read here; they are only passed on to the side effect.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    @JvmField val scope: ConstraintLayoutScope,
    @JvmField val channel: Channel<Unit>,
    @JvmField val start: MutableState<Any>,
    @JvmField val end: MutableState<Any>,
    private val title: String,
    private val supplier: SupplierModel,
    private val listState: LazyListState,
    private val buttonText: String,
    private val isValid: Boolean,
    private val parameters: List<SupplierParameterModel>,
    private val menus: List<SupplierMenuModel>,
    private val selectedMenu: SupplierMenuModel?,
    private val viewModel: AddServiceViewModel,
    private val localKeyboard: SoftwareKeyboardController?,
    private val type: SuppliersActionType?,
    private val homeId: Long
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker on every composition links content changes to the measure policy
        // that reads it.
        contentTracker.value = Unit
        // Only an unset source is overwritten; a source that was already recorded as something
        // else is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // This must come before createRefs, so that each composition creates its references from a
        // cleared scope.
        scope.reset()
        with(scope) {
            val (actionBarRef,
                supplierDetailsRef,
                lazyColumnRef,
                buttonRef) = scope.createRefs()

            ActionBar(title = title,
                modifier = Modifier.constrainAs(ref = actionBarRef,
                    constrainBlock = remember { ActionBarTopConstraint }))

            // Constrain blocks are remembered with the reference they depend on as the key, so a
            // new block is built only when that reference changes. Keyless blocks are built once.
            SupplierDetailsItem(item = supplier.toSupplierDetailsItemParam(),
                more = false,
                modifier = Modifier.constrainAs(ref = supplierDetailsRef,
                    constrainBlock = remember(actionBarRef) { actionBarRef.ConstrainStartTo() }),
                updateDetails = remember { SupplierDetailsFirstAction },
                removeSupplier = remember { SupplierDetailsSecondAction })

            LazyColumn(modifier = Modifier
                .padding(top = 30.dp)
                .constrainAs(ref = lazyColumnRef,
                    constrainBlock = remember(supplierDetailsRef) {
                        supplierDetailsRef.ConstrainLazyColumnTo()
                    }),
                state = listState,
                contentPadding = PaddingValues(bottom = 100.dp),
                content = LazyColumnContent(parameters = parameters,
                    menus = menus,
                    supplier = supplier,
                    selectedMenu = selectedMenu,
                    viewModel = viewModel,
                    isValid = isValid,
                    localKeyboard = localKeyboard))

            // The onClick action comes from type, which may be null, and carries the view model
            // and homeId.
            IpakGreenButton(modifier = Modifier
                .constrainAs(ref = buttonRef, constrainBlock = remember { ConstrainButtonBottom })
                .padding(horizontal = 18.dp),
                text = buttonText, enabled = isValid,
                onClick = type.ButtonClickAction(viewModel = viewModel,
                    homeId = homeId))
        }

        // SideEffect runs after every successful composition. Remembering it on scope and channel
        // reuses the same effect object until either of them changes.
        SideEffect(
            remember(scope, channel) {
                ConstraintLayoutSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}
