package com.dravilor.mobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Набор extension-функций для [View]
 */

/**
 * Extension-функция, которая устанавливает цвет фона ресурса
 *
 * @param color - цвет фона ресурса (Нужно передавать R.color.{color})
 */
fun View.backTint(@ColorRes color: Int) {
    // This tints the view's existing background; it takes a color resource id, not a color int.
    backgroundTintList = ContextCompat.getColorStateList(this.context, color)
}

/**
 * Набор extension-функция для [TextView]
 */

/**
 * Extension-функция, которая устанавливает цвет текста textView-ы
 * @param color - цвет текста (Нужно передавать R.color.{color})
 */
fun TextView.colorRes(@ColorRes color: Int) {
    // Takes a resource id and resolves it against the view's context before applying.
    setTextColor(context.color(color))
}

/**
 * Extension-функция, которая добавляет drawable - ресурс к textView-е
 *
 * @param drawable - drawable-ресурс (Нужно передавать R.drawable.{drawable})
 */
fun TextView.drawableTop(@DrawableRes drawable: Int) {
    // Relative order is start, top, end, bottom; passing 0 for the others removes any drawables
    // set there.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawable, 0, 0)
}

/**
 * Extension-функция для [Context], которая при помощи ContextCompat
 * достает цвет ресурса
 *
 * @param colorId - цвет ресурса (Нужно передавать R.color.{color})
 *@Return - Метод возвращает Int
 */
fun Context.color(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

/**
 * Extension-функция для [Context], которая при помощи ContextCompat
 * достает drawable ресурса
 *
 * @param drawableId - drawable - ресурс (Нужно передавать R.drawable.{drawable})
 * @return - Метод возвращает [Drawable]
 */
fun Context.drawable(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

/**
 * Extension-функция для [EditText], который при изменении возвращает текст у editText-ы.
 * После получения текста, он нужную функцию исполнить
 */
fun EditText.getTextWhenItChanged(block: (String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        // Runs on every text change; the text is trimmed, so leading and trailing spaces never
        // reach block.
        override fun onTextChanged(txt: CharSequence?, st: Int, b: Int, c: Int) =
            block(txt.toString().trim())

        // Only onTextChanged does work; the other callbacks are no-ops.
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, r: Int, t: Int, e: Int) = Unit
    })


/**
 * apply returns the RecyclerView itself so calls can be chained.
 */
fun RecyclerView.vertical() = apply {
    isFocusable = false
    // Tells RecyclerView its size does not depend on adapter contents, so the layout must size it
    // independently.
    setHasFixedSize(true)
    layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
    )
}
