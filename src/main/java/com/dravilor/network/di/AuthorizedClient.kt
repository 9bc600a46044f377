package com.dravilor.network.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Internal Qualifier for authorized requests only
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class AuthorizedClient
