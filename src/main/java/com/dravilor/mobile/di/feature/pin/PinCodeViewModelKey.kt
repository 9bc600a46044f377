/*
 * Map key: the given ViewModel class keys the annotated binding method's map entry.
 */
package com.dravilor.mobile.di.feature.pin

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(RUNTIME)
annotation class PinCodeViewModelKey(val value: KClass<out ViewModel>)
