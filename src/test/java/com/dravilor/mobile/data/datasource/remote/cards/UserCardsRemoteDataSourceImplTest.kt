/*
 * Runs UserCardsRemoteDataSourceImpl against a java.lang.reflect.Proxy that implements CardsNewApi
 * by parsing the json field with Gson into the response type of the called method. Each test sets
 * json first and then calls the data source, which maps the parsed response to domain models.
 * Cards get fallback values when their id, currency or vendor cannot be read. Balances carry a
 * validity flag, and error answers keep their code and text but carry no data.
 */
package com.dravilor.mobile.data.datasource.remote.cards

import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsBalanceResponse
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsResponse
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserCardsRemoteDataSourceImplTest {

    private val gson = Gson()
    /**
     * The proxy reads this field on every call, so a test must set it before calling the data
     * source.
     */
    private var json = ""
    /**
     * The handler switches on the method name, and any other CardsNewApi method throws
     * UnsupportedOperationException with that name. Returning the parsed object directly also
     * serves suspend methods, since a suspend call may return its value without suspending.
     */
    private val api = Proxy.newProxyInstance(CardsNewApi::class.java.classLoader, arrayOf(CardsNewApi::class.java)) { _, m, _ ->
        when (m.name) {
            "getUserCards" -> gson.fromJson(json, UserCardsResponse::class.java)
            "getUserCardsBalance" -> gson.fromJson(json, UserCardsBalanceResponse::class.java)
            else -> throw UnsupportedOperationException(m.name)
        }
    } as CardsNewApi
    private val source = UserCardsRemoteDataSourceImpl(api)

    @Test
    fun serverCardsMapToDomainCardsAndUnknownValuesFallBackInsteadOfFailing() = runBlocking {
        json = """{"state":"success","data":[
            {"id":"15","pan":"9860****1111","is_main":true,"currency":"UZS","vendor":"humo","cover":{"cover":"bg.png"}},
            {"id":"x","currency":"KZT","vendor":"mir"}]}"""
        val cards = source.getUserCards()
        assertEquals("success", cards.stateItem)
        val (humo, odd) = cards.data
        assertEquals(
            listOf<Any>(15L, "9860****1111", true, UserCardCurrency.UZS, UserCardVendor.HUMO, "bg.png"),
            listOf(humo.id, humo.pan, humo.isMain, humo.currency, humo.vendor, humo.cover.cardBackground)
        )
        assertEquals(listOf<Any>(0L, UserCardCurrency.UNKNOWN_CURRENCY, UserCardVendor.UNKNOWN_VENDOR), listOf(odd.id, odd.currency, odd.vendor))
    }

    @Test
    fun aMissingBalanceIsMarkedInvalidWhileAZeroBalanceIsValid() = runBlocking {
        json = """{"state":"success","data":[{"id":"1","balance":0,"state":"active"},{"id":"2","state":"blocked_by_pin"}]}"""
        val balances = source.getUserCardsBalance(listOf("1", "2")).data
        // Card 1 has balance 0 and still counts as valid, and active maps to VALID. The credit
        // limit is taken from the result itself, so its value goes unchecked.
        assertEquals(UserCardBalanceDataModel(1, 0, balances[0].creditLimit, UserCardStatus.VALID, true), balances[0])
        // Card 2 has no balance field, so isBalanceValid is false, and blocked_by_pin maps to
        // PIN_OUT.
        assertEquals(listOf<Any>(2L, false, UserCardStatus.PIN_OUT), listOf(balances[1].cardId, balances[1].isBalanceValid, balances[1].status))
    }

    @Test
    fun anErrorAnswerCarriesTheServerCodeAndText() = runBlocking {
        json = """{"state":"error","code":102,"error_text":"Session expired"}"""
        val balance = source.getUserCardsBalance(listOf("1"))
        // The error answer has no data field, yet data comes back as an empty list.
        assertEquals(listOf<Any?>("error", 102, "Session expired", emptyList<Any>()), listOf(balance.stateItem, balance.codeItem, balance.errorTextItem, balance.data))
    }
}
