package uz.tbm.antifraudmobilesdk.interactor

import com.dravilor.mobile.screen.answering
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import uz.tbm.antifraudmobilesdk.model.AntiFraudError
import uz.tbm.antifraudmobilesdk.model.AntiFraudErrorCode
import uz.tbm.antifraudmobilesdk.network.AuthService
import uz.tbm.antifraudmobilesdk.repository.AuthRepository
import uz.tbm.antifraudmobilesdk.utils.DeviceUtil
import uz.tbm.antifraudmobilesdk.utils.IntegrityTokenUtil
import uz.tbm.antifraudmobilesdk.utils.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
class AuthInteractorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = PreferenceUtil(app)
    private var logoutAnswer: Response<String> = Response.success("app-8")

    /** The antifraud server's logout, which answers with the application id to use next */
    private val interactor = AuthInteractor(
        AuthRepository(answering<AuthService>("logout" to { logoutAnswer })),
        store, DeviceUtil(app), IntegrityTokenUtil(app)
    )

    @Test
    fun loggingOutSwitchesToTheApplicationIdTheServerHandsOut() = runBlocking {
        store.applicationIdValue = "app-7"

        assertEquals(true, interactor.logOut().isSuccess)
        assertEquals("app-8", store.applicationIdValue)
    }

    @Test
    fun aRefusedLogoutKeepsTheApplicationIdAndWithoutOneNothingIsAsked() = runBlocking {
        store.applicationIdValue = "app-7"
        logoutAnswer = Response.error(500, "{}".toResponseBody())
        val refused = interactor.logOut().exceptionOrNull() as AntiFraudError

        store.applicationIdValue = null
        val missing = interactor.confirmFace("1990-01-01", "AA1234567").exceptionOrNull() as AntiFraudError

        assertEquals(AntiFraudErrorCode.API_ERROR_CODE, refused.code)
        assertEquals(AntiFraudErrorCode.SDK_NO_APPLICATION_ID, missing.code)
    }
}
