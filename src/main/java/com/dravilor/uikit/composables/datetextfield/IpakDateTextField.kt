/*
 * A date input field that keeps the typed text as digits only. Once the text reaches the pattern's
 * length, it parses the text with a strict UTC formatter, checks the date against optional bounds
 * and reports the millis, or null, to the caller. The calendar button opens a picker dialog whose
 * choice also goes to the caller. The effect at the end rewrites the text whenever the caller
 * passes back a new non-null selectedDateMillis.
 */
package com.dravilor.uikit.composables.datetextfield

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.dravilor.uikit.R
import com.dravilor.uikit.composables.datepicker.IpakDatePickerDialog
import com.dravilor.uikit.composables.textfield.IpakTextField
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun IpakDateTextField(
    selectedDateMillis: Long?,
    label: String,
    modifier: Modifier = Modifier,
    minDateMillis: Long? = null,
    maxDateMillis: Long? = null,
    placeholder: String = "",
    format: DateInputFormat = DateInputFormat.InquiryDateInputFormat,
    enabled: Boolean = true,
    forceError: Boolean = false,
    @StringRes labelRes: Int? = null,
    @StringRes errorText: Int? = null,
    onDateSelected: (Long?) -> Unit,
) {
    val context = LocalContext.current
    // The caller's own error (a form rule) shows when the field's date check has none.
    val callerError = errorText?.let { stringResource(id = it) }.orEmpty()
    // The local errorText below shadows the errorText parameter, which is why the parameter is
    // turned into callerError first.
    var showDatePickerDialog by rememberSaveable { mutableStateOf(false) }
    var errorText by rememberSaveable { mutableStateOf("") }

    // Built once, with the first format. Strict parsing rejects a value such as month 13 instead
    // of rolling it into the next year. Formatting and parsing share one zone, so millis turn into
    // text and back without shifting a day.
    val dateFormatter = remember {
        SimpleDateFormat(format.pattern, Locale.getDefault()).apply {
            isLenient = false
            timeZone = UTC
        }
    }

    var text by rememberSaveable {
        mutableStateOf(selectedDateMillis?.let { dateFormatter.format(it) } ?: "")
    }

    // Both bounds are inclusive. An unparseable date (null) gets the same message as an
    // out-of-range one.
    val validate: (Long?) -> String = { date ->
        if (date == null || (minDateMillis != null && date < minDateMillis) || (maxDateMillis != null && date > maxDateMillis))
            context.getString(R.string.date_max_limit_error) else ""
    }

    IpakTextField(
        value = text,
        placeholder = placeholder.ifEmpty { label },
        onValueChange = { input ->
            if (input.length <= format.pattern.length && input.all { it.isDigit() }) {
                text = input
                val value = input.trim()
                when {
                    // empty/incomplete
                    value.isEmpty() || value.length < format.pattern.length -> {
                        errorText = ""
                        onDateSelected(null)
                    }

                    else -> {
                        // parsing
                        val date = runCatching { dateFormatter.parse(value) }.getOrNull()?.time
                        errorText = validate(date)
                        onDateSelected(date)
                    }
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        label = labelRes?.let { stringResource(id = labelRes) } ?: errorText.ifBlank { callerError },
        isError = forceError || errorText.isNotBlank(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        visualTransformation = format.ipakInputMask.visualTransformation,
        trailingIcon = {
            IconButton(
                onClick = { showDatePickerDialog = true }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = null,
                )
            }
        }
    )
    // Picking a date clears the error but leaves the text alone. The text changes only once the
    // caller feeds the date back through selectedDateMillis.
    if (showDatePickerDialog) {
        IpakDatePickerDialog(
            initialDateMillis = selectedDateMillis,
            startDateMillis = minDateMillis,
            endDateMillis = maxDateMillis,
            onDismissRequest = { showDatePickerDialog = false },
            onClear = {
                text = ""
                errorText = ""
                onDateSelected(null)
            },
            onDateSelected = { date ->
                errorText = ""
                onDateSelected(date)
            }
        )
    }

    // A null selection leaves the text untouched, so a half-typed entry that reports null is not
    // wiped.
    LaunchedEffect(selectedDateMillis) {
        if (selectedDateMillis != null) text = dateFormatter.format(selectedDateMillis)
    }
}

val UTC: TimeZone = TimeZone.getTimeZone("UTC")
