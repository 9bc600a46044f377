package com.dravilor.mobile.data.datasource.remote.applications

import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsDtoMapper.toDomain
import com.dravilor.mobile.data.datasource.remote.applications.dto.response.UserApplicationsResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApplicationsDtoMapperTest {

    @Test
    fun anApplicationKeepsItsStateParametersCardsAndPaging() {
        val model = Gson().fromJson(
            "{\"state\":\"success\",\"data\":[{\"id\":\"31\",\"type\":\"loan\",\"state\":\"new\",\"parameters\":" +
                "{\"product\":\"P1\",\"user_amount\":3000000,\"cards\":[{\"id\":\"7\",\"pan\":\"8600****0007\"}]}}]," +
                "\"pagination\":{\"page\":2,\"limit\":10,\"total\":25,\"has_next_page\":true}}",
            UserApplicationsResponse::class.java
        ).toDomain()

        val application = model.data.single()
        assertEquals(listOf("31", "loan", "new"), listOf(application.id, application.type, application.state))
        assertEquals("P1", application.parameters.product)
        // The amount and the paging numbers are converted with toLong and toInt before comparing,
        // so the check holds whatever numeric type the model uses.
        assertEquals(3000000L, application.parameters.userAmount.toLong())
        assertEquals(listOf("7" to "8600****0007"), application.parameters.cards.map { it.id to it.pan })
        assertEquals(listOf(2, 25), listOf(model.pagination.page, model.pagination.total).map { it.toInt() })
        assertTrue(model.pagination.hasMore)
    }

    @Test
    fun anAnswerWithoutPagingReadsAsTheLastPageAndWithoutDataAsEmpty() {
        // Neither data nor pagination is present in this JSON, yet the mapper returns an empty
        // list and a pagination whose hasMore is false.
        val model = Gson().fromJson("{\"state\":\"success\"}", UserApplicationsResponse::class.java).toDomain()

        assertEquals(0, model.data.size)
        assertFalse(model.pagination.hasMore)
    }
}
