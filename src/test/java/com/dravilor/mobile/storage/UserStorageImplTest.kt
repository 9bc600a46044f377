/*
 * Checks what UserStorageImpl.setUserInfo writes. Prefs and LocalDataSource are dynamic proxies
 * that each record the arguments of one method and throw UnsupportedOperationException for any
 * other, so the test fails if setUserInfo calls anything else on them.
 */
package com.dravilor.mobile.storage

import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.userstorage.UserInfoData
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserStorageImplTest {

    private val stored = mutableListOf<List<Any?>>()
    private val identified = mutableListOf<Boolean>()
    private val prefs = Proxy.newProxyInstance(Prefs::class.java.classLoader, arrayOf(Prefs::class.java)) { _, m, args ->
        if (m.name != "setUserInfo") throw UnsupportedOperationException(m.name)
        stored += args.toList()
        Unit
    } as Prefs
    private val local = Proxy.newProxyInstance(LocalDataSource::class.java.classLoader, arrayOf(LocalDataSource::class.java)) { _, m, args ->
        if (m.name != "setUserIdentified") throw UnsupportedOperationException(m.name)
        identified += args[0] as Boolean
        Unit
    } as LocalDataSource

    /**
     * Builds UserInfoData positionally; only the sixth argument, the client id, differs between
     * the tests.
     */
    private fun user(idClient: String) = UserInfoData(
        "AA", "", "", "", "", idClient, "", "", "1234567", "Aziz", "", "", "Karimov", "Olimovich", "", 1, "", "", "aziz"
    )

    @Test
    fun aUserWithAClientIdIsStoredAndCountsAsIdentified() = runBlocking {
        UserStorageImpl(prefs, local).setUserInfo(user("C77"))

        // Six of the nineteen fields reach Prefs.setUserInfo, in this order: the client id, then
        // the thirteenth, tenth, fourteenth, sixteenth and nineteenth arguments of user().
        assertEquals(listOf(listOf<Any?>("C77", "Karimov", "Aziz", "Olimovich", 1, "aziz")), stored)
        assertEquals(listOf(true), identified)
    }

    @Test
    fun aUserWithoutAClientIdCountsAsNotIdentified() = runBlocking {
        // The empty string, not null, is what stands for no client id in this test.
        UserStorageImpl(prefs, local).setUserInfo(user(""))

        assertEquals(listOf(false), identified)
    }
}
