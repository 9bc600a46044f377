/*
 * Qualifier separating the pin view model map and factory from unqualified bindings.
 */
package com.dravilor.mobile.di.feature.pin

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class PinCodeViewModelMap
