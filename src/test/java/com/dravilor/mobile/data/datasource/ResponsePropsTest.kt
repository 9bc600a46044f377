/*
 * Checks that applyResponseProps copies a BaseResponse's state, code and error text onto a
 * BaseDataModel. It is called both as an extension and as a plain function that takes the model
 * first. When Gson parses the answer, the JSON key error_text fills the error text.
 */
package com.dravilor.mobile.data.datasource

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResponsePropsTest {

    @Test
    fun serverErrorAnswerReachesTheDomainModel() {
        val response = Gson().fromJson(
            "{\"state\":\"error\",\"code\":404,\"error_text\":\"Not found\"}",
            BaseResponse::class.java
        )

        val model = object : BaseDataModel() {}.applyResponseProps(response)

        assertEquals("error", model.stateItem)
        assertEquals(404, model.codeItem)
        assertEquals("Not found", model.errorTextItem)
    }

    @Test
    fun missingResponseLeavesNoStateAndCodeZero() {
        // A null response leaves the model's state null and its code at the Int default 0.
        val model = applyResponseProps(object : BaseDataModel() {}, null)

        assertNull(model.stateItem)
        assertEquals(0, model.codeItem)
    }
}
