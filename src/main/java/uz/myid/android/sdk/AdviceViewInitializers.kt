/*
 * Builds the child views of AdviceView through function objects that each create one view from the
 * owner's context, with its layout parameters, font, text size and, for fixed labels, a localized
 * text. The title, the three advice lines and the call message get no text here, so the owner has
 * to fill them before they say anything. Two private helpers share the settings of the advice
 * lines and of the buttons, and localized picks one of three literals by the locale's language
 * code.
 */
package uz.myid.android.sdk

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import uz.myid.android.sdk.ui.component.AdviceView
import uz.myid.android.sdk.ui.component.ButtonView
import uz.myid.android.sdk.ui.layout.LayoutParamsFactory
import uz.myid.android.sdk.ui.utils.FontUtils
import uz.myid.android.sdk.ui.utils.ViewUtils

/**
 * Builders of the children of [AdviceView], one per lazy property. Texts that do not change with
 * the error are set here in the configured language (English, Russian, otherwise Uzbek).
 */
private fun localized(en: String, ru: String, uz: String): String = when (SdkConfig.locale.language) {
    "en" -> en
    "ru" -> ru
    else -> uz
}

/**
 * Full-width, content-height line whose marginTop goes as the middle of the three numbers: the
 * guide passes 0, each numbered line passes 16.
 */
private fun adviceLine(owner: AdviceView, marginTop: Int): TextView =
    ViewUtils.createTextView(owner.context).apply {
        layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, marginTop, 0)
        gravity = Gravity.CENTER_VERTICAL
        textSize = 14f
    }

/**
 * Both buttons share the full width and the 16 spacing, so only their label differs.
 */
private fun button(owner: AdviceView, text: String): ButtonView = ButtonView(owner.context).apply {
    layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 16, 0)
    this.text = text
}

/**
 * Each call of invoke builds a new view; used as a lazy initializer it runs once, but calling it
 * directly twice gives two distinct views.
 */
class AdviceImageInitializer(private val owner: AdviceView) : () -> ImageView {
    override fun invoke(): ImageView = ImageView(owner.context).apply {
        layoutParams = LayoutParamsFactory.createLinearParams(context, WRAP_CONTENT, WRAP_CONTENT, 0, 24, 0)
        setImageResource(R.drawable.myid_icon_error)
    }
}

/**
 * The text is left empty; the bold font and size 20 set it apart from the size-14 lines.
 */
class AdviceTitleInitializer(private val owner: AdviceView) : () -> TextView {
    override fun invoke(): TextView = ViewUtils.createTextView(owner.context).apply {
        layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 16, 0)
        FontUtils.setFont(this, R.font.myid_font_bold)
        gravity = Gravity.CENTER
        textSize = 20f
    }
}

class AdviceGuideInitializer(private val owner: AdviceView) : () -> TextView {
    override fun invoke(): TextView = adviceLine(owner, 0).apply {
        FontUtils.setFont(this, R.font.myid_font_medium)
        text = localized("Recommendations", "Рекомендации", "Tavsiyalar")
    }
}

/**
 * The three numbered lines are built the same way; which advice each one shows is decided by the
 * owner.
 */
class AdviceFirstInitializer(private val owner: AdviceView) : () -> TextView {
    override fun invoke(): TextView = adviceLine(owner, 16)
}

class AdviceSecondInitializer(private val owner: AdviceView) : () -> TextView {
    override fun invoke(): TextView = adviceLine(owner, 16)
}

class AdviceThirdInitializer(private val owner: AdviceView) : () -> TextView {
    override fun invoke(): TextView = adviceLine(owner, 16)
}

class ButtonTryAgainInitializer(private val owner: AdviceView) : () -> ButtonView {
    override fun invoke(): ButtonView = button(owner, localized("Try again", "Попробовать снова", "Qayta urinish"))
}

class ButtonExitInitializer(private val owner: AdviceView) : () -> ButtonView {
    override fun invoke(): ButtonView = button(owner, localized("Exit", "Выйти", "Chiqish"))
}

/**
 * Horizontal row centred vertically; children added to it line up side by side.
 */
class CallLayoutInitializer(private val owner: AdviceView) : () -> LinearLayout {
    override fun invoke(): LinearLayout = LinearLayout(owner.context).apply {
        layoutParams = LayoutParamsFactory.createLinearParams(context, MATCH_PARENT, WRAP_CONTENT, 0, 24, 0)
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.HORIZONTAL
    }
}

/**
 * Unlike the other views it passes 12 as the first of the three numbers and 0 as the middle one,
 * and it sizes to its content.
 */
class CallMessageInitializer(private val owner: AdviceView) : () -> TextView {
    override fun invoke(): TextView = ViewUtils.createTextView(owner.context).apply {
        layoutParams = LayoutParamsFactory.createLinearParams(context, WRAP_CONTENT, WRAP_CONTENT, 12, 0, 0)
        textSize = 14f
    }
}
