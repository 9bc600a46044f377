/*
 * Sets seven helper fields on an IpakInput2 from providers held since construction: the text,
 * mask, scheduler, resource, validator, image and dimension utilities. injectMembers requests each
 * provider once per call, in that order, and routes each value through a public static setter for
 * that field. IpakCardInput_MembersInjector reaches shared input fields through
 * IpakInput_MembersInjector, but here every field is written by this class's own setters.
 */
package com.dravilor.mobile.view.input;

import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.mask.MaskUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakInput2_MembersInjector implements MembersInjector<IpakInput2> {
  private final Provider<TextUtil> textUtilProvider;

  private final Provider<MaskUtil> maskUtilProvider;

  /**
   * Holds a Provider of SchedulerProvider. Its get() returns the scheduler source that
   * injectSchedulerProvider stores.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  /**
   * The argument order here must match create(), which forwards its arguments by position.
   */
  public IpakInput2_MembersInjector(Provider<TextUtil> textUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider, Provider<Validator> validatorProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<DimenUtil> dimenUtilProvider) {
    this.textUtilProvider = textUtilProvider;
    this.maskUtilProvider = maskUtilProvider;
    this.schedulerProvider = schedulerProvider;
    this.resUtilProvider = resUtilProvider;
    this.validatorProvider = validatorProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.dimenUtilProvider = dimenUtilProvider;
  }

  public static MembersInjector<IpakInput2> create(Provider<TextUtil> textUtilProvider,
      Provider<MaskUtil> maskUtilProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider, Provider<Validator> validatorProvider,
      Provider<ImageUtil> imageUtilProvider, Provider<DimenUtil> dimenUtilProvider) {
    return new IpakInput2_MembersInjector(textUtilProvider, maskUtilProvider, schedulerProvider, resUtilProvider, validatorProvider, imageUtilProvider, dimenUtilProvider);
  }

  @Override
  public void injectMembers(IpakInput2 instance) {
    // A provider that throws stops injection partway, and the fields after it stay unassigned or
    // keep their old values.
    injectTextUtil(instance, textUtilProvider.get());
    injectMaskUtil(instance, maskUtilProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
  }

  /**
   * Each setter is a bare field write, so the IpakInput2 fields must be visible from this package,
   * and a null value is stored without complaint.
   */
  public static void injectTextUtil(IpakInput2 instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectMaskUtil(IpakInput2 instance, MaskUtil maskUtil) {
    instance.maskUtil = maskUtil;
  }

  public static void injectSchedulerProvider(IpakInput2 instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectResUtil(IpakInput2 instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectValidator(IpakInput2 instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectImageUtil(IpakInput2 instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  /**
   * Last in the injection order, so it is set only after the other six helpers have succeeded.
   */
  public static void injectDimenUtil(IpakInput2 instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }
}
