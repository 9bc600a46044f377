/*
 * Checks that GetCardReissueInfoUseCaseImpl asks the remote source for one card's reissue terms
 * and emits them, or emits a failure built from the server's text and code. A reflection proxy
 * allows only getCardReissueInfo, records its argument and returns the reply the test gives it.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoDataModel
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCardReissueInfoUseCaseImplTest {

    /**
     * Arguments passed to getCardReissueInfo, in call order.
     */
    private val asked = mutableListOf<Any?>()

    private fun remote(reply: CardReissueInfoDataModel) =
        Proxy.newProxyInstance(UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)) { _, m, args ->
            if (m.name != "getCardReissueInfo") throw UnsupportedOperationException(m.name)
            asked += args[0]
            reply
        } as UserCardsRemoteDataSource

    /**
     * The terms returned in both tests; the success test expects the emitted value to equal this
     * object.
     */
    private val info = CardReissueInfoModel(true, 25_000L, false, 0L, "")

    @Test
    fun theCardsReissueTermsComeBack() = runBlocking {
        val result = GetCardReissueInfoUseCaseImpl(remote(CardReissueInfoDataModel(info).apply { stateItem = "success" }))
            .execute(42L).toList().single()

        // The Long id 42 reaches the remote source as the string 42.
        assertEquals(listOf("42"), asked)
        assertEquals(info, result.getOrNull())
    }

    @Test
    fun aRefusalCarriesTheServerTextAndCode() = runBlocking {
        val reply = CardReissueInfoDataModel(info).apply { stateItem = "error"; codeItem = 12; errorTextItem = "not allowed" }

        val failure = GetCardReissueInfoUseCaseImpl(remote(reply)).execute(42L).toList().single().exceptionOrNull()!!

        // The message is the server text, and the cause message is code 12 as text.
        assertEquals("not allowed", failure.message)
        assertEquals("12", failure.cause?.message)
    }
}
