package iyb.alfainvest.insurance_app.remote.userInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoModel
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GetUserInfoTest {

    @Test
    fun aThrowingClientComesBackAsError() = runBlocking {
        val failure = IllegalStateException("no network")
        val result = GetUserInfo(object : UserInfoClient {
            override suspend fun getUserInfo(): UserInfoModel = throw failure
        }).execute()

        assertTrue(result is Resource.Error)
        assertSame(failure, result.throwable)
        assertNull(result.data)
    }
}
