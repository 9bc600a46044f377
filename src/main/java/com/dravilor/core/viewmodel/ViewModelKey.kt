/*
 * A Dagger map key that files each @IntoMap provider function's ViewModel under its class, which
 * builds the maps both factories search.
 */
package com.dravilor.core.viewmodel

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
public annotation class ViewModelKey(
    val value: KClass<out ViewModel>,
)
