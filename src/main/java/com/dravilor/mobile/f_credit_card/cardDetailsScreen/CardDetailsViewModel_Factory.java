/*
 * Builds a CardDetailsViewModel for Dagger by taking sixteen providers, one per dependency:
 * fifteen use cases plus a LocalDataSource. The constructor or the static create method only
 * stores the providers. Each call to get then asks every provider for an instance and passes them,
 * in a fixed order, to newInstance, which calls the view model's constructor. No instance is
 * cached here: each get builds a new view model. Whether its dependencies are shared or fresh
 * depends on how each binding is scoped.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCase;
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCase;
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCase;
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCase;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCase;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCase;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCase;
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a CardDetailsViewModel without knowing its
 * constructor; the type argument fixes what get returns.
 */
public final class CardDetailsViewModel_Factory implements Factory<CardDetailsViewModel> {
  /**
   * Each field holds a Provider rather than an object, so nothing is resolved until get runs; this
   * lets the factory be built before its dependencies exist.
   */
  private final Provider<GetCreditCardInfoUseCase> getCreditCardInfoUseCaseProvider;

  private final Provider<GetCreditCardStateUseCase> getCreditCardStateUseCaseProvider;

  private final Provider<GetCardCredentialUseCase> getCardCredentialUseCaseProvider;

  /**
   * The only dependency here that is not a use case; it goes to the view model in fourth place,
   * between the credential and user-cards use cases.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<BlockUserCardUseCase> blockUserCardUseCaseProvider;

  private final Provider<UnblockUserCardUseCase> unblockUserCardUseCaseProvider;

  private final Provider<RequestCreditCardStateUseCase> requestCreditCardStateUseCaseProvider;

  private final Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider;

  private final Provider<GetCardReissueInfoUseCase> getCardReissueInfoUseCaseProvider;

  /**
   * The two PIN-reset providers are kept apart and passed on as two separate arguments, so the
   * view model receives both and not one chosen here.
   */
  private final Provider<VisaCardsPinResetUseCase> visaCardsPinResetUseCaseProvider;

  private final Provider<UzCardsPinResetUseCase> uzCardsPinResetUseCaseProvider;

  private final Provider<GetCashbackInfoUseCase> getCashbackInfoUseCaseProvider;

  private final Provider<GetPUBGCashbackInfoUseCase> getPUBGCashbackInfoUseCaseProvider;

  private final Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider;

  private final Provider<ActivateCashbackUseCase> activateCashbackUseCaseProvider;

  /**
   * Takes the providers in the same order as the view model's constructor parameters; create
   * passes its arguments straight through in that order.
   */
  public CardDetailsViewModel_Factory(
      Provider<GetCreditCardInfoUseCase> getCreditCardInfoUseCaseProvider,
      Provider<GetCreditCardStateUseCase> getCreditCardStateUseCaseProvider,
      Provider<GetCardCredentialUseCase> getCardCredentialUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<BlockUserCardUseCase> blockUserCardUseCaseProvider,
      Provider<UnblockUserCardUseCase> unblockUserCardUseCaseProvider,
      Provider<RequestCreditCardStateUseCase> requestCreditCardStateUseCaseProvider,
      Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      Provider<GetCardReissueInfoUseCase> getCardReissueInfoUseCaseProvider,
      Provider<VisaCardsPinResetUseCase> visaCardsPinResetUseCaseProvider,
      Provider<UzCardsPinResetUseCase> uzCardsPinResetUseCaseProvider,
      Provider<GetCashbackInfoUseCase> getCashbackInfoUseCaseProvider,
      Provider<GetPUBGCashbackInfoUseCase> getPUBGCashbackInfoUseCaseProvider,
      Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider,
      Provider<ActivateCashbackUseCase> activateCashbackUseCaseProvider) {
    // Stores each provider unchanged and calls none of them; a null provider is only noticed
    // later, when get calls it.
    this.getCreditCardInfoUseCaseProvider = getCreditCardInfoUseCaseProvider;
    this.getCreditCardStateUseCaseProvider = getCreditCardStateUseCaseProvider;
    this.getCardCredentialUseCaseProvider = getCardCredentialUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.blockUserCardUseCaseProvider = blockUserCardUseCaseProvider;
    this.unblockUserCardUseCaseProvider = unblockUserCardUseCaseProvider;
    this.requestCreditCardStateUseCaseProvider = requestCreditCardStateUseCaseProvider;
    this.getCardDetailsUseCaseProvider = getCardDetailsUseCaseProvider;
    this.getCardReissueInfoUseCaseProvider = getCardReissueInfoUseCaseProvider;
    this.visaCardsPinResetUseCaseProvider = visaCardsPinResetUseCaseProvider;
    this.uzCardsPinResetUseCaseProvider = uzCardsPinResetUseCaseProvider;
    this.getCashbackInfoUseCaseProvider = getCashbackInfoUseCaseProvider;
    this.getPUBGCashbackInfoUseCaseProvider = getPUBGCashbackInfoUseCaseProvider;
    this.deleteUserCardUseCaseProvider = deleteUserCardUseCaseProvider;
    this.activateCashbackUseCaseProvider = activateCashbackUseCaseProvider;
  }

