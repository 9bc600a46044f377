/*
 * Lays out the update-account screen inside a ConstraintLayout: a read-only supplier card pinned
 * to the top, a scrolling list of parameter rows with a details entry under the card, and a save
 * button pinned to the bottom. Parameter rows and the details entry receive the view model, and
 * the button sends homeId and accountId to updateAccount.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.ext.toSupplierDetailsItemParam
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.SupplierDetailsItem

@Composable
internal fun ConstraintLayoutScope.UpdateAccountConstraintContent(
    favorite: FavoriteDataModel?,
    listState: LazyListState,
    parametrs: List<SupplierParameterModel>,
    viewModel: UpdateAccountViewModel,
    isValid: Boolean,
    localKeyboard: SoftwareKeyboardController?,
    homeId: Long,
    accountId: String
) {
    // createRefs yields the references destructured here, and each is bound once by constrainAs
    // below.
    val (
        supplierId,
        parametresId,
        buttonId
    ) = createRefs()

    // The supplier card only shows the account here: no delete, and editing does nothing.
    SupplierDetailsItem(
        param = favorite.toSupplierDetailsItemParam(),
        isDeletable = false,
        modifier = Modifier.constrainAs(supplierId, ParentTopStartEndConstraints),
        onDeleteClick = {},
        onEditClick = {}
    )

    // The list gets 100 dp of end padding, so its last entries can scroll above the bottom-pinned
    // button.
    LazyColumn(
        modifier = Modifier
            .padding(top = 30.dp)
            .constrainAs(parametresId, BottomOfServiceConstraints(supplierId)),
        state = listState,
        contentPadding = PaddingValues(bottom = 100.dp)
    ) {
        // Each index builds its own ItemContent with the whole list, and Content picks the row
        // from the index.
        items(parametrs.size) { ItemContent(parametrs, viewModel).Content(this, it) }
        item {
            // The details entry always comes last, after every parameter row, and it still shows
            // when parametrs is empty.
            FavoriteDetails(favorite, parametrs, isValid, localKeyboard, viewModel).Content(this)
        }
    }
    IpakGreenButton(
        modifier = Modifier
            .constrainAs(buttonId) {
                bottom.linkTo(parent.bottom)
                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)
            }
            .padding(horizontal = 18.dp),
        text = stringResource(id = R.string.save),
        onClick = { viewModel.updateAccount(homeId, accountId) },
    )
}
