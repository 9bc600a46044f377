/*
 * Scope tying bindings to one PinCodeComponent instance's lifetime.
 */
package com.dravilor.mobile.di.feature.pin

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class PinCodeActivityScope
