package com.dravilor.mobile.di.module;

import com.dravilor.utils.cardUtils.api.CardUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CardUtils from UtilModule.provideCardUtils. With no dependencies, each get() is simply
 * the module call followed by a null check.
 */
public final class UtilModule_ProvideCardUtilsFactory implements Factory<CardUtils> {
  private final UtilModule module;

  public UtilModule_ProvideCardUtilsFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public CardUtils get() {
    return provideCardUtils(module);
  }

  public static UtilModule_ProvideCardUtilsFactory create(UtilModule module) {
    return new UtilModule_ProvideCardUtilsFactory(module);
  }

  public static CardUtils provideCardUtils(UtilModule instance) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideCardUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
