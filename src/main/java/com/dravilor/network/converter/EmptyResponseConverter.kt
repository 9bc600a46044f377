/*
 * Retrofit converter for calls with no payload: parses the body as an IpakApiResponse envelope,
 * returns an empty IpakNoContentResponse when its state is SUCCESS, and throws the exception built
 * by mapToException when the state is ERROR.
 */
package com.dravilor.network.converter

import com.google.gson.Gson
import com.dravilor.network.models.IpakApiResponse
import com.dravilor.network.models.IpakNoContentResponse
import com.dravilor.network.models.mapToException
import okhttp3.ResponseBody
import retrofit2.Converter

internal class EmptyResponseConverter(private val gson: Gson) :
    Converter<ResponseBody, IpakNoContentResponse> {

    override fun convert(value: ResponseBody): IpakNoContentResponse {
        val response: IpakApiResponse<*> = gson.fromJson(
            value.charStream(),
            IpakApiResponse::class.java
        )
        return when (response.state) {
            IpakApiResponse.State.SUCCESS -> IpakNoContentResponse()
            IpakApiResponse.State.ERROR -> throw response.mapToException()
        }
    }
}
