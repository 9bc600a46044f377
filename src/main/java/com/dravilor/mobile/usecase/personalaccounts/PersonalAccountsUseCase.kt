/*
 * Declares the personal-account operations as a Closeable contract whose methods each return an
 * RxJava Observable: one lists accounts, one fetches details for a single account, and three
 * change accounts by editing, deleting or adding.
 */
package com.dravilor.mobile.usecase.personalaccounts

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PersonalAccountsResponse
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request.AddPersonalAccountRequest
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.response.AddPersonalAccountResponse
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoRequest
import com.dravilor.mobile.screen.central.list.model.PersonalAccountInfoResponse
import io.reactivex.Observable
import java.io.Closeable

interface PersonalAccountsUseCase : Closeable {

    fun getPersonalAccounts(): Observable<PersonalAccountsResponse>

    fun getPersonalAccountInfo(request: PersonalAccountInfoRequest):
            Observable<PersonalAccountInfoResponse>

    /**
     * Edit and delete take the same request type as the info lookup, and they report through the
     * same response type as add.
     */
    fun editPersonalAccount(request: PersonalAccountInfoRequest):
            Observable<AddPersonalAccountResponse>

    fun deletePersonalAccount(request: PersonalAccountInfoRequest):
            Observable<AddPersonalAccountResponse>

    fun addPersonalAccount(request: AddPersonalAccountRequest):
            Observable<AddPersonalAccountResponse>

}
