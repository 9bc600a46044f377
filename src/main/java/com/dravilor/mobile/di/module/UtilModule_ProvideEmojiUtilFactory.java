/*
 * Provides EmojiUtil from the argument-free UtilModule.provideEmojiUtil, storing only the module.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.EmojiUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideEmojiUtilFactory implements Factory<EmojiUtil> {
  private final UtilModule module;

  public UtilModule_ProvideEmojiUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public EmojiUtil get() {
    // Delegates to the static method so the null check lives in one place; a null from the module
    // throws a NullPointerException rather than being injected.
    return provideEmojiUtil(module);
  }

  public static UtilModule_ProvideEmojiUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideEmojiUtilFactory(module);
  }

  public static EmojiUtil provideEmojiUtil(UtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmojiUtil());
  }
}
