/*
 * Builds AllCardsViewModel objects from ten held providers of card, visa alias and account use
 * cases. The constructor or create stores the providers. get resolves all ten and passes them to
 * newInstance, which calls the view model constructor, so every get call returns a new view model.
 * newInstance can also be called directly when the caller already holds the use case objects.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards;

import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCase;
import com.dravilor.mobile.usecase.card.CardUseCase;
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCardsViewModel_Factory implements Factory<AllCardsViewModel> {
  /**
   * Held as providers so the use cases are looked up at each get call rather than once when the
   * factory is built.
   */
  private final Provider<CardUseCase> cardUseCaseProvider;

  private final Provider<VisaAliasUseCase> visaAliasUseCaseProvider;

  private final Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider;

  private final Provider<EditUserCardUseCase> editUserCardUseCaseProvider;

  private final Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider;

  private final Provider<BlockUserCardUseCase> blockUserCardUseCaseProvider;

  private final Provider<UnblockUserCardUseCase> unblockUserCardUseCaseProvider;

  private final Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider;

  private final Provider<UpdateVisaAliasStateUseCase> updateVisaAliasStateUseCaseProvider;

  private final Provider<GetUserCardPinConfigUseCase> getUserCardPinConfigUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. A null or failing provider therefore shows
   * up later, on the first get.
   */
  public AllCardsViewModel_Factory(Provider<CardUseCase> cardUseCaseProvider,
      Provider<VisaAliasUseCase> visaAliasUseCaseProvider,
      Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider,
      Provider<EditUserCardUseCase> editUserCardUseCaseProvider,
      Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider,
      Provider<BlockUserCardUseCase> blockUserCardUseCaseProvider,
      Provider<UnblockUserCardUseCase> unblockUserCardUseCaseProvider,
      Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      Provider<UpdateVisaAliasStateUseCase> updateVisaAliasStateUseCaseProvider,
      Provider<GetUserCardPinConfigUseCase> getUserCardPinConfigUseCaseProvider) {
    this.cardUseCaseProvider = cardUseCaseProvider;
    this.visaAliasUseCaseProvider = visaAliasUseCaseProvider;
    this.accountGenerateUseCaseProvider = accountGenerateUseCaseProvider;
    this.editUserCardUseCaseProvider = editUserCardUseCaseProvider;
    this.deleteUserCardUseCaseProvider = deleteUserCardUseCaseProvider;
    this.blockUserCardUseCaseProvider = blockUserCardUseCaseProvider;
    this.unblockUserCardUseCaseProvider = unblockUserCardUseCaseProvider;
    this.getCardDetailsUseCaseProvider = getCardDetailsUseCaseProvider;
    this.updateVisaAliasStateUseCaseProvider = updateVisaAliasStateUseCaseProvider;
    this.getUserCardPinConfigUseCaseProvider = getUserCardPinConfigUseCaseProvider;
  }

  /**
   * Resolves the providers in constructor argument order and builds a fresh view model each time.
   * The factory keeps no reference to what it returns, so repeated calls never share an instance
   * through this class.
   */
  @Override
  public AllCardsViewModel get() {
    // The argument order must match the parameters of newInstance. Because every parameter type
    // differs, a misordered list will not compile.
    return newInstance(cardUseCaseProvider.get(), visaAliasUseCaseProvider.get(), accountGenerateUseCaseProvider.get(), editUserCardUseCaseProvider.get(), deleteUserCardUseCaseProvider.get(), blockUserCardUseCaseProvider.get(), unblockUserCardUseCaseProvider.get(), getCardDetailsUseCaseProvider.get(), updateVisaAliasStateUseCaseProvider.get(), getUserCardPinConfigUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It returns the concrete
   * factory type rather than the Factory interface.
   */
  public static AllCardsViewModel_Factory create(Provider<CardUseCase> cardUseCaseProvider,
      Provider<VisaAliasUseCase> visaAliasUseCaseProvider,
      Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider,
      Provider<EditUserCardUseCase> editUserCardUseCaseProvider,
      Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider,
      Provider<BlockUserCardUseCase> blockUserCardUseCaseProvider,
      Provider<UnblockUserCardUseCase> unblockUserCardUseCaseProvider,
      Provider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      Provider<UpdateVisaAliasStateUseCase> updateVisaAliasStateUseCaseProvider,
      Provider<GetUserCardPinConfigUseCase> getUserCardPinConfigUseCaseProvider) {
    return new AllCardsViewModel_Factory(cardUseCaseProvider, visaAliasUseCaseProvider, accountGenerateUseCaseProvider, editUserCardUseCaseProvider, deleteUserCardUseCaseProvider, blockUserCardUseCaseProvider, unblockUserCardUseCaseProvider, getCardDetailsUseCaseProvider, updateVisaAliasStateUseCaseProvider, getUserCardPinConfigUseCaseProvider);
  }

  /**
   * Takes already resolved use cases and constructs the view model with them in the same order,
   * with no provider lookup. Any value passed, null included, goes straight to the
   * AllCardsViewModel constructor.
   */
  public static AllCardsViewModel newInstance(CardUseCase cardUseCase,
      VisaAliasUseCase visaAliasUseCase, AccountGenerateUseCase accountGenerateUseCase,
      EditUserCardUseCase editUserCardUseCase, DeleteUserCardUseCase deleteUserCardUseCase,
      BlockUserCardUseCase blockUserCardUseCase, UnblockUserCardUseCase unblockUserCardUseCase,
      GetCardDetailsUseCase getCardDetailsUseCase,
      UpdateVisaAliasStateUseCase updateVisaAliasStateUseCase,
      GetUserCardPinConfigUseCase getUserCardPinConfigUseCase) {
    return new AllCardsViewModel(cardUseCase, visaAliasUseCase, accountGenerateUseCase, editUserCardUseCase, deleteUserCardUseCase, blockUserCardUseCase, unblockUserCardUseCase, getCardDetailsUseCase, updateVisaAliasStateUseCase, getUserCardPinConfigUseCase);
  }
}
