/*
 * Copies nine collaborators from Dagger Provider objects into the fields of an IpakInput instance.
 * The constructor, or the equivalent static create factory, stores one Provider per dependency.
 * injectMembers then calls get on each provider in a fixed order and passes the result to a
 * matching static setter that writes the field directly. The static setters can also be called on
 * their own, without building an injector.
 */
package com.dravilor.mobile.view.input;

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

/**
 * Holds no state besides the nine final providers, so one injector can be applied to any number of
 * IpakInput objects. Each pass fetches values from the providers again; whether those are new or
 * shared objects depends on how the providers are bound.
 */
public final class IpakInput_MembersInjector implements MembersInjector<IpakInput> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  /**
   * This field holds a Provider whose get returns a SchedulerProvider, so the name describes the
   * field's role here rather than its type.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<MaskUtil> maskUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The nine parameter types all differ, so passing them in the wrong order fails to compile
   * instead of mixing up fields. Nulls are stored without a check, and a null provider only fails
   * later, when injectMembers calls get on it.
   */
  public IpakInput_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<Validator> validatorProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider, Provider<Prefs> prefsProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.maskUtilProvider = maskUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.validatorProvider = validatorProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<IpakInput> create(Provider<TypefaceUtil> typefaceUtilProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<Validator> validatorProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider, Provider<Prefs> prefsProvider) {
    return new IpakInput_MembersInjector(typefaceUtilProvider, schedulerProvider, dateTimeUtilProvider, maskUtilProvider, resUtilProvider, textUtilProvider, validatorProvider, permissionCheckerProvider, prefsProvider);
  }

  /**
   * Each get runs just before its assignment, and the steps run top to bottom. If a provider
   * throws, the fields set before it keep their new values and the later ones stay untouched. A
   * null instance raises NullPointerException at the first assignment, after
   * typefaceUtilProvider.get has already run. Values are not checked, so a null from a provider is
   * stored as null.
   */
  @Override
  public void injectMembers(IpakInput instance) {
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectMaskUtil(instance, maskUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so typefaceUtil and the other target fields must be non-private and
   * reachable from this package.
   */
  public static void injectTypefaceUtil(IpakInput instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }

  public static void injectSchedulerProvider(IpakInput instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDateTimeUtil(IpakInput instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectMaskUtil(IpakInput instance, MaskUtil maskUtil) {
    instance.maskUtil = maskUtil;
  }

  public static void injectResUtil(IpakInput instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectTextUtil(IpakInput instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectValidator(IpakInput instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectPermissionChecker(IpakInput instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectPrefs(IpakInput instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
