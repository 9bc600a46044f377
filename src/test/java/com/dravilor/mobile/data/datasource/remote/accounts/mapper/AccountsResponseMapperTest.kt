package com.dravilor.mobile.data.datasource.remote.accounts.mapper

import com.dravilor.mobile.data.datasource.remote.accounts.mapper.AccountsResponseMapper.toDomain
import com.dravilor.mobile.data.datasource.remote.accounts.model.UserAccountsResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class AccountsResponseMapperTest {

    @Test
    fun accountsKeepTheirNumbersBalancesAndTheAnswersState() {
        val model = Gson().fromJson(
            "{\"state\":\"success\",\"code\":0,\"data\":[{\"Id\":\"A1\",\"account\":\"20208000900\",\"Balance\":150000," +
                "\"Currency\":\"000\",\"Name\":\"Main\",\"listState\":2},null]}",
            UserAccountsResponse::class.java
        ).toDomain()

        assertEquals("success", model.stateItem)
        val account = model.data[0]
        assertEquals(listOf("A1", "20208000900", "000", "Main"), listOf(account.id, account.account, account.currency, account.name))
        // listState 2 in the JSON arrives as the account's state; isLoading is not in the JSON and
        // maps to false.
        assertEquals(listOf(150000L, 2L), listOf(account.balance, account.state.toLong()))
        assertFalse(account.isLoading)
        // The second element was JSON null, so its fields fall back to an empty id and a zero
        // balance.
        assertEquals(listOf("", 0L), listOf(model.data[1].id, model.data[1].balance))
    }

    @Test
    fun anErrorAnswerKeepsItsCodeAndTextAndHasNoAccounts() {
        val model = Gson().fromJson("{\"state\":\"error\",\"code\":14,\"error_text\":\"blocked\"}", UserAccountsResponse::class.java).toDomain()

        assertEquals(listOf<Any?>("error", 14, "blocked", 0), listOf(model.stateItem, model.codeItem, model.errorTextItem, model.data.size))
    }
}