  @Override
  public CardDetailsViewModel get() {
    // Calls get on all sixteen providers, left to right in argument order, then builds the view
    // model. If any provider throws, construction stops there and no view model is returned. Two
    // calls to get yield two distinct view models.
    return newInstance(getCreditCardInfoUseCaseProvider.get(), getCreditCardStateUseCaseProvider.get(), getCardCredentialUseCaseProvider.get(), localDataSourceProvider.get(), getUserCardsUseCaseProvider.get(), blockUserCardUseCaseProvider.get(), unblockUserCardUseCaseProvider.get(), requestCreditCardStateUseCaseProvider.get(), getCardDetailsUseCaseProvider.get(), getCardReissueInfoUseCaseProvider.get(), visaCardsPinResetUseCaseProvider.get(), uzCardsPinResetUseCaseProvider.get(), getCashbackInfoUseCaseProvider.get(), getPUBGCashbackInfoUseCaseProvider.get(), deleteUserCardUseCaseProvider.get(), activateCashbackUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it adds no checks and returns
   * a new factory each time it is called.
   */
  public static CardDetailsViewModel_Factory create(
      Provider<GetCreditCardInfoUseCase> getCreditCardInfoUseCaseProvider,
      Provider<GetCreditCardStateUseCase> getCreditCardStateUseCaseProvider,
      Provider<GetCardCredentialUseCase> getCardCredentialUseCaseProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<BlockUserCardUseCase> blockUserCardUseCaseProvider,
      Provider<UnblockUserCardUseCase> unblockUserCardUseCaseProvider,
      Provider<RequestCreditCardStateUseCase> requestCreditCardStateUseCaseProvider,
      Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      Provider<GetCardReissueInfoUseCase> getCardReissueInfoUseCaseProvider,
      Provider<VisaCardsPinResetUseCase> visaCardsPinResetUseCaseProvider,
      Provider<UzCardsPinResetUseCase> uzCardsPinResetUseCaseProvider,
      Provider<GetCashbackInfoUseCase> getCashbackInfoUseCaseProvider,
      Provider<GetPUBGCashbackInfoUseCase> getPUBGCashbackInfoUseCaseProvider,
      Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider,
      Provider<ActivateCashbackUseCase> activateCashbackUseCaseProvider) {
    // Forwards the sixteen providers in declaration order; swapping two of the same type would go
    // unnoticed, but every parameter type here differs, so a misplaced argument fails to compile.
    return new CardDetailsViewModel_Factory(getCreditCardInfoUseCaseProvider, getCreditCardStateUseCaseProvider, getCardCredentialUseCaseProvider, localDataSourceProvider, getUserCardsUseCaseProvider, blockUserCardUseCaseProvider, unblockUserCardUseCaseProvider, requestCreditCardStateUseCaseProvider, getCardDetailsUseCaseProvider, getCardReissueInfoUseCaseProvider, visaCardsPinResetUseCaseProvider, uzCardsPinResetUseCaseProvider, getCashbackInfoUseCaseProvider, getPUBGCashbackInfoUseCaseProvider, deleteUserCardUseCaseProvider, activateCashbackUseCaseProvider);
  }

  /**
   * Builds a view model from ready instances without any Provider, so callers that already hold
   * the dependencies, such as tests, can skip the provider lookup; get also ends here.
   */
  public static CardDetailsViewModel newInstance(GetCreditCardInfoUseCase getCreditCardInfoUseCase,
      GetCreditCardStateUseCase getCreditCardStateUseCase,
      GetCardCredentialUseCase getCardCredentialUseCase, LocalDataSource localDataSource,
      GetUserCardsUseCase getUserCardsUseCase, BlockUserCardUseCase blockUserCardUseCase,
      UnblockUserCardUseCase unblockUserCardUseCase,
      RequestCreditCardStateUseCase requestCreditCardStateUseCase,
      GetCardDetailsUseCase getCardDetailsUseCase,
      GetCardReissueInfoUseCase getCardReissueInfoUseCase,
      VisaCardsPinResetUseCase visaCardsPinResetUseCase, UzCardsPinResetUseCase uzCardsPinResetUseCase,
      GetCashbackInfoUseCase getCashbackInfoUseCase, GetPUBGCashbackInfoUseCase getPUBGCashbackInfoUseCase,
      DeleteUserCardUseCase deleteUserCardUseCase, ActivateCashbackUseCase activateCashbackUseCase) {
    // Argument order must match CardDetailsViewModel's constructor exactly: credit-card info,
    // state, credential, LocalDataSource, user cards, block, unblock, state request, card details,
    // reissue info, the two PIN resets, the two cashback-info use cases, delete, and cashback
    // activation.
    return new CardDetailsViewModel(getCreditCardInfoUseCase, getCreditCardStateUseCase, getCardCredentialUseCase, localDataSource, getUserCardsUseCase, blockUserCardUseCase, unblockUserCardUseCase, requestCreditCardStateUseCase, getCardDetailsUseCase, getCardReissueInfoUseCase, visaCardsPinResetUseCase, uzCardsPinResetUseCase, getCashbackInfoUseCase, getPUBGCashbackInfoUseCase, deleteUserCardUseCase, activateCashbackUseCase);
  }
}
