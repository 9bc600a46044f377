/*
 * Composes the constraint-layout content of the loan-repayment form: a supplier icon, category
 * name and title, then a column with repayment-type and branch choosers and a contract-number
 * field. Selections and typed input go to the P2lViewModel, while the displayed values come from
 * the parameters. Each composition marks the tracker state, resets the scope's constraints, and
 * finally may signal the channel.
 */
package com.dravilor.mobile.screen.myhome.front.p2l

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItem
import com.dravilor.mobile.screen.myhome.addService.item.ParamsChooserItemParams
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.uikit.composables.image.IpakAsyncImageView
import kotlinx.coroutines.channels.Channel

@Composable
internal fun P2lConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    supplier: SupplierModel,
    viewModel: P2lViewModel,
    loanUiModel: LoanUiModel?,
    branches: List<KeyValueModel>,
    myLoanId: String,
    isEarly: Boolean?,
    mfo: String
) {
    // Writing the tracker state on every composition notifies anything observing contentTracker
    // that this content recomposed.
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so the first recorded origin is never overwritten on
    // later recompositions.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the scope first keeps refs and constraints from the previous composition from
    // piling up alongside the new ones.
    scope.reset()
    with(scope) {
        val (anchorRef, iconRef, nameRef, titleRef, textFieldRef) = scope.createRefs()
        // The 15dp padding outside the 30dp size makes a 60dp square, pushed a further 23dp down
        // by the outer top padding.
        IpakAsyncImageView(
            supplier.iconResourceModel.links.light,
            supplier.iconResourceModel.links.dark,
            Modifier
                .padding(top = 23.dp)
                .constrainAs(iconRef) {
                    top.linkTo(anchorRef.bottom)
                    this.start.linkTo(parent.start)
                }
                .padding(15.dp)
                .size(30.dp)
        )
        IpakComposeText(
            text = supplier.categoryModel.name,
            modifier = Modifier
                .constrainAs(nameRef) {
                    top.linkTo(parent.top)
                    this.start.linkTo(iconRef.end)
                }
                .padding(start = 10.dp, top = 23.dp, end = 18.dp),
            color = colorResource(id = R.color.textColorBlack66Grey),
            fontSize = 14.sp
        )
        IpakComposeText(
            text = supplier.title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(nameRef.bottom)
                    this.start.linkTo(iconRef.end)
                }
                .padding(start = 10.dp, end = 18.dp),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 16.sp,
            fontWeight = FontWeight.W600
        )
        Column(
            modifier = Modifier
                .padding(top = 30.dp)
                .constrainAs(textFieldRef) {
                    top.linkTo(titleRef.bottom)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The selected version is the first item whose id, read with toBoolean(), equals
            // isEarly; a null isEarly matches no item, so nothing is preselected.
            ParamsChooserItem(
                params = ParamsChooserItemParams(
                    title = stringResource(R.string.repayment_type),
                    items = viewModel.listOfVersion,
                    selectedItem = viewModel.listOfVersion.firstOrNull { it.id.toBoolean() == isEarly },
                ),
                { viewModel.onVersionSelected(it) }
            )
            // The first branch whose display equals the loan's branch or mfo is selected; with no
            // loan model the loan comparison is against null. The chooser is locked once a loan
            // model exists.
            ParamsChooserItem(
                params = ParamsChooserItemParams(
                    title = stringResource(R.string.bank_code_filial),
                    items = branches,
                    selectedItem = branches.firstOrNull { it.display == loanUiModel?.branch || it.display == mfo },
                ),
                { viewModel.onBranchSelected(it) },
                isEnabled = loanUiModel == null
            )
            IpakComposeText(
                text = stringResource(id = R.string.contract_number),
                modifier = Modifier.padding(start = 36.dp, top = 18.dp, bottom = 2.dp)
            )
            // The field shows only the myLoanId passed in, so typed digits appear only after the
            // view model's change comes back through the caller. It is disabled when a loan model
            // is present.
            OutlinedTextField(
                value = myLoanId,
                onValueChange = { viewModel.onMyLoanIdChanged(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp)
                    .height(52.dp),
                placeholder = { IpakComposeText(text = stringResource(id = R.string.choose)) },
                trailingIcon = { P2lMyLoanIdTrailingIcon(loanUiModel, myLoanId, viewModel) },
                enabled = loanUiModel == null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedTextColor = colorResource(id = R.color.textColorBlackWhite),
                    disabledTextColor = colorResource(id = R.color.textColorBlackWhite),
                    focusedTextColor = colorResource(id = R.color.textColorBlackWhite),
                    cursorColor = colorResource(id = R.color.colorAccent),
                    disabledBorderColor = colorResource(id = R.color.outlined_text_border),
                    unfocusedBorderColor = colorResource(id = R.color.outlined_text_border),
                    focusedBorderColor = colorResource(id = R.color.green),
                ),
            )
        }
    }
    // The remembered lambda stays the same instance while scope and channel are unchanged. After
    // each successful composition it sends a signal only when the start and end states differ;
    // trySend does not suspend, and its result is ignored.
    SideEffect(
        remember(scope, channel) {
            {
                if (start.value != end.value) {
                    channel.trySend(Unit)
                }
            }
        }
    )
}
