/*
 * Tracks the resolution of a contact list's phone numbers through the use case, and passes contact
 * search and paged contact loading through to the contacts util. onNewList sets the state to
 * Loading, reduces each phone to digits, and sends them as one request. It then maps Success and
 * Failure results onto the exposed state flow for the dialog to observe.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.helpers.getOnlyNumbers
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model.ResolveContactListResponse
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase
import com.dravilor.mobile.util.contacts.ContactsUtil
import com.dravilor.mobile.util.contacts.PhoneContactItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VisaDirectContactsDialogViewModel @Inject constructor(
    private val contactsUtil: ContactsUtil,
    private val visaDirectUseCase: VisaDirectUseCase
) : ViewModel() {

    /**
     * Null until the first onNewList call, so observers can tell "never requested" apart from
     * Loading.
     */
    private val _phoneNumbersListState = MutableStateFlow<ResultHandlerState<ResolveContactListResponse>?>(null)
    val phoneNumbersListState = _phoneNumbersListState.asStateFlow()

    fun onNewList(list: List<PhoneContactItem>) {
        // A resolve request is already running
        if (_phoneNumbersListState.value == ResultHandlerState.Loading)
            return
        _phoneNumbersListState.value = ResultHandlerState.Loading
        // Contacts without a phone map to null entries, so the request list keeps the same size
        // and order as the input list.
        list.map { it.phone?.getOnlyNumbers() }.also {
            ResolveContactListRequest(it).also { request ->
                viewModelScope.launch {
                    // Emissions other than Success or Failure leave the state at Loading, so
                    // onNewList takes a new list only after one of those two has arrived.
                    visaDirectUseCase.resolveList(request).collect { state ->
                        when (state) {
                            is ResultData.Success -> {
                                _phoneNumbersListState.value = ResultHandlerState.Success(state.data)
                            }
                            is ResultData.Failure -> {
                                _phoneNumbersListState.value = ResultHandlerState.Error(state.exception)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    suspend fun searchContact(searchText: String) = contactsUtil.searchContact(searchText)

    /**
     * The cursor position is passed unchanged to getAllContacts.
     */
    suspend fun getContacts(cursorPosition: Int) = contactsUtil.getAllContacts(cursorPosition)
}
