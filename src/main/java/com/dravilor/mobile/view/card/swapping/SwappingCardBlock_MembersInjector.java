/*
 * Sets four fields of a SwappingCardBlock: a local user-cards data source, a resource helper, a
 * CardsHelperApi and a text helper. The providers are fixed at construction, either directly or
 * through create, and injectMembers reads each once per call before passing the value to a static
 * setter that writes the block's package-visible field. The setters need no provider, so one field
 * can be set on its own.
 */
package com.dravilor.mobile.view.card.swapping;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwappingCardBlock_MembersInjector implements MembersInjector<SwappingCardBlock> {
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<TextUtil> textUtilProvider;

  public SwappingCardBlock_MembersInjector(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
      Provider<TextUtil> textUtilProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.resUtilProvider = resUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.textUtilProvider = textUtilProvider;
  }

  public static MembersInjector<SwappingCardBlock> create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
      Provider<TextUtil> textUtilProvider) {
    // The argument order here must match the constructor: data source, resources, cards helper,
    // then text helper.
    return new SwappingCardBlock_MembersInjector(cardsLocalDataSourceProvider, resUtilProvider, cardsHelperProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(SwappingCardBlock instance) {
    // The four get() calls run in this order, each followed at once by its assignment; a provider
    // that throws stops the ones after it.
    injectCardsLocalDataSource(instance, cardsLocalDataSourceProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * The caller chooses the value and nothing is validated, so a null is written as given.
   */
  public static void injectCardsLocalDataSource(SwappingCardBlock instance,
      UserCardsLocalDataSource cardsLocalDataSource) {
    instance.cardsLocalDataSource = cardsLocalDataSource;
  }

  public static void injectResUtil(SwappingCardBlock instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectCardsHelper(SwappingCardBlock instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }

  public static void injectTextUtil(SwappingCardBlock instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
