/*
 * Builds RecipientsViewModel objects from a reducer and three receiver use cases. get() resolves
 * each of the four providers and passes the values to newInstance, which calls the constructor
 * with them in the order reducer, update, list, delete. create only wraps the providers in a new
 * factory.
 */
package com.dravilor.mobile.screen.mvi.recipient;

import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCase;
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCase;
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call constructs a separate RecipientsViewModel. Any sharing of one view model across
 * calls has to come from whoever holds this factory.
 */
public final class RecipientsViewModel_Factory implements Factory<RecipientsViewModel> {
  private final Provider<RecipientsReducer> reducerProvider;

  private final Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider;

  private final Provider<GetReceiversListUseCase> getReceiversListUseCaseProvider;

  private final Provider<DeleteReceiverUseCase> deleteReceiverUseCaseProvider;

  public RecipientsViewModel_Factory(Provider<RecipientsReducer> reducerProvider,
      Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider,
      Provider<GetReceiversListUseCase> getReceiversListUseCaseProvider,
      Provider<DeleteReceiverUseCase> deleteReceiverUseCaseProvider) {
    this.reducerProvider = reducerProvider;
    this.updateReceiverUseCaseProvider = updateReceiverUseCaseProvider;
    this.getReceiversListUseCaseProvider = getReceiversListUseCaseProvider;
    this.deleteReceiverUseCaseProvider = deleteReceiverUseCaseProvider;
  }

  @Override
  public RecipientsViewModel get() {
    // Providers are asked in argument order. An exception from one stops construction, and no view
    // model is returned.
    return newInstance(reducerProvider.get(), updateReceiverUseCaseProvider.get(), getReceiversListUseCaseProvider.get(), deleteReceiverUseCaseProvider.get());
  }

  public static RecipientsViewModel_Factory create(
      Provider<RecipientsReducer> reducerProvider,
      Provider<UpdateReceiverUseCase> updateReceiverUseCaseProvider,
      Provider<GetReceiversListUseCase> getReceiversListUseCaseProvider,
      Provider<DeleteReceiverUseCase> deleteReceiverUseCaseProvider) {
    return new RecipientsViewModel_Factory(reducerProvider, updateReceiverUseCaseProvider, getReceiversListUseCaseProvider, deleteReceiverUseCaseProvider);
  }

  /**
   * Static, so a caller with already resolved values can build the view model without providers.
   * The three use-case parameters have distinct types, so swapping them fails to compile.
   */
  public static RecipientsViewModel newInstance(RecipientsReducer reducer,
      UpdateReceiverUseCase uruc, GetReceiversListUseCase grluc, DeleteReceiverUseCase druc) {
    return new RecipientsViewModel(reducer, uruc, grluc, druc);
  }
}
