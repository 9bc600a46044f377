package iyb.alfainvest.insurance_app.remote.userInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.userInfo.UserInfoModel
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient
import kotlin.coroutines.cancellation.CancellationException

class GetUserInfo(private val client: UserInfoClient) {
    suspend fun execute(): Resource<UserInfoModel> {
        // Any throw from the client but cancellation, including a response that fails to parse, comes back as
        // Resource.Error.
        return try {
            Resource.Success(client.getUserInfo())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Resource.Error(e)
        }
    }
}
