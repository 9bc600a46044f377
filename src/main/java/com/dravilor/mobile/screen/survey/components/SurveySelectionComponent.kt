/*
 * Draws one survey answer option as a rounded card and holds no state of its own; it reports taps
 * and typed answers back through callbacks. The caller's `selected` flag switches between two
 * looks. The read-only look shows a fixed active icon and, for free-text options, the saved
 * response. The editable look shows a checkbox or radio button that mirrors the option model's own
 * selected flag, chosen by question type. In the editable look, a checked free-text option expands
 * into an outlined text field with a clear button and a character counter; each edit goes to
 * onTextChanged, so the caller must feed the new text back through the model for the field to
 * change.
 */
package com.dravilor.mobile.screen.survey.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeCheckbox
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeCheckboxParams
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeRadioButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeRadioButtonParams
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.htmlText.HtmlText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionModel
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionOptionType
import com.dravilor.mobile.screen.survey.model.SurveyUiQuestionType

/**
 * Output depends only on param and selected; onSelected receives the negation of param.selected,
 * so the caller decides the new state and recomposes with an updated model.
 */
@Composable
fun VotingSelectionComponent(
    modifier: Modifier = Modifier,
    converter: EmojiConverter = EmojiConverter(),
    param: SurveyUiQuestionOptionModel,
    selected: Boolean,
    onTextChanged: (SurveyUiQuestionOptionModel, String) -> Unit = { _, _ -> },
    onSelected: (Boolean) -> Unit = {},
) {
    val borderSize = 1.dp
    val borderRadius = 15.dp

    // The border gets the stronger colour only in the editable look with the option checked; e.g.
    // selected=false and param.selected=true gives borderColor, while any case with selected=true
    // uses the divider colour.
    val borderColor = colorResource(
        id = if (!selected && param.selected) R.color.borderColor else R.color.survey_counter_divider_color
    )
    // The background stays transparent only when both flags are false; either the read-only look
    // or a checked option fills it with viewBackground2.
    val backgroundColor = colorResource(
        id = if (!selected && !param.selected) R.color.transparent else R.color.viewBackground2
    )

    // The suppression allows a constant-style name for a colour that still has to be read inside
    // composition, because colorResource is composable.
    @Suppress("LocalVariableName")
    val SUB_TEXT_COLOR = colorResource(id = R.color.textColorBlack66Grey)
    // Character cap for the free-text answer, enforced in onValueChange and shown in the counter
    // below the field.
    val maxLength = 250

    Column(
        modifier = modifier
            .border(width = borderSize, color = borderColor, shape = RoundedCornerShape(borderRadius))
            .background(color = backgroundColor, shape = RoundedCornerShape(borderRadius))
            .padding(start = 20.dp, end = 16.dp)
            .padding(vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .clickableWithoutRipple {
                    // Tapping anywhere on the header row toggles the option, and the checkbox and
                    // radio button below only display param.selected; e.g. with
                    // param.selected=true the callback gets false.
                    onSelected(!param.selected)
                },
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A blank title is skipped so the card does not reserve an empty line; emoji codes
                // in a non-blank title are turned into characters before display.
                if (param.text.isNotBlank()) {
                    IpakComposeText(
                        text = converter.replaceEmojiCodesWithUTF8(param.text),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                // The handler is read here, during composition, because the link callback runs
                // later, outside composition.
                val uriHandler = LocalUriHandler.current
                HtmlText(
                    text = param.subText,
                    style = TextStyle(
                        color = SUB_TEXT_COLOR,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                    onLinkClicked = { url ->
                        uriHandler.openUri(url)
                    },
                    urlStyle = SpanStyle(
                        color = colorResource(id = R.color.accent_color),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline,
                    ),
                )
            }
            // In the read-only look only plain options get the active icon in the header; a
            // free-text option shows its icon beside the saved response further down instead.
            if (selected) {
                when (param.type) {
                    SurveyUiQuestionOptionType.OPTION -> {
                        Image(
                            painter = painterResource(id = R.drawable.ic_selector_active),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            contentScale = ContentScale.Inside,
                        )
                    }
                    SurveyUiQuestionOptionType.TEXT -> Unit
                }
            } else {
                // In the editable look the control follows the question: a checkbox for multiple
                // choice, a radio button for single choice, and no control for a text question.
                when (param.questionType) {
                    SurveyUiQuestionType.MULTIPLE_SELECTABLE -> {
                        IpakComposeCheckbox(
                            modifier = Modifier.size(40.dp),
                            params = IpakComposeCheckboxParams(
                                checked = param.selected,
                            ),
                        )
                    }
                    SurveyUiQuestionType.SINGLE_SELECTABLE -> {
                        IpakComposeRadioButton(
                            modifier = Modifier.size(40.dp),
                            param = IpakComposeRadioButtonParams(
                                selected = param.selected,
                            ),
                        )
                    }
                    SurveyUiQuestionType.TEXT -> Unit
                }
            }
        }

        // Read-only free-text answer: the saved response is shown as plain text with the active
        // icon, and no input field is offered.
        if (selected && param.type == SurveyUiQuestionOptionType.TEXT) {
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IpakComposeText(
                    text = param.responseText,
                    color = SUB_TEXT_COLOR,
                    modifier = Modifier.weight(1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Light,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_selector_active),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Inside,
                )
            }
        } else {
            // The input expands with animation only while a free-text option is checked in the
            // editable look, and collapses again when it is unchecked.
            AnimatedVisibility(visible = param.type == SurveyUiQuestionOptionType.TEXT && param.selected) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 20.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // The field is controlled: it always shows param.responseText, so typing has
                    // no visible effect unless the caller stores the text passed to onTextChanged.
                    OutlinedTextField(
                        value = param.responseText,
                        onValueChange = {
                            if (it.length <= maxLength) {
                                // Edits that would exceed maxLength are dropped whole rather than
                                // cut; e.g. pasting 300 characters into an empty field leaves it
                                // empty, and a 249-character answer accepts one more character but
                                // not two at once.
                                onTextChanged(param, it)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        placeholder = {
                            IpakComposeText(
                                text = stringResource(id = R.string.survey_response_placeholder),
                            )
                        },
                        trailingIcon = {
                            // Clear button, shown only when there is something to clear
                            if (param.responseText.isNotBlank()) {
                                Image(
                                    painter = painterResource(id = R.drawable.svg_input_clear),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clickable {
                                            // Clearing goes through the same callback as typing,
                                            // passing an empty string, so the caller handles both
                                            // the same way.
                                            onTextChanged(param, "")
                                        },
                                    contentScale = ContentScale.Inside,
                                )
                            }
                        },
                        shape = RoundedCornerShape(10.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            textColor = colorResource(id = R.color.textColorBlackWhite),
                            backgroundColor = colorResource(id = R.color.viewBackground),
                            focusedBorderColor = colorResource(id = R.color.accent_color),
                            cursorColor = colorResource(id = R.color.accent_color),
                            unfocusedBorderColor = colorResource(id = R.color.survey_counter_divider_color),
                            placeholderColor = colorResource(id = R.color.survey_button_text_color)
                        ),
                    )
                    // The counter shows the current length against the cap, e.g. 12/250; it counts
                    // UTF-16 chars, as the length check above does.
                    IpakComposeText(
                        text = "${param.responseText.length}/$maxLength",
                        color = colorResource(id = R.color.survey_button_text_color),
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}
