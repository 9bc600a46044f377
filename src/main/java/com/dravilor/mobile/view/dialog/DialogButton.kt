/*
 * Describes one dialog button: icon, label, type, click listener, colours, text size and whether a
 * click dismisses the dialog. A resource helper injected at creation lets setText(id) fill the
 * label from a string resource.
 */
package com.dravilor.mobile.view.dialog

import androidx.annotation.StringRes
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.ResUtil
import java.io.Serializable
import javax.inject.Inject

data class DialogButton(
        var drawable: Int? = null,
        var text: String? = null,
        var type: DialogButtonType? = DialogButtonType.NONE,
        var clickListener: DialogClickListener? = null,
        var color: Int? = null,
        var textColor: Int? = null,
        var textSize: Float? = null,
        val dismissOnCLick: Boolean = false) : Serializable {

    @Inject lateinit var resUtil: ResUtil

    init {
        // Runs on every construction path, since both secondary constructors delegate here, so
        // resUtil is ready before setText(id) reads it.
        Injector.appComponent.inject(this)
    }

    /**
     * Takes the button type first and otherwise keeps the primary constructor's defaults.
     */
    constructor(
        buttonType: DialogButtonType?, drawable: Int? = null, text: String? = null,
        clickListener: DialogClickListener? = null, color: Int? = null, textColor: Int? = null,
        textSize: Float? = null, dismissOnCLick: Boolean = false
    ) : this(drawable, text, buttonType, clickListener, color, textColor, textSize, dismissOnCLick)

    constructor(dialogButtonType: DialogButtonType?, text: String?) : this(text = text, type = dialogButtonType)

    fun setText(@StringRes id: Int): DialogButton {
        this.text = resUtil.getString(id)
        return this
    }
}
