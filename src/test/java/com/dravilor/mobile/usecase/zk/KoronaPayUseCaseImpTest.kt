/*
 * Checks that KoronaPayUseCaseImp.getCitiesByCode turns the country code string into a numeric
 * KoronaPayCityRequest, passes the two other strings through to KoronaService.getCities, and emits
 * the service's body as ResultData.Success.
 */
package com.dravilor.mobile.usecase.zk

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.SUCCESS_STATE
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCityResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

class KoronaPayUseCaseImpTest {

    private val calls = mutableListOf<List<Any?>>()
    private val answer = KoronaPayCityResponse().apply { state = SUCCESS_STATE }

    private val service = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name) + args.dropLast(1))
        Response.success(answer)
    } as KoronaService

    @Test
    fun citiesAreAskedForByTheCountryCodeAsNumber() = runBlocking {
        // single() also fails the test unless the flow emits exactly one value.
        val result = KoronaPayUseCaseImp(service).getCitiesByCode("860", "korona", "cities").single()

        assertEquals(listOf(listOf("getCities", KoronaPayCityRequest(860), "korona", "cities")), calls)
        // assertSame: the very response object is handed on, not a copy of it.
        assertSame(answer, (result as ResultData.Success).data)
    }
}
