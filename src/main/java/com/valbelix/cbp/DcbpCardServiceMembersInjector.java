/*
 * Fills the injected fields of DcbpCardService from eight providers. Providers are only stored
 * when the injector is constructed, and a value is read from each one only when injectMembers
 * runs. Each value is then written through a static setter that assigns the service's
 * package-private field directly. That direct assignment is why this class must stay in the
 * service's package.
 */
package com.valbelix.cbp;

import com.valbelix.cbp.api.CardManager;
import com.valbelix.cbp.businesslogic.DefaultCardStore;
import com.valbelix.cbp.init.ReplenishmentChecker;
import com.valbelix.cbp.lifecycle.ActivityLifecycleObserver;

import app.remote.management.CardDatabase;
import app.remote.management.PaymentState;
import app.remote.management.CardStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DcbpCardServiceMembersInjector implements MembersInjector<DcbpCardService>{
  /**
   * A new get() is made on every injectMembers call, so whether instances are shared across
   * services depends on how each provider is scoped.
   */
  private final Provider<ActivityLifecycleObserver> lifecycleProvider;

  private final Provider<CardStore> cardOperationsProvider;

  private final Provider<ReplenishmentChecker> cardInitializerProvider;

  private final Provider<CardDatabase> cardRepositoryProvider;

  private final Provider<DefaultCardStore> businessLogicProvider;

  private final Provider<PaymentState> sessionManagerProvider;

  private final Provider<CardManager> apiClientProvider;

  private final Provider<DcbpApiService> remoteServiceProvider;

  public DcbpCardServiceMembersInjector(
      Provider<ActivityLifecycleObserver> lifecycleProvider,
      Provider<CardStore> cardOperationsProvider,
      Provider<ReplenishmentChecker> cardInitializerProvider,
      Provider<CardDatabase> cardRepositoryProvider,
      Provider<DefaultCardStore> businessLogicProvider,
      Provider<PaymentState> sessionManagerProvider,
      Provider<CardManager> apiClientProvider,
      Provider<DcbpApiService> remoteServiceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.cardOperationsProvider = cardOperationsProvider;
    this.cardInitializerProvider = cardInitializerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.businessLogicProvider = businessLogicProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DcbpCardService> create(
      Provider<ActivityLifecycleObserver> lifecycleProvider,
      Provider<CardStore> cardOperationsProvider,
      Provider<ReplenishmentChecker> cardInitializerProvider,
      Provider<CardDatabase> cardRepositoryProvider,
      Provider<DefaultCardStore> businessLogicProvider,
      Provider<PaymentState> sessionManagerProvider,
      Provider<CardManager> apiClientProvider,
      Provider<DcbpApiService> remoteServiceProvider) {
    return new DcbpCardServiceMembersInjector(
        lifecycleProvider,
        cardOperationsProvider,
        cardInitializerProvider,
        cardRepositoryProvider,
        businessLogicProvider,
        sessionManagerProvider,
        apiClientProvider,
        remoteServiceProvider);
  }

  @Override
  public void injectMembers(DcbpCardService instance) {
    // Each setter only assigns one field and reads none, so the order of these calls does not
    // affect the result.
    setLifecycleObserver(instance, lifecycleProvider.get());
    setCardOperations(instance, cardOperationsProvider.get());
    setCardInitializer(instance, cardInitializerProvider.get());
    setCardRepository(instance, cardRepositoryProvider.get());
    setBusinessLogic(instance, businessLogicProvider.get());
    setSessionManager(instance, sessionManagerProvider.get());
    setCardManager(instance, apiClientProvider.get());
    setApiClient(instance, remoteServiceProvider.get());
  }

  /**
   * The setters are public and static, so a field can be set without an injector instance.
   */
  public static void setLifecycleObserver(DcbpCardService instance, ActivityLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void setCardOperations(DcbpCardService instance, CardStore cardOperations) {
    instance.cardOperations = cardOperations;
  }

  public static void setCardInitializer(DcbpCardService instance, ReplenishmentChecker cardInitializer) {
    instance.cardInitializer = cardInitializer;
  }

  public static void setCardRepository(DcbpCardService instance, CardDatabase cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void setBusinessLogic(DcbpCardService instance, DefaultCardStore businessLogic) {
    instance.businessLogic = businessLogic;
  }

  public static void setSessionManager(DcbpCardService instance, PaymentState sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Writes the apiClient field, even though the setter is named for the card manager.
   */
  public static void setCardManager(DcbpCardService instance, CardManager apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Writes the remoteService field, even though the setter is named setApiClient; the two names
   * are crossed with the fields they assign.
   */
  public static void setApiClient(DcbpCardService instance, DcbpApiService remoteService) {
    instance.remoteService = remoteService;
  }
}
