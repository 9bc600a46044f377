/*
 * Provides a Supplier object parsed with Gson from a fixed JSON constant, with a fresh parse for
 * each injection because the provider is unscoped.
 */
package com.dravilor.mobile.di.module

import com.google.gson.Gson
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier

import dagger.Module
import dagger.Provides

@Module
class StubModule {

    @Provides
    fun provideSupplier(gson: Gson): Supplier {
        // fromJson throws if the constant is not valid JSON, so a broken edit to it fails at
        // injection time rather than at compile time.
        return gson.fromJson(supplierStubJson, Supplier::class.java)
    }
}

/**
 * Ids, amounts and lengths are written as quoted strings, and the icon path escapes its slashes.
 */
const val supplierStubJson = "{\"id\": \"6\",\"title\": \"Ucell\",\"order\": \"1\",\"max_payment\": \"100000.00\",\"min_payment\": \"500.00\",\"icon\": \"\\/images\\/suppliers\\/ucell.png\",\"menus\": [{\"id\": \"6\",\"title\": \"Оплата услуг сотовой связи\",\"order\": \"1\",\"parameters\": [{\"id\": \"11\",\"title\": \"Префикс\",\"type\": \"prefix\",\"min_length\": \"2\",\"length\": \"2\",\"mandatory\": \"1\",\"values\": [{\"display\": \"93\",\"value\": \"93\"},{\"display\": \"94\",\"value\": \"94\"}],\"mask\": \"\"},{\"id\": \"12\",\"title\": \"Номер телефона\",\"type\": \"num\",\"min_length\": \"7\",\"length\": \"7\",\"mandatory\": \"1\",\"values\": [],\"mask\": \"\"}]}]}"
