package uz.tbm.antifraudmobilesdk.interactor

import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import uz.tbm.antifraudmobilesdk.model.AntiFraudError
import uz.tbm.antifraudmobilesdk.model.AntiFraudErrorCode
import uz.tbm.antifraudmobilesdk.network.TransactionService
import uz.tbm.antifraudmobilesdk.network.request.TransactionVerificationRequest
import uz.tbm.antifraudmobilesdk.repository.TransactionRepository
import uz.tbm.antifraudmobilesdk.utils.IntegrityTokenUtil
import uz.tbm.antifraudmobilesdk.utils.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
class TransactionInteractorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = PreferenceUtil(app)
    private val sent = mutableListOf<Any>()
    private var sessionAnswer: Response<String> = Response.success("s-1")

    /** The antifraud server: hands out session "s-1" and accepts any verification */
    private val interactor = TransactionInteractor(TransactionRepository(object : TransactionService {
        override suspend fun verifyOperation(transactionVerificationRequest: TransactionVerificationRequest): Response<Void> {
            sent += transactionVerificationRequest
            return Response.success(null)
        }

        override suspend fun refreshSessionId(applicationId: String): Response<String> {
            sent += applicationId
            return sessionAnswer
        }
    }), store, IntegrityTokenUtil(app))

    @Test
    fun anOperationStoresTheSessionTheServerHandsOut() = runBlocking {
        store.applicationIdValue = "app-7"

        assertTrue(interactor.makeOperation().isSuccess)

        assertEquals("s-1", store.sessionIdValue)
        assertEquals(listOf<Any>("app-7"), sent)
    }

    @Test
    fun withoutAnApplicationOrASessionNothingIsSent() = runBlocking {
        val noApp = interactor.makeOperation().exceptionOrNull() as AntiFraudError
        store.applicationIdValue = "app-7"
        val noSession = interactor.verifyOperation("1234").exceptionOrNull() as AntiFraudError

        assertEquals(AntiFraudErrorCode.SDK_NO_APPLICATION_ID, noApp.code)
        assertEquals(AntiFraudErrorCode.SDK_NO_SESSION_ID, noSession.code)
        assertTrue(sent.isEmpty())
    }

    @Test
    fun aRejectedOperationComesBackAsAFailure() = runBlocking {
        store.applicationIdValue = "app-7"
        sessionAnswer = Response.error(500, "{}".toResponseBody())

        assertTrue(interactor.makeOperation().isFailure)

        assertNull(store.sessionIdValue)
    }
}
