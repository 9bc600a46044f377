/*
 * Backs a card operations history screen: it pages a card's operations from a data source and maps
 * each one to a display model, holds the date-range and masked card number as state flows, and
 * sends one-off screen events through a buffered channel. The paging source reads the card id,
 * both dates and the filter flag when it is built, so those must be set before the pager creates a
 * source for them to apply.
 */
package com.example.f_card_operations_history

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.example.f_card_operations_history.event.CardOperationScreenEvents
import com.example.f_card_operations_history.uimappers.toCardOperationParams
import com.example.f_card_operations_history.widgets.CardOperationParams
import com.example.f_card_operations_history.widgets.OperationDetailParam
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsHistoryDataSource
import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsPagingSource
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel
import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil
import com.dravilor.mobile.i_card_operations_history.util.DateUtil
import com.dravilor.mobile.f_card_operations_history.R
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CardOperationsViewModel @Inject constructor(
    val textUtil: CommonTextUtil,
    val dateUtil: DateUtil,
    private val dataSource: CardOperationsHistoryDataSource,
    private val cardsLocalDataSource: UserCardsLocalDataSource,
) : ViewModel() {
    /**
     * Defaults to one calendar month before now, e.g. created on 15 March, the range starts 15
     * February.
     */
    private val _startDate = MutableStateFlow(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time)
    val startDate: StateFlow<Date> = _startDate.asStateFlow()
    private val _endDate = MutableStateFlow(Calendar.getInstance().time)
    val endDate: StateFlow<Date> = _endDate.asStateFlow()
    private val _cardMaskedPanState = MutableStateFlow("")
    val cardMaskedPanState: StateFlow<String> = _cardMaskedPanState.asStateFlow()
    /**
     * Buffered, so a send waits only when the buffer is full; each event goes to one receiver.
     */
    val eventsStateFlow = Channel<CardOperationScreenEvents>(Channel.BUFFERED)
    /**
     * Holds the source most recently built by the pager factory, replaced on each new source.
     */
    private var pagingSource: CardOperationsPagingSource? = null
    private var cardId: Long? = null
    private var isDateFiltered = false

    /**
     * A null id returns early and keeps any earlier id; otherwise the masked number is loaded in
     * the background and left unchanged if no card is found.
     */
    fun setCardId(cardId: Long?) {
        if (cardId == null) return
        this.cardId = cardId
        viewModelScope.launch {
            cardsLocalDataSource.getSingleCard(cardId)?.let {
                _cardMaskedPanState.value = it.pan
            }
        }
    }

    fun onOperationClick(details: List<OperationDetailParam>) {
        viewModelScope.launch {
            eventsStateFlow.send(CardOperationScreenEvents.ShowOperationDetailsEvent(details))
        }
    }

    /**
     * Only updates state; the paging source picks up the new dates the next time the pager builds
     * one.
     */
    fun onDateChanged(date: Date, isStart: Boolean) {
        if (isStart) {
            _startDate.value = date
        } else {
            _endDate.value = date
        }
    }

    /**
     * Marks the range as chosen by the user so later sources are built with filtering on, then
     * asks the screen to reload the history.
     */
    fun onDatesConfirmed() {
        viewModelScope.launch {
            isDateFiltered = true
            eventsStateFlow.send(CardOperationScreenEvents.GetCardOperationsHistory)
        }
    }

    /**
     * Copies the list and gives the first item flagged as total a localized key before sending it
     * for PDF output; the caller's list is not modified.
     */
    fun onPdfClick(details: List<OperationDetailParam>, resources: Resources) {
        viewModelScope.launch {
            val totalAmountIndex = details.indexOfFirst { it.isTotal }
            val detailsList = details.toMutableList().apply {
                set(
                    index = totalAmountIndex,
                    element = details[totalAmountIndex].copy(
                        key = resources.getString(R.string.total_amount),
                    )
                )
            }.toList()
            eventsStateFlow.send(CardOperationScreenEvents.OpenPDFFileEvent(detailsList))
        }

    }

    /**
     * The factory runs once per new paging source, reading the current card id (zero when unset),
     * dates and filter flag at that moment.
     */
    private fun createPager(): Pager<Pair<Long, Long>, CardOperationHistoryDataModel> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                CardOperationsPagingSource(
                    dataSource,
                    dateUtil,
                    cardId.orZero(),
                    startDate.value,
                    endDate.value,
                    isDateFiltered
                ).also {
                    pagingSource = it
                }
            }
        )
    }

    /**
     * cachedIn keeps the mapped pages in the view model scope, so collectors share them and they
     * survive configuration changes.
     */
    var pagedCardOperations: Flow<PagingData<CardOperationParams>> = createPager()
        .flow
        .map { pagingData -> pagingData.map { it.toCardOperationParams(textUtil, dateUtil) } }
        .cachedIn(viewModelScope)

}
