/*
 * Renders a titled single-line outlined text field for a service form and reports each accepted
 * edit through onValueChanged, while keeping its own TextFieldValue state in step with the
 * caller's text. Trailing components can fill the field in two ways, chosen by onClickWithAction
 * from the component's action string: from a contact picked in the system contacts picker, after
 * asking for READ_CONTACTS when needed, or from the phone number stored in prefs. A picked
 * contact's first phone number has its symbols stripped and its 998 prefix removed by
 * removePrefixFromNumber before it is written. The remaining helpers check text against allowed
 * prefixes and choose the keyboard type.
 */
package com.dravilor.mobile.screen.myhome.addService.item

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.ComponentModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierValueModel
import com.dravilor.mobile.helpers.removeSymbolsFromPhoneNumber
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.front.p2p.hasContactPermission
import com.dravilor.mobile.screen.myhome.payment.items.MyVisualTransformation
import com.dravilor.mobile.theme.roboto
import com.aldavik.shared_pref.api.Prefs

/**
 * Action strings matched by onClickWithAction; a component with any other action, or none, does
 * nothing when tapped.
 */
private const val MYCONTACTS = "MYCONTACTS"
private const val MYPHONE = "MYPHONE"

/**
 * Draws the title, the field and its trailing icons; maxLength 0 means no length limit, and type
 * selects the keyboard through getKeyboardType.
 */
@Composable
fun ServiceEditTextItem(
    text: String,
    title: String,
    hint: String,
    type: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Long = 0,
    mask: String = "",
    components: ComponentModel? = null,
    isEditable  : Boolean = true,
) {
    // Local field state survives recomposition and starts empty so that the checks below seed it
    // from the caller's text.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    // While the local value is blank it is reseeded from text with the cursor at the end, so the
    // caller's value appears on first composition and after a clear; once the field holds text, a
    // different non-blank text from the caller is not copied in.
    if (textState.value.text.isBlank()) {
        textState.value =    TextFieldValue(text, selection = TextRange(text.length))}
    // A blank text from the caller empties the field on every recomposition, which is how clearing
    // the value from outside takes effect.
    if(text.isBlank()) textState.value = TextFieldValue("")

    // The host context is cast to MvvmActivity, so this composable needs that activity type; prefs
    // supplies the user's phone for the MYPHONE action.
    val activity = LocalContext.current as MvvmActivity
    val prefs = (activity as? MvvmActivity)?.prefs

    // The mask is applied only when it consists of '#' placeholders and spaces
    val visualTransformation : VisualTransformation = if(mask.isNotEmpty() && mask.firstOrNull { it != '#' && it != ' ' } == null) {
        MyVisualTransformation(mask)
    }else{
        // Any other character leaves the text unformatted; for example, the '+' in "+998 ##" does,
        // and an empty mask also lands here.
        VisualTransformation.None
    }

    // Launcher for the contacts picker; its callback is remembered per activity and
    // onValueChanged, so it always calls the current callback, and results without data or without
    // RESULT_OK are ignored.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(), remember(activity, onValueChanged) {
            { result: ActivityResult ->
                result.data?.let { intent ->
                    if (result.resultCode == Activity.RESULT_OK)
                        // Any exception from the contact lookups is swallowed and leaves the field
                        // unchanged.
                        try {
                            intent.data?.let { contactUri ->
                                val contactId = activity.getContactIdFromUri(contactUri)
                                // Takes only the contact's first phone number, strips its symbols,
                                // then drops the country prefix, so the value holds a number
                                // despite its name.
                                val contactName =
                                    removePrefixFromNumber(
                                        activity.getPhonesFromContactId(contactId).firstOrNull()
                                            .removeSymbolsFromPhoneNumber()
                                    )
                                // A blank result neither reports a change nor touches the field.
                                if (contactName.isNotBlank()) {
                                    onValueChanged(contactName)
                                    // The local state is set as well, so the picked number shows
                                    // at once with the cursor at its end.
                                    textState.value = TextFieldValue(contactName, selection = TextRange(contactName.length))
                                }
                            }
                        } catch (e: Exception) {
                        }
                }
            }
        })

    // When the permission is granted the picker opens immediately; a denial does nothing.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { fl: Boolean ->
            if (fl) {
                launcher.launch(
                    Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                )
            }
        }

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        IpakComposeText(
            text = title,
            fontSize = 14.sp,
            color = colorResource(R.color.textColorBlackWhite),
            modifier = Modifier.padding(start = 18.dp, bottom = 2.dp),
            fontWeight = FontWeight.SemiBold,
            fontFamily = roboto
        )

        OutlinedTextField(
            value = textState.value,
            onValueChange = remember(maxLength, onValueChanged) { {

                // With a limit set, an edit longer than maxLength is rejected whole, neither
                // reported nor shown; for example, with maxLength 9 and nine characters entered,
                // typing a tenth keeps the previous value. The length counts the raw text, not the
                // masked display.
                if (maxLength != 0L){
                   if ( it.text.length <= maxLength){
                       onValueChanged(it.text)
                       textState.value = it
                   }
                }else{
                    onValueChanged(it.text)
                    textState.value = it
                }
            } },
            keyboardOptions = KeyboardOptions(
                keyboardType = getKeyboardType(type)
            ),
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            isError = false,
            shape = RoundedCornerShape(10.dp),

            enabled = isEditable,
            readOnly = !isEditable,
            visualTransformation = visualTransformation,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(R.color.textColorBlackWhite),
                cursorColor = colorResource(R.color.colorAccent),
                focusedBorderColor = colorResource(R.color.green),
                unfocusedBorderColor = colorResource(R.color.outlined_text_border),
                backgroundColor = if (!isEditable) colorResource(R.color.inputDisabledBackgroundColor) else Color.Transparent
            ),

            placeholder = {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    IpakComposeText(
                        text = hint,
                        color = colorResource(R.color.textColorHint),
                        fontSize = 14.sp,
                    )
                }
            },

            trailingIcon = {
                val trailingIcons = components?.trailing
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clear icon appears only when the caller's text is non-empty and the
                    // field is editable, and it resets both the caller's value and the local
                    // state.
                    if (text.isNotEmpty() && isEditable) {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear_40),
                            contentDescription = "Clear text",
                            modifier = Modifier.clickable(onClick = remember(onValueChanged) {
                                {
                                    onValueChanged("")
                                    textState.value = TextFieldValue("", selection = TextRange(0))
                                }
                            })
                        )
                    }
                    // Each trailing component can draw a text button, shown only while the field
                    // is empty, and an icon; both run the same action.
                    trailingIcons?.forEach { component ->
                        if (component.text.isNotBlank() && text.isEmpty()) {
                            IpakComposeText(
                                text = component.text ?: "",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(horizontal = 12.dp)
                                    .background(
                                        color = colorResource(R.color.viewBackground2),
                                        shape = RoundedCornerShape(10.dp)
                                    )
                                    .padding(top = 12.dp, bottom = 12.dp, start = 16.dp, end = 16.dp)
                                    .clickableWithoutRipple {
                                        onClickWithAction(
                                            activity,
                                            launcher,
                                            permissionLauncher,
                                            onValueChanged,
                                            prefs,
                                            textState,
                                            component.action ?: ""
                                        )
                                    },
                                textAlign = TextAlign.Center
                            )
                        }
                        // The icon is shown whenever its light link is non-blank, whatever the
                        // field contains.
                        if (component.icon.links.light.isNotBlank()) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(component.icon.links.light)
                                    .crossfade(true)
                                    .memoryCachePolicy(CachePolicy.ENABLED)
                                    .build(),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(end = 8.dp)
                                    .clickableWithoutRipple {
                                        onClickWithAction(
                                            activity,
                                            launcher,
                                            permissionLauncher,
                                            onValueChanged,
                                            prefs,
                                            textState,
                                            component.action ?: ""
                                        )
                                    }
                            )
                        }

                    }

                }
            }

        )
    }
}

