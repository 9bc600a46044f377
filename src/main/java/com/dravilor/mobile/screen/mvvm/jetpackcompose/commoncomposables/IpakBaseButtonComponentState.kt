/*
 * Describes a button's look and click handler as a sealed set of states that all expose the same
 * five base properties: text params, background, shadow, enabled flag and click action.
 * CustomButton takes every part ready-made, while the green and white presets build them from a
 * text value and one enabled flag. That flag goes into the text, background and shadow params
 * alike, so all three switch between their enabled and disabled colors together. Both presets
 * share an 18 sp semi-bold font, 10 dp rounded corners and a 6 dp shadow whose color resource is
 * the same in both states.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R

/**
 * Callers can read these properties without knowing the subtype. Because the class is sealed, a
 * when over it needs to cover only the three subclasses below.
 */
sealed class IpakBaseButtonComponentState(
    val textParam: IpakBaseButtonComponentTextParams,
    val background: IpakBaseButtonComponentBackgroundParams,
    val shadow: IpakBaseButtonComponentShadowParams,
    val enabled: Boolean,
    val onClickAction: () -> Unit
) {
    /**
     * The btn-prefixed properties repeat the base values, so data-class equals, copy and toString
     * work on what was passed in.
     */
    data class CustomButton(
        val btnTextParam: IpakBaseButtonComponentTextParams,
        val btnBackground: IpakBaseButtonComponentBackgroundParams,
        val btnShadow: IpakBaseButtonComponentShadowParams,
        val btnEnabled: Boolean,
        val onClick: () -> Unit
    ): IpakBaseButtonComponentState(btnTextParam, btnBackground, btnShadow, btnEnabled, onClick)

    data class GreenButton(
        val text: Int,
        val btnEnabled: Boolean = true,
        val onClick: () -> Unit
    ): IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            enabledColor = R.color.fixedWhite,
            disabledColor = R.color.buttonTextDisableColorNight,
            enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            shape = RoundedCornerShape(10.dp),
            enabledColor = R.color.activeButtonColor,
            disabledColor = R.color.buttonDisableColor,
            enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            elevation = 6.dp,
            enabledColor = R.color.button_shadow_color,
            disabledColor = R.color.button_shadow_color,
            shape = RoundedCornerShape(10.dp),
            enabled = btnEnabled
        ),
        enabled = btnEnabled,
        onClickAction = onClick
    )

    data class WhiteButton(
        val text: Int,
        val textEnabledColor: Int,
        val textDisabledColor: Int? = null,
        val btnEnabled: Boolean = true,
        val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            enabledColor = textEnabledColor,
            disabledColor = textDisabledColor ?: textEnabledColor,
            enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            shape = RoundedCornerShape(10.dp),
            enabledColor = R.color.viewBackground,
            disabledColor = R.color.viewBackground2,
            enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            elevation = 6.dp,
            enabledColor = R.color.button_shadow_color,
            disabledColor = R.color.button_shadow_color,
            shape = RoundedCornerShape(10.dp),
            enabled = btnEnabled
        ),
        enabled = btnEnabled,
        onClickAction = onClick
    )
}
