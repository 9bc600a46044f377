/*
 * Aggregate Dagger module; including it pulls in the five network modules listed below.
 */
package com.dravilor.network.di

import dagger.Module

@Module(
    includes = [
        ServicesModule::class,
        InterceptorModule::class,
        OkHttpModule::class,
        RetrofitModule::class,
        TokenManagerModule::class,
    ]
)
internal class NetworkModule
