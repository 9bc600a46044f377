/*
 * Turns screen actions into events for RecipientsReducer and exposes the reducer's state flow as
 * the screen state, never writing state itself. Each use case returns a flow of Result values, and
 * each value is turned into a success event or ErrorOccurred while the flow is collected in
 * viewModelScope. setReceiverType should be called before loading, since fetchRecipients copies
 * receiverType into the request. Loading, favorite updates and deletion are gated on isLoading
 * read from the current state.
 */
package com.dravilor.mobile.screen.mvi.recipient

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.base.BaseViewModel
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseParam
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseParam
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCaseParam
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecipientsViewModel @Inject constructor(
    private val reducer: RecipientsReducer,
    private val updateReceiverUseCase: UpdateReceiverUseCase,
    private val getReceiversListUseCase: GetReceiversListUseCase,
    private val deleteReceiverUseCase: DeleteReceiverUseCase,
) : BaseViewModel<RecipientsState, RecipientsEvent>() {

    override val state: StateFlow<RecipientsState> = reducer.state
    /**
     * Empty until setReceiverType runs, and passed unchanged to the list use case.
     */
    private var receiverType: String = ""

    fun setReceiverType(type: String) {
        receiverType = type
    }

    fun refreshRecipients() {
        // Keeps the current query and passes true, unlike updateSearchQuery, which omits that
        // argument.
        reducer.sendEvent(RecipientsEvent.RefreshStateWithQuery(state.value.query, true))
    }

    fun updateFavorites(recipientId: String?, isFavorite: Boolean) {
        // A tap while a load is running is dropped, not queued.
        if (state.value.isLoading) return

        viewModelScope.launch {
            try {
                // A null id is sent as an empty string. The try only catches exceptions thrown
                // while the flow is built, and failures delivered as Result go through onFailure.
                updateReceiverUseCase(
                    UpdateReceiverUseCaseParam(
                        recipientId ?: "",
                        isFavorite
                    )
                ).onEach { result ->
                    result.onSuccess {
                        // Uses the id returned in the result, not the recipientId argument.
                        reducer.sendEvent(RecipientsEvent.UpdateFavorites(it.id, isFavorite))
                    }
                    result.onFailure {
                        reducer.sendEvent(RecipientsEvent.ErrorOccurred(it))
                    }
                }.launchIn(viewModelScope)
            } catch (e: Throwable) {
                reducer.sendEvent(RecipientsEvent.ErrorOccurred(e))
            }
        }
    }

    fun loadRecipients(query: String? = null) {
        // For example, with state query "ab" and a call with "abc", RefreshStateWithQuery is sent
        // before the skip check, so shouldSkipLoading reads the state after that event is sent.
        if (isNewQuery(query)) {
            updateSearchQuery(query)
        }
        if (shouldSkipLoading()) return

        fetchRecipients(query)
    }

    private fun shouldSkipLoading(): Boolean =
        state.value.isLoading || !state.value.hasNextPage

    /**
     * null and "" count as different queries, though both are requested as "".
     */
    private fun isNewQuery(query: String?): Boolean = state.value.query != query

    private fun updateSearchQuery(query: String?) {
        reducer.sendEvent(RecipientsEvent.RefreshStateWithQuery(query))
    }

    private fun fetchRecipients(query: String?) {
        // currentPage is read at call time, and this class never changes it.
        val param = GetReceiversListUseCaseParam(
            receiverType,
            state.value.currentPage,
            query ?: ""
        )

        // Sent before the coroutine starts, so the query is recorded even if the request never
        // emits.
        reducer.sendEvent(RecipientsEvent.UpdateQuery(query))

        viewModelScope.launch {
            reducer.sendEvent(RecipientsEvent.LoadRecipientList(param))
            // launchIn starts a separate collecting job, so the outer launch ends right after
            // starting it.
            getReceiversListUseCase(param)
                .onEach { result ->
                    result.onSuccess {
                        reducer.sendEvent(RecipientsEvent.DataReceived(it))
                    }
                    result.onFailure {
                        reducer.sendEvent(RecipientsEvent.ErrorOccurred(it))
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun showDeleteDialog(isShow: Boolean, id: String) {
        reducer.sendEvent(RecipientsEvent.ShowDeleteRecipientDialog(isShow, id))
    }

    fun deleteReceiver(id: String) {
        if (state.value.isLoading) return

        // The second parameter is always false. No try/catch surrounds this flow.
        deleteReceiverUseCase(DeleteReceiverUseCaseParam(id, false))
            .onEach { result ->
                result.onSuccess {
                    // Uses the requested id, because the success value is ignored.
                    reducer.sendEvent(RecipientsEvent.DeleteRecipient(id))
                }
                result.onFailure {
                    reducer.sendEvent(RecipientsEvent.ErrorOccurred(it))
                }
            }.launchIn(viewModelScope)
    }
}
