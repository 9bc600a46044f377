/*
 * Renders a phone-number field after a fixed +998 prefix, where the caller owns the digits and
 * gets every accepted change through onValueChanged. The text can come from typing, from the "my
 * number" action, or from picking a device contact. Picking a contact asks for contacts permission
 * if needed, opens the contact picker, and looks up the contact's phones through methods on the
 * hosting activity. If the contact has several numbers, a chooser dialog opens and its choice goes
 * through the same symbol and prefix cleaning before it reaches the caller. While isLoading is
 * true, a spinning loader takes the place of the clear button or "my number" action.
 */
package com.dravilor.mobile.screen.myhome.mnp.item

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.helpers.removeSymbolsFromPhoneNumber
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.addService.item.removePrefixFromNumber
import com.dravilor.mobile.screen.myhome.front.p2p.hasContactPermission
import com.dravilor.mobile.screen.myhome.mnp.dialog.SampleChooseDialog
import com.dravilor.mobile.screen.myhome.payment.items.MaskVisualTransformation

/**
 * Stateless for the text: value must be fed back from the caller's state, or typed input and
 * picked numbers never appear in the field.
 */
@Composable
fun MobileNumberInput(
    modifier: Modifier = Modifier,
    value: String,
    isLoading: Boolean,
    onValueChanged: (String) -> Unit,
    onMyNumberClick: () -> Unit
) {
    // Drives only the loader's rotation and runs for as long as the composable is in composition,
    // whether or not the loader is shown.
    val transition = rememberInfiniteTransition("")
    // The cast throws ClassCastException unless the composable is hosted directly by an
    // MvvmActivity. The activity is used both for the contact lookups and for the permission
    // check.
    val activity = LocalContext.current as MvvmActivity
    // Goes linearly from 0 to 360 over 1000 ms and restarts, so the loader makes one full turn per
    // second.
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
        ),
        label = ""
    )
    // Holds the text and cursor passed to the field. Its remembered initial value is overwritten
    // on the very next line.
    var tfv by remember { mutableStateOf<TextFieldValue>(TextFieldValue()) }
    // The flag shows the chooser dialog and the list holds its candidate numbers. Both are reset
    // together when the dialog closes.
    var numberChooser by remember { mutableStateOf<Pair<Boolean, List<String>>>(false to listOf()) }
    // Rebuilt from value on every recomposition with the cursor at the end, for example
    // "901234567" gives selection 9. Any cursor the user places elsewhere snaps back to the end
    // after the next change.
    tfv = TextFieldValue(value, TextRange(value.length))
    // Set only by a contact result that returned more than one phone number.
    if (numberChooser.first) {
        SampleChooseDialog(
            title = stringResource(R.string.choose_phone_number),
            list = numberChooser.second,
            onDismiss = remember { { numberChooser = false to listOf() } },
            onClick = remember(onValueChanged) {
                { number: String ->
                    removePrefixFromNumber(number.removeSymbolsFromPhoneNumber()).also {
                        // A blank result after cleaning leaves the current value untouched.
                        if (it.isNotBlank()) onValueChanged(it)
                    }
                    // The dialog closes after any click, including one whose number cleaned down
                    // to nothing.
                    numberChooser = false to listOf()
                }
            }
        )
    }
    // Receives the contact picker's result. The callback is re-remembered when activity or
    // onValueChanged changes, so it never calls a stale callback.
    val contact =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(),
            onResult = remember(activity, onValueChanged) {
                {
                    // A cancelled pick or a result without data does nothing.
                    if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                        // Any exception thrown during the lookup ends it silently, and the value
                        // stays as it was.
                        try {
                            val contactData = it.data
                            val contactUri = contactData?.data
                            if (contactData != null && contactUri != null) {
                                val contactId =
                                    activity.getContactIdFromUri(contactUri)
                                // Two or more numbers open the chooser. Otherwise the first number
                                // is used, and with an empty list firstOrNull yields null.
                                activity.getPhonesFromContactId(contactId).apply {
                                    if (size > 1) numberChooser =
                                        (true to this)
                                    else {
                                        // The same cleaning as the chooser path, so both routes
                                        // produce the same digit format.
                                        removePrefixFromNumber(
                                            this.firstOrNull().removeSymbolsFromPhoneNumber()
                                        ).also {
                                            if (it.isNotBlank()) onValueChanged(it)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            })
    // Once permission is granted, this opens the same picker as the contact icon. A denial does
    // nothing.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            contact.launch(intent)
        }
    }
    Column(
        modifier = modifier
            .background(colorResource(R.color.viewBackground))
    ) {
        IpakComposeText(
            text = stringResource(R.string.enter_phone_number),
            modifier = Modifier.padding(start = 16.dp, bottom = 4.dp),
            color = colorResource(id = R.color.textColorBlackWhite),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
        OutlinedTextField(
            value = tfv,
            // Keep digits only and ignore input longer than 9 digits
            onValueChange = remember(onValueChanged) { { tfv -> tfv.text.filter { it.isDigit() }.also { if (it.length <= 9) onValueChanged(it) } } },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(fontSize = 16.sp),
            leadingIcon = {
                Text("+998", style = TextStyle(
                    fontSize = 16.sp,
                ), color = colorResource(id = R.color.textColorGreyBlack))
            },
            trailingIcon = {
                Row(
                    modifier = Modifier.height(52.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is always the contact picker. The label "Clear text" is the content
                    // description for every image in this row.
                    val (icon, label) = Pair(R.drawable.ic_contact, "Clear text")
                    // Priority runs loading, then clear, then "my number". For example, isLoading
                    // with a non-empty value shows only the loader, with no clear button.
                    when {
                        isLoading -> Image(
                            painterResource(id = R.drawable.ic_card_loader),
                            label,
                            modifier = Modifier
                                .padding(end = 20.dp)
                                .fillMaxHeight()
                                .width(24.dp)
                                .rotate(angle),
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.in_done))
                        )

                        // Clearing sends "" to the caller. The field empties once the caller feeds
                        // that value back.
                        value.isNotEmpty() -> Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear_40),
                            label,
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickableWithoutRipple {
                                    val clearName = { onValueChanged("") }
                                    clearName()
                                })

                        else -> IpakComposeText(
                            text = stringResource(R.string.my_phone_number),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = 12.dp)
                                .background(
                                    color = colorResource(
                                        id = R.color.viewBackground2
                                    ),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 16.dp)
                                .clickableWithoutRipple {
                                    // The field does nothing itself here. Filling in the number is
                                    // left to the caller.
                                    onMyNumberClick()
                                },
                            textAlign = TextAlign.Center
                        )
                    }
                    // Shown in every state, including while loading, so a contact can be picked at
                    // any time.
                    Image(
                        painterResource(id = icon),
                        label,
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(end = 12.dp)
                            .clickableWithoutRipple {
                                // If permission is already held, the system request is skipped and
                                // the picker opens at once.
                                if (hasContactPermission(activity)) {
                                    val intent = Intent(
                                        Intent.ACTION_PICK,
                                        ContactsContract.Contacts.CONTENT_URI
                                    )
                                    contact.launch(intent)
                                } else permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                            })
                }
            },
            singleLine = true,
            visualTransformation = MaskVisualTransformation("## ### ## ##"),
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.textColorBlackWhite),
                cursorColor = colorResource(id = R.color.inputCursorColor),
                backgroundColor = colorResource(id = R.color.viewBackground),
                focusedBorderColor = colorResource(id = R.color.colorAccent),
                unfocusedBorderColor = colorResource(id = R.color.inputBorderInactive),
                errorBorderColor = colorResource(id = R.color.mgErrorStatusColor),
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal
            )
        )
    }
}

/**
 * Shows the loading state with an empty value. Because the composable casts LocalContext to
 * MvvmActivity, the preview renders only where that cast succeeds.
 */
@Preview
@Composable
private fun MobileNumberInputPrev() {
    MobileNumberInput(
        value = "",
        isLoading = true,
        onValueChanged = {},
        onMyNumberClick = {}
    )
}