/**
 * Runs a trailing component's action: MYCONTACTS opens the contacts picker and MYPHONE inserts the
 * stored phone number.
 */
private fun onClickWithAction(
    activity: MvvmActivity,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    onValueChanged: (String) -> Unit,
    prefs: Prefs?,
    textState: MutableState<TextFieldValue>,
    action: String
) {
    if (action == MYCONTACTS) {
        // With the permission held the picker opens directly; otherwise the permission request's
        // callback opens it after a grant.
        if (hasContactPermission(activity)) {
            launcher.launch(
                Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
            )
        } else {
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    } else if (action == MYPHONE) {
        // If prefs or the stored phone is missing, an empty string is reported and shown.
        onValueChanged(prefs?.userPhone ?: "")
        textState.value = TextFieldValue(prefs?.userPhone ?: "", selection = TextRange((prefs?.userPhone ?: "").length))
    }
}


/**
 * Returns true when there are no prefixes, or when the text is shorter than the first prefix's
 * value length and so too short to judge. Otherwise it returns true only if the text starts with
 * some prefix's display; for example, with displays "90" and "91", "9012" passes and "9312" fails.
 * A null display becomes "", which matches any text.
 */
fun validateByPrefix(text: String, prefix: List<SupplierValueModel>):Boolean {
    if(prefix.isEmpty()) return true
    if(text.length < prefix.firstOrNull()?.value?.length.orZero()) return true

    var isValid = false
    prefix.forEach {
        // Once a match is found, the remaining prefixes are skipped.
        if(!isValid) {
            val display = it.display ?: ""
            isValid = text.startsWith(display)
        }
    }
    return isValid
}
/**
 * Numbers of nine characters or fewer are returned unchanged; longer ones lose a leading "998" or
 * "+998", so "998901234567" and "+998901234567" both become "901234567".
 */
fun removePrefixFromNumber(number: String):String{
    return  if (number.length >  9){
        var cleanedUpSting = number
        if (cleanedUpSting.startsWith("998")) cleanedUpSting = cleanedUpSting.substring(3)
        // Tests and cuts the original number, so the "+998" case replaces the earlier result
        // rather than building on it.
        if (number.startsWith("+998")) cleanedUpSting =  number.substring(4)
         cleanedUpSting
    }else{
        number
    }
}

/**
 * Only "num" gives the numeric keyboard; every other value, including an empty string, gives text.
 */
fun getKeyboardType(type: String): KeyboardType {
    return when(type){
        "num" -> KeyboardType.Number
        else -> KeyboardType.Text
    }
}
