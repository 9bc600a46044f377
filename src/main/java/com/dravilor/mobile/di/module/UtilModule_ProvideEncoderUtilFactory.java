/*
 * Supplies EncoderUtil by calling the parameterless UtilModule.provideEncoderUtil on every
 * request.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.EncoderUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideEncoderUtilFactory implements Factory<EncoderUtil> {
  private final UtilModule module;

  public UtilModule_ProvideEncoderUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public EncoderUtil get() {
    return provideEncoderUtil(module);
  }

  public static UtilModule_ProvideEncoderUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideEncoderUtilFactory(module);
  }

  public static EncoderUtil provideEncoderUtil(UtilModule instance) {
    // The returned object passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null and otherwise returns it unchanged, so this path never hands
    // out a null EncoderUtil.
    return Preconditions.checkNotNullFromProvides(instance.provideEncoderUtil());
  }
}
