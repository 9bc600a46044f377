/*
 * Typed Android resource ids; the type argument states what resolving yields.
 */
package com.dravilor.resource_manager

sealed interface Resource<T> {
    val resId: Int

    @JvmInline
    value class String(override val resId: Int) : Resource<kotlin.String>

    @JvmInline
    value class Text(override val resId: Int) : Resource<CharSequence>

    @JvmInline
    value class Integer(override val resId: Int) : Resource<Int>

    /**
     * Integer and Color both resolve to Int; only the subtype chooses the getter.
     */
    @JvmInline
    value class Color(override val resId: Int) : Resource<Int>

}
