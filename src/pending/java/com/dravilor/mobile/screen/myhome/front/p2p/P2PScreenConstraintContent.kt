/*
 * Draws the body of a transfer-to-another-person screen inside a ConstraintLayout: an action bar,
 * a header image with two texts, a receiver entry column and a confirm button. The class holds the
 * layout plumbing (content tracker, composition source, scope, channel, start and end states)
 * together with the screen's data, state holders and callbacks. Calling the instance as a
 * composable marks the content as composed, resets the scope, builds every child with constraints
 * chained from the action bar downward, and finally hands the scope to the layout through the
 * channel once composition is applied. Typing updates the shared text and asks the view model to
 * check the receiver. The confirm button picks one of two view model calls by action type.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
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
import kotlinx.coroutines.channels.Channel

/**
 * Every MutableState here belongs to the caller, so writing to text, showSheet or contentTracker
 * inside this content recomposes whoever else reads those states.
 */
internal class P2PScreenConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<Any>,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val title: String,
    val buttonText: String,
    val isValid: Boolean,
    val holderByCardNumber: CardHolderDataModel?,
    val holderByPhone: CardByPhoneDataModel?,
    val text: MutableState<String>,
    val isPhone: MutableState<Boolean>,
    val viewModel: P2PViewModel,
    val showSheet: MutableState<Boolean>,
    val launcher: ManagedActivityResultLauncher<Array<String>, List<Contact>>,
    val activity: MvvmActivity,
    val action: SuppliersActionType,
    val homeId: Long,
    val editUiModel: P2PEditUiModel
) {
    @Composable
    operator fun invoke() {
        // Tells the enclosing ConstraintLayout that its content has been composed
        contentTracker.value = Unit
        // Only the transition from Unknown to Content is made, so a source that is already set is
        // never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting clears the references and constraints left from the previous pass, so the
        // createRefs call below starts from an empty scope on every recomposition.
        scope.reset()
        with(scope) {
            // Six references are destructured positionally, one for each child constrained below;
            // adding a child means adding a name here in the matching slot.
            val (
                actionBar,
                transferFromCard,
                bankService,
                transferText,
                cardNumerAndPhone,
                confirmButton
            ) = createRefs()
            // The action bar's constraint block is empty, so it keeps the layout's default
            // placement and serves as the anchor the image below hangs from.
            ActionBar(title, Modifier.constrainAs(actionBar) {})
            Image(
                painter = painterResource(id = R.drawable.ic_transfer_from_card),
                "",
                Modifier
                    .padding(start = 18.dp, 23.dp)
                    .constrainAs(transferFromCard) {
                        // The image shares the action bar's start edge and sits directly under it,
                        // with its own 18dp start and 23dp top padding applied before the
                        // constraint.
                        start.linkTo(actionBar.start)
                        top.linkTo(actionBar.bottom)
                    }
            )
            IpakComposeText(
                text = stringResource(id = R.string.bank_service),
                modifier = Modifier
                    .constrainAs(bankService) {
                        // The bank service text sits to the right of the image with tops aligned;
                        // its padding comes after constrainAs, so it insets the text within its
                        // constrained box.
                        start.linkTo(transferFromCard.end)
                        top.linkTo(transferFromCard.top)
                    }
                    .padding(start = 10.dp, top = 23.dp, end = 18.dp),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp
            )
            IpakComposeText(
                text = stringResource(id = R.string.transfer_to_another_person),
                modifier = Modifier
                    .constrainAs(transferText) {
                        // Aligning with the image's start rather than its end puts the bold title
                        // back on the left edge, under the bank service text.
                        start.linkTo(transferFromCard.start)
                        top.linkTo(bankService.bottom)
                    }.padding(start = 10.dp, end = 18.dp, top = 0.dp),
                color = colorResource(id = R.color.textColorBlackWhite),
                fontWeight = FontWeight(600),
                fontSize = 16.sp
            )
            // Here padding is applied before constrainAs, so the 35dp top and 18dp side insets are
            // part of the constrained size rather than inside it.
            Column(
                modifier = Modifier.padding(
                    top = 35.dp,
                    start = 18.dp,
                    end = 18.dp
                ).constrainAs(cardNumerAndPhone) {
                    start.linkTo(transferText.start)
                    top.linkTo(transferText.bottom)
                },
            ) {
                IpakComposeText(
                    text = stringResource(id = R.string.card_number_and_phone_number),
                    modifier = Modifier.padding(start = 10.dp, top = 0.dp, 0.dp, 0.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = roboto
                )
                // Holder names render only when a lookup result exists; a result with a null
                // holder shows an empty line, and if both results are present both lines appear.
                holderByCardNumber?.let {
                    IpakComposeText(
                        text = it.holder ?: "",
                        modifier = Modifier
                            .padding(start = 10.dp, top = 0.dp, 0.dp, 0.dp),
                        color = colorResource(id = R.color.in_done)
                    )
                }
                holderByPhone?.let {
                    IpakComposeText(
                        text = it.holder ?: "",
                        modifier = Modifier
                            .padding(start = 10.dp, top = 0.dp, 0.dp, 0.dp),
                        color = colorResource(id = R.color.in_done)
                    )
                }
                // Each edit stores the raw text and then calls checkReceiver with the isPhone
                // value read at that moment, since nothing here changes isPhone. The field is
                // disabled once a phone lookup has returned a holder, while a card-number result
                // leaves it editable. The mask follows isPhone: 3-2-3-2-2 groups (12 digits) for a
                // phone, 4-4-4-4 groups (16 digits) for a card. A phone keyboard is used in both
                // cases.
                OutlinedTextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        viewModel.checkReceiver(it, isPhone.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .height(52.dp),
                    enabled = holderByPhone == null,
                    placeholder = {
                        IpakComposeText(text = stringResource(id = R.string.card_number_and_phone_number))
                    },
                    trailingIcon = {
                        if (text.value.isNotEmpty()) {
                            // With text present the trailing icon clears both the entered text and
                            // the view model's holder result together, so the input and the shown
                            // holder name are reset as a pair.
                            IconButton(onClick = {
                                text.value = ""
                                viewModel.clearHolder()
                            }) {
                                Icon(Icons.Default.Clear, contentDescription = "")
                            }
                        } else {
                            // Opens the contact picker, asking for contacts access first
                            IconButton(onClick = {
                                if (ContextCompat.checkSelfPermission(
                                        activity,
                                        Manifest.permission.READ_CONTACTS
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // If contacts access is already granted, one tap opens the
                                    // sheet directly. Otherwise the tap only starts a permission
                                    // request through the launcher and does not open the sheet.
                                    showSheet.value = true
                                } else {
                                    launcher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
                                }
                            }) {
                                Icon(Icons.Default.Person, contentDescription = "")
                            }
                        }
                    },
                    visualTransformation = MyVisualTransformation(
                        if (isPhone.value) "### ## ### ## ##" else "#### #### #### ####"
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(10.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colorResource(id = R.color.textColorBlackWhite),
                        focusedBorderColor = colorResource(id = R.color.green),
                        unfocusedBorderColor = colorResource(id = R.color.outlined_text_border),
                        cursorColor = colorResource(id = R.color.colorAccent)
                    )
                )
            }

            // The validity flag is passed positionally as the button's third argument. An empty
            // constraint block leaves the button at the layout's default position.
            IpakGreenButton(
                modifier = Modifier.constrainAs(confirmButton) {}.padding(horizontal = 18.dp),
                text = buttonText,
                isValid,
                onClick = {
                    when (action) {
                        // DEFAULT starts a new transfer tied to homeId, while REEDIT updates an
                        // existing entry from editUiModel alone; homeId plays no part in that
                        // branch.
                        SuppliersActionType.DEFAULT -> {
                            viewModel.transferToAnotherPersonNew(homeId, editUiModel)
                        }

                        SuppliersActionType.REEDIT -> {
                            viewModel.updateCommonSupplier(editUiModel)
                        }
                    }
                })
        }

        // Hands the composed constraints over to the layout once composition is applied
        val onCommit = remember(scope, channel) {
            {
                // The scope is sent only once both start and end states are non-null. trySend does
                // not suspend, so if the channel cannot take the value this attempt is simply
                // dropped.
                if (start.value != null && end.value != null) {
                    channel.trySend(scope)
                }
            }
        }
        // SideEffect runs the remembered lambda after every successful composition, so the scope
        // is offered again on each recomposition. Keying remember on scope and channel keeps the
        // same lambda until one of them changes.
        SideEffect(onCommit)
    }
}
