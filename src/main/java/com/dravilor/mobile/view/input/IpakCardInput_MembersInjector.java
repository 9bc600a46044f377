/*
 * Injects eleven dependencies into an IpakCardInput. The first nine are set through
 * IpakInput_MembersInjector's static setters, which accept this instance. The last two, the card
 * use case and the error handler manager, are set by this class's own setters. Each injectMembers
 * call asks every provider once, in a fixed order.
 */
package com.dravilor.mobile.view.input;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.TypefaceUtil;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.mask.MaskUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakCardInput_MembersInjector implements MembersInjector<IpakCardInput> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  /**
   * This field holds a Provider of SchedulerProvider, so schedulerProvider.get() yields the
   * scheduler source itself, not another provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<MaskUtil> maskUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CardsUseCase> cardUseCaseProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * create() forwards its arguments to this constructor by position, so both parameter lists must
   * stay in the same order.
   */
  public IpakCardInput_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<Validator> validatorProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider, Provider<Prefs> prefsProvider,
      Provider<CardsUseCase> cardUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.maskUtilProvider = maskUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.validatorProvider = validatorProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.prefsProvider = prefsProvider;
    this.cardUseCaseProvider = cardUseCaseProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  public static MembersInjector<IpakCardInput> create(Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<Validator> validatorProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider, Provider<Prefs> prefsProvider,
      Provider<CardsUseCase> cardUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    // Returns a new injector on each call. Nothing is cached.
    return new IpakCardInput_MembersInjector(typefaceUtilProvider, schedulerProvider, dateTimeUtilProvider, maskUtilProvider, resUtilProvider, textUtilProvider, validatorProvider, permissionCheckerProvider, prefsProvider, cardUseCaseProvider, errorHandlerManagerProvider);
  }

  @Override
  public void injectMembers(IpakCardInput instance) {
    // The nine shared fields are written first through IpakInput_MembersInjector, before the
    // card-specific ones. A provider that throws stops the sequence, and every later field keeps
    // its previous value.
    IpakInput_MembersInjector.injectTypefaceUtil(instance, typefaceUtilProvider.get());
    IpakInput_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    IpakInput_MembersInjector.injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    IpakInput_MembersInjector.injectMaskUtil(instance, maskUtilProvider.get());
    IpakInput_MembersInjector.injectResUtil(instance, resUtilProvider.get());
    IpakInput_MembersInjector.injectTextUtil(instance, textUtilProvider.get());
    IpakInput_MembersInjector.injectValidator(instance, validatorProvider.get());
    IpakInput_MembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    IpakInput_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // The card-specific dependencies come last and use this class's own setters.
    injectCardUseCase(instance, cardUseCaseProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  /**
   * Public and static, so other injectors can set this field on an IpakCardInput without a
   * provider, in the same way this class reuses IpakInput_MembersInjector.
   */
  public static void injectCardUseCase(IpakCardInput instance, CardsUseCase cardUseCase) {
    instance.cardUseCase = cardUseCase;
  }

  public static void injectErrorHandlerManager(IpakCardInput instance,
      ErrorHandlerManager errorHandlerManager) {
    // No validation is done, so a null manager is stored as given.
    instance.errorHandlerManager = errorHandlerManager;
  }
}
