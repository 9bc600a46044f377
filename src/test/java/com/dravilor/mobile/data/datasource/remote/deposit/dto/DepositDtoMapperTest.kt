/*
 * Checks that the deposit DTO mapper turns Gson-parsed deposit answers into domain models. The
 * first case is a deposit list holding one full item and one null item. The second is an opening
 * answer whose outer numeric code is kept apart from its inner string confirmation code.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto

import com.dravilor.mobile.data.datasource.remote.deposit.dto.DepositDtoMapper.toDomain
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositResponse
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositsResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositDtoMapperTest {

    @Test
    fun aDepositKeepsItsBalanceTermsAndAccounts() {
        // The second element of data is a JSON null, so the mapper must keep a null item in the
        // list and not fail on it.
        val model = Gson().fromJson(
            "{\"state\":\"success\",\"data\":[{\"id\":9,\"name\":\"Savings\",\"saldo\":500000,\"interest\":20," +
                "\"currency\":\"000\",\"refill\":true,\"default_amount\":[100000],\"condition\":{\"unit\":\"month\"}," +
                "\"accounts\":[{\"Id\":\"20206000\",\"Balance\":500000}]},null]}",
            DepositResponse::class.java
        ).toDomain()

        assertEquals("success", model.stateItem)
        val deposit = model.data[0]
        assertEquals(listOf(9L, 500000L, 20L), listOf(deposit.id, deposit.saldo, deposit.interest.toLong()))
        // The JSON has no withdrawal field, so false is what the mapper yields for an absent flag.
        assertEquals(listOf(true, false), listOf(deposit.refill, deposit.withdrawal))
        assertEquals(listOf(100000L), deposit.defaultAmount)
        assertEquals("month", deposit.condition.unit)
        assertEquals(listOf("20206000" to 500000L), deposit.accounts.map { it.id to it.balance })
        // The null item maps to a deposit whose name is an empty string.
        assertEquals("", model.data[1].name)
    }

    @Test
    fun anOpeningAnswerKeepsTheOuterCodeApartFromTheConfirmationCode() {
        val model = Gson().fromJson(
            "{\"state\":\"success\",\"code\":0,\"data\":{\"code\":\"4455\",\"send_to\":\"+998**12\",\"commission\":1000,\"total\":101000,\"transfer_id\":77}}",
            DepositsResponse::class.java
        ).toDomain()

        assertEquals(listOf("4455", "+998**12"), listOf(model.code, model.sendTo))
        assertEquals(listOf(1000L, 101000L, 77L), listOf(model.commission, model.total, model.transferId))
        // codeItem takes the outer numeric code 0, while model.code keeps the inner string 4455.
        assertEquals(0, model.codeItem)
    }
}
