package com.dravilor.mobile.data.datasource.remote.cards

import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardIdRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.EditUserCardRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.GetCardBalanceRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.SetPinRequest
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.BlockUnblockModel
import com.dravilor.mobile.domain.usecase.cards.model.CardReissueInfoDataModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsPinResetModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsRevisionModel
import com.dravilor.mobile.domain.usecase.cards.model.EditUserCardModel
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinConfirmModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDetailsModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardsModel

import javax.inject.Inject

/**
 * Built by injection from a `CardsNewApi` instance, which is the only dependency and the only
 * field.
 */
class UserCardsRemoteDataSourceImpl @Inject constructor(
  private val api: CardsNewApi,
) : UserCardsRemoteDataSource {
  override suspend fun getCardsRevision(): CardsRevisionModel {
    return with(CardsResponseMapper) { api.getCardsRevision().toDomain() }
  }

  override suspend fun getUserCards(): UserCardsModel {
    return with(CardsResponseMapper) { api.getUserCards().toDomain() }
  }

  override suspend fun getUserCardsBalance(cardIds: List<String>): UserCardBalanceModel {
    // All ids go in one request, so a single call returns balances for every listed card; an empty
    // list is sent as it is.
    return with(CardsResponseMapper) { api.getUserCardsBalance(GetCardBalanceRequest(cardIds)).toDomain() }
  }

  override suspend fun editUserCard(
    cardId: String,
    isMain: Boolean,
    isHidden: Boolean,
    order: Int,
    title: String?,
  ):
    EditUserCardModel {
    // The arguments are passed by position, so their order must match `EditUserCardRequest`'s
    // constructor; `title` may be null.
    return with(CardsResponseMapper) {
      api.editUserCard(
        EditUserCardRequest(
          cardId,
          isMain,
          isHidden,
          order,
          title,
        )
      ).toDomain()
    }
  }

  /**
   * Deletion maps to the same `EditUserCardModel` that editing returns.
   */
  override suspend fun deleteUserCard(cardId: String): EditUserCardModel {
    return with(CardsResponseMapper) { api.deleteUserCard(CardIdRequest(cardId)).toDomain() }
  }

  /**
   * Block and unblock take the same `CardIdRequest` and map to `BlockUnblockModel`; only the
   * endpoint differs.
   */
  override suspend fun blockUserCard(cardId: String): BlockUnblockModel {
    return with(CardsResponseMapper) { api.blockUserCard(CardIdRequest(cardId)).toDomain() }
  }

  override suspend fun unblockUserCard(cardId: String): BlockUnblockModel {
    return with(CardsResponseMapper) { api.unblockUserCard(CardIdRequest(cardId)).toDomain() }
  }

  override suspend fun getUserCardDetails(cardId: String): UserCardDetailsModel {
    return with(CardsResponseMapper) { api.getUserCardDetails(CardIdRequest(cardId)).toDomain() }
  }

  override suspend fun getNfcCards(): NfcCardsModel {
    return with(CardsResponseMapper) { api.getNfcCards().toDomain() }
  }

  override suspend fun getCardReissueInfo(cardId: String): CardReissueInfoDataModel {
    // Reissue info and both resets wrap the id in `CardRequest`, not the `CardIdRequest` used
    // elsewhere.
    return with(CardsResponseMapper) { api.getCardReissueInfo(CardRequest(cardId)).toDomain() }
  }

  override suspend fun resetPasswordVisa(cardId: String): CardsPinResetModel {
    return with(CardsResponseMapper) { api.resetPasswordVisa(CardRequest(cardId)).toDomain() }
  }

  /**
   * Matches the Visa reset except for the endpoint called.
   */
  override suspend fun resetPasswordUzcard(cardId: String): CardsPinResetModel {
    return with(CardsResponseMapper) { api.resetPasswordUzcard(CardRequest(cardId)).toDomain() }
  }

  override suspend fun getUserCardPinConfig(cardId: String): UserCardPinConfigModel {
    return with(CardsResponseMapper) { api.getPinConfig(CardIdRequest(cardId)).toDomain() }
  }

  override suspend fun setNewPin(cardId: String, pin: String): SetPinModel {
    // Sends only the card id and pin; the confirm call below sends a code as well.
    return with(CardsResponseMapper) { api.setNewPin(SetPinRequest(cardId, pin)).toDomain() }
  }

  override suspend fun setNewPinConfirm(
    cardId: String,
    pin: String,
    code: String,
  ): SetPinConfirmModel {
    return with(CardsResponseMapper) { 
      // Uses the same `SetPinRequest` type as `setNewPin`, with `code` as a third argument, but
      // maps to `SetPinConfirmModel`.
      api.setNewPinConfirm(
        SetPinRequest(
          cardId,
          pin,
          code,
        )
      )
    .toDomain() }
  }
}
