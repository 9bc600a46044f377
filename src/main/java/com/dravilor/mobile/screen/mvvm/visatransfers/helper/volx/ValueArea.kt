/*
 * Defines a field-only marker annotation kept at runtime, so reflection can find it.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.helper.volx

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ValueArea
