package com.dravilor.network.di

import javax.inject.Qualifier

/**
 * Qualifier for the Retrofit instance used to request JWT and legacy tokens.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class UnauthorizedClient
