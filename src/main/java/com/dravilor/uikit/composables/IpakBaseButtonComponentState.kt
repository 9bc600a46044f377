/*
 * Describes button looks as a closed set of presets plus one custom case, each bundling text,
 * background, shadow and optional border settings with the enabled flag, size flag and click
 * callback. Each preset takes only text, enabled, small and the click lambda. It forwards its one
 * enabled value into every settings object and into the base, so all parts agree. The presets
 * share an 18.sp font, 10.dp corners, grey20 disabled text, light100 disabled background and
 * grey25 shadow colours. They differ in text colour, background colour, shadow elevation (0.dp for
 * the tertiary preset, 6.dp elsewhere) and border, which only the secondary preset sets.
 */
package com.dravilor.uikit.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.uikit.R

/**
 * Base state whose fields are fixed when a subclass calls the constructor, so a preset's look
 * cannot be changed after creation except by building a new instance. The border defaults to null,
 * and the custom case never supplies one. The subclasses are data classes, so their equality,
 * hashCode and copy cover only their own constructor values (text, btnEnabled, small, onClick, or
 * the custom case's params), not these base fields. Because onClick is a lambda compared by
 * reference, two presets with the same text but separately created lambdas are not equal.
 * CustomButton passes its settings objects through unchanged.
 */
sealed class IpakBaseButtonComponentState(
    val textParam: IpakBaseButtonComponentTextParams,
    val background: IpakBaseButtonComponentBackgroundParams,
    val shadow: IpakBaseButtonComponentShadowParams,
    val enabled: Boolean,
    val border: IpakBaseButtonComponentBorderParams? = null,
    val isSmall: Boolean = false,
    val onClickAction: () -> Unit
) {
    /**
     * Main button
     * */
    data class MainButton(
        val text: String, val btnEnabled: Boolean = true,
        val small: Boolean = false, val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text, font = 18.sp, textColor = R.color.black90,
            disabledTextColor = R.color.grey20, enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            cornerRoundedShape = RoundedCornerShape(10.dp), backgroundColor = R.color.light100,
            disabledBackgroundColor = R.color.light100, enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            6.dp, R.color.grey25, R.color.grey25,
            cornerRoundedShape = RoundedCornerShape(10.dp), enabled = btnEnabled
        ),
        enabled = btnEnabled, onClickAction = onClick, isSmall = small
    )

    /**
     * Main primary button
     * */
    data class PrimaryButton(
        val text: String, val btnEnabled: Boolean = true,
        val small: Boolean = false, val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text, font = 18.sp, textColor = R.color.green100,
            disabledTextColor = R.color.grey20, enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            cornerRoundedShape = RoundedCornerShape(10.dp), backgroundColor = R.color.light100,
            disabledBackgroundColor = R.color.light100, enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            6.dp, R.color.grey25, R.color.grey25,
            cornerRoundedShape = RoundedCornerShape(10.dp), enabled = btnEnabled
        ),
        enabled = btnEnabled, onClickAction = onClick, isSmall = small
    )


    /**
     * Main secondary button
     * */
    data class SecondaryButton(
        val text: String, val btnEnabled: Boolean = true,
        val small: Boolean = false, val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text, font = 18.sp, textColor = R.color.black90,
            disabledTextColor = R.color.grey20, enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            cornerRoundedShape = RoundedCornerShape(10.dp), backgroundColor = R.color.light100,
            disabledBackgroundColor = R.color.light100, enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            6.dp, R.color.grey25, R.color.grey25,
            cornerRoundedShape = RoundedCornerShape(10.dp), enabled = btnEnabled
        ),

        border = IpakBaseButtonComponentBorderParams(
            borderColor = R.color.green100,
            enabled = btnEnabled
        ), enabled = btnEnabled, onClickAction = onClick, isSmall = small
    )

    /**
     * Main tertiary button
     * this button has no shadow
     * */
    data class TertiaryButton(
        val text: String, val btnEnabled: Boolean = true,
        val small: Boolean = false, val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text, font = 18.sp, textColor = R.color.green100,
            disabledTextColor = R.color.grey20, enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            cornerRoundedShape = RoundedCornerShape(10.dp), backgroundColor = R.color.light100,
            disabledBackgroundColor = R.color.light100, enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            0.dp, R.color.grey25, R.color.grey25,
            cornerRoundedShape = RoundedCornerShape(10.dp), enabled = btnEnabled
        ),
        enabled = btnEnabled, onClickAction = onClick, isSmall = small
    )

    /**
     * Error main button
     * */
    data class AlertMainButton(
        val text: String, val btnEnabled: Boolean = true,
        val small: Boolean = false, val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text, font = 18.sp, textColor = R.color.white100,
            disabledTextColor = R.color.grey20, enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            cornerRoundedShape = RoundedCornerShape(10.dp), backgroundColor = R.color.red100,
            disabledBackgroundColor = R.color.light100, enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            6.dp, R.color.grey25, R.color.grey25,
            cornerRoundedShape = RoundedCornerShape(10.dp), enabled = btnEnabled
        ),
        enabled = btnEnabled, onClickAction = onClick, isSmall = small
    )

    /**
     * Error secondary button
     * */
    data class AlertSecondaryButton(
        val text: String, val btnEnabled: Boolean = true,
        val small: Boolean = false, val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text, font = 18.sp, textColor = R.color.red100,
            disabledTextColor = R.color.grey20, enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            cornerRoundedShape = RoundedCornerShape(10.dp), backgroundColor = R.color.light100,
            disabledBackgroundColor = R.color.light100, enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            6.dp, R.color.grey25, R.color.grey25,
            cornerRoundedShape = RoundedCornerShape(10.dp), enabled = btnEnabled
        ),
        enabled = btnEnabled, onClickAction = onClick, isSmall = small
    )

    /**
     * Accent main button
     * */
    data class AccentButton(
        val text: String, val btnEnabled: Boolean = true,
        val small: Boolean = false, val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = IpakBaseButtonComponentTextParams(
            text, font = 18.sp, textColor = R.color.white100,
            disabledTextColor = R.color.grey20, enabled = btnEnabled
        ),
        background = IpakBaseButtonComponentBackgroundParams(
            cornerRoundedShape = RoundedCornerShape(10.dp), backgroundColor = R.color.green100,
            disabledBackgroundColor = R.color.light100, enabled = btnEnabled
        ),
        shadow = IpakBaseButtonComponentShadowParams(
            6.dp, R.color.grey25, R.color.grey25,
            cornerRoundedShape = RoundedCornerShape(10.dp), enabled = btnEnabled
        ),
        enabled = btnEnabled, onClickAction = onClick, isSmall = small
    )

    /**
     * Custom button
     * */
    data class CustomButton(
        val btnTextParam: IpakBaseButtonComponentTextParams,
        val btnBackground: IpakBaseButtonComponentBackgroundParams,
        val btnShadow: IpakBaseButtonComponentShadowParams,
        val btnEnabled: Boolean,
        val small: Boolean,
        val onClick: () -> Unit
    ) : IpakBaseButtonComponentState(
        textParam = btnTextParam, background = btnBackground,
        shadow = btnShadow, enabled = btnEnabled, isSmall = small, onClickAction = onClick
    )

}
