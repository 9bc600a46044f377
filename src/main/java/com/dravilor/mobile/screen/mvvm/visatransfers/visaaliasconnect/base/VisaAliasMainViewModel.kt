/*
 * Holds the Visa card selection shared by the alias screens, plus the entered name and phone.
 * Cards of vendors VISA and VISA_SUM are loaded from local storage in init, and setSelectedCard
 * publishes the matching card through selectedCard.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VisaAliasMainViewModel @Inject constructor(private val userCardsLocalDataSource: UserCardsLocalDataSource) :
    ViewModel() {

    private val _selectedCard = MutableStateFlow<UserCard?>(null)
    val selectedCard: StateFlow<UserCard?> = _selectedCard.asStateFlow()
    val selectedCardId get() = _selectedCard.value?.id

    private var visasList = emptyList<UserCard>()

    var fullName: String? = null
    var phoneNumber: String? = null

    init {
        viewModelScope.launch {
            visasList =
                userCardsLocalDataSource.getCards(listOf(UserCardVendor.VISA, UserCardVendor.VISA_SUM))
        }
    }

    fun setSelectedCard(cardId: Long?) {
        viewModelScope.launch {
            // Reloads when the init load is still pending or found no cards.
            if (visasList.isEmpty()) {
                visasList =
                    userCardsLocalDataSource.getCards(listOf(UserCardVendor.VISA, UserCardVendor.VISA_SUM))
            }
            // A null or unknown id sets the selection to null.
            _selectedCard.value = visasList.firstOrNull { it.id == cardId }
        }
    }

    /**
     * Puts the selected card first and keeps the rest in order: ids 1, 2, 3 with selectedVisaId 2
     * give 2, 1, 3. Returns empty until the cards are loaded.
     */
    fun getVisaCardsFromCache(selectedVisaId: Long?): List<UserCard> {
        val (selectedCards, otherCards) = visasList.partition {
            it.id == selectedVisaId
        }
        return selectedCards + otherCards
    }

}
