/*
 * Implements the personal-account contract by forwarding every call unchanged to the matching Api
 * method and adding subscribeOn with the io scheduler from SchedulerProvider. The subscription to
 * each Api call is therefore made on that scheduler rather than on the caller's thread. No
 * observeOn is applied here, so callers decide which thread receives the results, for example
 * before touching UI.
 */
package com.dravilor.mobile.usecase.personalaccounts

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountsResponse
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request.AddPersonalAccountRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.AddPersonalAccountResponse
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoRequest
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoResponse
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable

class PersonalAccountsUseCaseImpl(
    private val api: Api,
    private val schedulerProvider: SchedulerProvider
) : PersonalAccountsUseCase {

    override fun getPersonalAccounts(): Observable<PersonalAccountsResponse> =
        api.getPersonalAccounts().subscribeOn(schedulerProvider.io)

    override fun getPersonalAccountInfo(request: PersonalAccountInfoRequest):
            Observable<PersonalAccountInfoResponse> =
        api.getPersonalAccountInfo(request)
            .subscribeOn(schedulerProvider.io)

    /**
     * Edit forwards to editPersonalAccountInfo and delete forwards to deletePersonalAccountInfo,
     * so the Api names differ from the use-case method names.
     */
    override fun editPersonalAccount(request: PersonalAccountInfoRequest):
            Observable<AddPersonalAccountResponse> =
        api.editPersonalAccountInfo(request)
            .subscribeOn(schedulerProvider.io)

    override fun deletePersonalAccount(request: PersonalAccountInfoRequest):
            Observable<AddPersonalAccountResponse> =
        api.deletePersonalAccountInfo(request)
            .subscribeOn(schedulerProvider.io)

    override fun addPersonalAccount(request: AddPersonalAccountRequest):
            Observable<AddPersonalAccountResponse> =
        api.addPersonalAccount(request)
            .subscribeOn(schedulerProvider.io)

    /**
     * This class holds nothing to release, so close does nothing and the instance stays usable
     * after it is called.
     */
    override fun close() { }
}
