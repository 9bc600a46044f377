package com.dravilor.network.converter

import com.google.gson.Gson
import com.dravilor.network.models.IpakNoContentResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Unwraps the shared response envelope of every response body: IpakNoContentResponse through
 * EmptyResponseConverter, any other type through IpakApiResponseConverter. Request bodies are left
 * to the converter factories added after it.
 */
internal class IpakApiResponseConverterFactory(
    private val gson: Gson
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        if (type == IpakNoContentResponse::class.java) {
            EmptyResponseConverter(gson)
        } else {
            IpakApiResponseConverter<Any?>(gson, type)
        }
}
