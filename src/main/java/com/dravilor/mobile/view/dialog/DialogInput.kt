/*
 * Describes a dialog's input field: its kind, hint, initial text, Android input type, length
 * limits and an optional action button with icon and click listener. setHint and setText resolve
 * string resource ids through an injected resource helper, and they, like setType, return the same
 * instance so calls can be chained.
 */
package com.dravilor.mobile.view.dialog

import android.view.View
import androidx.annotation.StringRes
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.ResUtil
import java.io.Serializable
import javax.inject.Inject

data class DialogInput(
        var type: DialogInputType = DialogInputType.NONE,
        var hint: String? = null,
        var text: String? = null,
        var inputType: Int? = null,
        var minLength: Int? = null,
        var maxLength: Int? = null,
        var actionButtonClickListener: View.OnClickListener? = null,
        var actionButtonIcon: Int? = null) : Serializable {

    /**
     * Not a constructor property, so equals, hashCode, toString and copy ignore it.
     */
    @Inject lateinit var resUtil: ResUtil

    init {
            // Must run before setHint or setText, which read resUtil.
            Injector.appComponent.inject(this)
        }

        fun setHint(@StringRes id: Int): DialogInput {
            this.hint = resUtil.getString(id)
            return this
        }

        fun setText(@StringRes id: Int): DialogInput {
            this.text = resUtil.getString(id)
            return this
        }

    // Separate JVM name avoids a clash with the property setter for type
    @JvmName("setType_2")
    fun setType(type: DialogInputType): DialogInput {
        this.type = type
        return this
    }
}
