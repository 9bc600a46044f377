package iyb.alfainvest.insurance_app.remote.personInfo.remote

import iyb.alfainvest.insurance_app.core.domain.Resource
import iyb.alfainvest.insurance_app.domain.personInfo.PersonInfoModel
import iyb.alfainvest.insurance_app.remote.driverInfo.models.request.DriverInfoRequest
import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient
import kotlin.coroutines.cancellation.CancellationException

class GetPersonInfo(
    private val client: PersonInfoClient,
) {

    /**
     * Any failure from the client but cancellation, whether network or parsing, comes back as Resource.Error
     * instead of being thrown to the caller.
     */
    suspend fun execute(body: DriverInfoRequest): Resource<PersonInfoModel> = try {
        Resource.Success(client.getPersonInfo(body))
    } catch (t: CancellationException) {
        throw t
    } catch (t: Throwable) {
        Resource.Error(t)
    }

}
