/*
 * Builds the body of a peer-to-peer transfer screen inside an existing ConstraintLayout scope: a
 * toolbar, a logo with two header texts, a column holding the input label, any looked-up holder
 * names and one card-or-phone field, and a green action button. The caller provides the scope, the
 * shared content-tracker state and the helper-change callback. invoke writes the tracker, resets
 * the scope, creates references and builds the children, then compares the scope's helper hash
 * with its earlier value. Typed input flows through text and isPhone into PhoneNumberInputChange
 * and viewModel, and the button click goes to P2PAction.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderDataModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.myhome.composeViews.ActionBar
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.payment.items.MyVisualTransformation
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.theme.roboto

/**
 * Every value is fixed at construction, so a new instance is needed whenever title, isValid, the
 * holder models or editUiModel change. text, isPhone and showSheet are shared MutableState, so
 * reading their values during invoke subscribes this composition to later writes.
 */
class P2PConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val buttonText: String,
    private val isValid: Boolean,
    private val holderByCardNumber: CardHolderDataModel?,
    private val holderByPhone: CardByPhoneDataModel?,
    private val text: MutableState<String>,
    private val isPhone: MutableState<Boolean>,
    private val viewModel: P2PViewModel,
    private val showSheet: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: MvvmActivity,
    private val action: SuppliersActionType,
    private val homeId: Long,
    private val editUiModel: P2PEditUiModel?,
) {

    /**
     * Declared as an operator, so an instance can be called like a composable function, as
     * content(), from the enclosing layout's content lambda.
     */
    @Composable
    operator fun invoke() {
        // The value written is always Unit, so readers of contentTracker only see a change if that
        // state was created with a policy that treats equal values as changes.
        contentTracker.value = Unit
        // Read before reset so the value reflects helpers from the previous composition, which
        // makes the comparison at the end meaningful.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's earlier references and helpers so that createRefs below starts from
        // an empty set on every recomposition rather than adding to the old one.
        scope.reset()
        // Makes createRefs and the constrainAs modifier available as members of the caller's
        // scope.
        with(scope) {
            // Destructures six references, one for each top-level child below, and each is passed
            // to exactly one constrainAs call.
            val (topLayout, imgTopBarLogo, textTopBarLeftText, textTopBarLogo, uiLayout, buttonNext) =
                createRefs()

            // The toolbar's reference is then passed to the logo's constraint block, so the logo
            // is positioned relative to it.
            ActionBar(
                text = title,
                modifier = Modifier.constrainAs(
                    ref = topLayout,
                    constrainBlock = ConstrainFillParent,
                )
            )
            // The empty contentDescription gives the logo no spoken label. Its reference anchors
            // both header texts.
            Image(
                painter = painterResource(id = R.drawable.ic_transfer_from_card),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = 18.dp,
                        top = 23.dp,
                    )
                    .constrainAs(
                        ref = imgTopBarLogo,
                        constrainBlock = ConstrainBelowToolbar(
                            toolbar = topLayout,
                        )
                    ),
            )
            // Its block takes only the logo reference, while the larger text below takes both the
            // logo and this text, so this text must be constrained before that one can be.
            IpakComposeText(
                text = stringResource(id = R.string.bank_service),
                modifier = Modifier.constrainAs(
                    ref = textTopBarLeftText,
                    constrainBlock = ConstrainBesideImage(
                        image = imgTopBarLogo,
                    )
                )
                    .padding(start = 10.dp, top = 23.dp, end = 18.dp),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp,

                )
            // Placed using both the logo and the service text. Its reference in turn anchors the
            // input column, linking the chain toolbar, logo, texts, column.
            IpakComposeText(
                text = stringResource(id = R.string.transfer_to_another_person),
                modifier = Modifier.constrainAs(
                    ref = textTopBarLogo,
                    constrainBlock = ConstrainBetweenImageAndService(
                        image = imgTopBarLogo,
                        serviceName = textTopBarLeftText,
                    )
                )
                    .padding(start = 10.dp, top = 0.dp, end = 18.dp),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),

                )
            // Children stack top to bottom in source order: label, card-holder name, phone-holder
            // name, field. Only the field has a fixed height, 52dp.
            Column(
                modifier = Modifier
                    .padding(start = 18.dp, top = 35.dp, end = 18.dp)
                    .constrainAs(
                        ref = uiLayout,
                        constrainBlock = ConstrainBelowService(
                            service = textTopBarLogo,
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The one label covers both input kinds. The field's mask changes with isPhone:
                // the card mask groups 16 digits as 4-4-4-4, and the phone mask groups 12 digits
                // as 3-2-3-2-2. The placeholder always shows the card mask.
                IpakComposeText(
                    text = stringResource(id = R.string.card_number_and_phone_number),
                    modifier = Modifier
                        .padding(start = 10.dp, top = 0.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600), fontFamily = roboto,

                    )

                // Shown only when a card lookup produced a model. A null holder inside that model
                // still renders an empty text line.
                if (holderByCardNumber != null) {
                    // The in_done colour sets the looked-up name apart from the grey header text.
                    IpakComposeText(
                        text = holderByCardNumber.holder ?: "",
                        color = colorResource(id = R.color.in_done),
                        modifier = Modifier
                            .padding(start = 10.dp, top = 0.dp)
                    )
                }
                // The two checks are independent, so when both models are non-null both names
                // appear, card holder first.
                if (holderByPhone != null) {
                    // The same non-null holderByPhone also disables the field, because enabled is
                    // holderByPhone == null, so the number cannot be edited after a phone match.
                    IpakComposeText(
                        text = holderByPhone.holder ?: "",
                        color = colorResource(id = R.color.in_done), modifier = Modifier
                            .padding(start = 10.dp, top = 0.dp)
                    )
                }

                // A single field takes either a card number or a phone number. isPhone picks the
                // display mask, and PhoneNumberInputChange keeps text and isPhone updated as the user
                // types.
                OutlinedTextField(
                    value = text.value,
                    onValueChange = PhoneNumberInputChange(isPhone, text, viewModel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 6.dp)
                        .height(52.dp),
                    enabled = holderByPhone == null,
                    placeholder = {
                        Text(
                            text = "#### #### #### ####",
                            color = colorResource(id = R.color.in_gray),
                            style = TextStyle(
                                fontSize = 16.sp
                            )
                        )
                    },
                    trailingIcon = {
                        P2PIcons(text, viewModel, showSheet, launcher, activity)
                    },
                    shape = RoundedCornerShape(size = 10.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colorResource(id = R.color.textColorBlackWhite),
                        focusedBorderColor = colorResource(id = R.color.green),
                        unfocusedBorderColor = colorResource(id = R.color.outlined_text_border),
                        cursorColor = colorResource(id = R.color.colorAccent),
                    ),
                    visualTransformation = MyVisualTransformation(
                        if (isPhone.value) "### ## ### ## ##" else "#### #### #### ####"
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                    ),
                    singleLine = true,
                    maxLines = 1
                )
            }
            // The button's enabled look comes only from isValid. What the click does is decided by
            // action, homeId and editUiModel inside P2PAction.
            IpakGreenButton(
                modifier = Modifier.constrainAs(
                    ref = buttonNext,
                    constrainBlock = P2PIconConstraints,
                )
                    .padding(horizontal = 18.dp, vertical = 0.dp),
                enabled = isValid,
                text = buttonText,
                onClick = P2PAction(action, viewModel, homeId, editUiModel),
            )
        }
        // Helpers changed during this composition: let the layout rebuild its constraints.
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, so no layout state
            // changes mid-composition. It is scheduled only in compositions where the hash
            // differs.
            SideEffect(onHelpersChanged)
        }
    }
}
