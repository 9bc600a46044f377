/*
 * Supplies an IpakMiniCardBlock with a local user-cards data source, a CardsHelperApi and a text
 * helper. The constructor keeps three providers, and injectMembers pulls one value from each and
 * writes it into the block's package-visible field through the static setters below.
 */
package com.dravilor.mobile.view.card.ipakminicard;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.util.TextUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakMiniCardBlock_MembersInjector implements MembersInjector<IpakMiniCardBlock> {
  /**
   * Like the other providers, this one is asked for a value on every injectMembers call rather
   * than once at construction.
   */
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<TextUtil> textUtilProvider;

  public IpakMiniCardBlock_MembersInjector(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<TextUtil> textUtilProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.textUtilProvider = textUtilProvider;
  }

  public static MembersInjector<IpakMiniCardBlock> create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<TextUtil> textUtilProvider) {
    return new IpakMiniCardBlock_MembersInjector(cardsLocalDataSourceProvider, cardsHelperProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(IpakMiniCardBlock instance) {
    // The order is data source, then cards helper, then text helper; a null returned by any
    // provider is stored as it is.
    injectCardsLocalDataSource(instance, cardsLocalDataSourceProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Writes the field without touching any provider, so a caller can set just the data source, for
   * instance to a test double, and leave the other fields alone.
   */
  public static void injectCardsLocalDataSource(IpakMiniCardBlock instance,
      UserCardsLocalDataSource cardsLocalDataSource) {
    instance.cardsLocalDataSource = cardsLocalDataSource;
  }

  public static void injectCardsHelper(IpakMiniCardBlock instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }

  public static void injectTextUtil(IpakMiniCardBlock instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
