/*
 * Retrofit converter that unwraps the IpakApiResponse envelope for typed calls. The envelope is
 * read with the raw class, so data arrives as Gson's generic tree of maps and lists; on SUCCESS it
 * is converted into the requested type, on ERROR the exception from mapToException is thrown.
 */
package com.dravilor.network.converter

import com.google.gson.Gson
import com.dravilor.network.models.IpakApiResponse
import com.dravilor.network.models.mapToException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class IpakApiResponseConverter<T>(
    private val gson: Gson,
    private val type: Type
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val response: IpakApiResponse<*> = gson.fromJson(
            value.charStream(),
            IpakApiResponse::class.java
        )
        return when (response.state) {
            // Re-serializes the payload so it can be parsed into the requested type
            IpakApiResponse.State.SUCCESS -> gson.fromJson(gson.toJson(response.data), type)
            IpakApiResponse.State.ERROR -> throw response.mapToException()
        }
    }
}
