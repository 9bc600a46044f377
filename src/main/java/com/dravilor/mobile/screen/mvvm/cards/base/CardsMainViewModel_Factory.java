/*
 * Builds CardsMainViewModel instances from nine providers that are stored at construction. Each
 * get() call resolves every provider once, left to right, and passes the values to newInstance,
 * which calls the view model constructor, so each call yields a new view model. Whether its
 * dependencies are fresh or shared is up to the providers' scoping. create wraps a set of
 * providers in a factory, and newInstance lets a caller that already holds the nine dependencies
 * build a view model without providers.
 */
package com.dravilor.mobile.screen.mvvm.cards.base;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsMainViewModel_Factory implements Factory<CardsMainViewModel> {
  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<FileUtil> filesUtilProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until get(). A null provider
   * is accepted here and only fails when get() uses it.
   */
  public CardsMainViewModel_Factory(Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
      Provider<FileUtil> filesUtilProvider, Provider<LocalDataSource> localDataSourceProvider) {
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserWalletsUseCaseProvider = getUserWalletsUseCaseProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.filesUtilProvider = filesUtilProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CardsMainViewModel get() {
    // Argument positions must match the newInstance parameter order exactly. For example, TextUtil
    // is fourth, and swapping two providers of the same declared type would compile but hand the
    // view model the wrong dependency. A provider that throws stops the call before the later
    // providers run.
    return newInstance(getUserCardsUseCaseProvider.get(), getUserWalletsUseCaseProvider.get(), findSourceFromDBUseCaseProvider.get(), textUtilProvider.get(), dateTimeUtilProvider.get(), resUtilProvider.get(), cardsHelperProvider.get(), filesUtilProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It performs no checks and resolves nothing.
   */
  public static CardsMainViewModel_Factory create(
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
      Provider<FileUtil> filesUtilProvider, Provider<LocalDataSource> localDataSourceProvider) {
    return new CardsMainViewModel_Factory(getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, findSourceFromDBUseCaseProvider, textUtilProvider, dateTimeUtilProvider, resUtilProvider, cardsHelperProvider, filesUtilProvider, localDataSourceProvider);
  }

  /**
   * Calls the CardsMainViewModel constructor with the arguments exactly as given and applies no
   * defaults, so any null passed in reaches the view model unchanged.
   */
  public static CardsMainViewModel newInstance(GetUserCardsUseCase getUserCardsUseCase,
      GetUserWalletsUseCase getUserWalletsUseCase,
      FindSourceFromDBUseCase findSourceFromDBUseCase, TextUtil textUtil, DateTimeUtil dateTimeUtil,
      ResUtil resUtil, CardsHelperApi cardsHelper, FileUtil filesUtil,
      LocalDataSource localDataSource) {
    return new CardsMainViewModel(getUserCardsUseCase, getUserWalletsUseCase, findSourceFromDBUseCase, textUtil, dateTimeUtil, resUtil, cardsHelper, filesUtil, localDataSource);
  }
}
