/*
 * Supplies a ClipboardUtil by passing an Android Context to UtilModule.providesClipboardUtil; the
 * Context provider is kept as a field and queried only when get is called.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.ClipboardUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesClipboardUtilFactory implements Factory<ClipboardUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidesClipboardUtilFactory(
      UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardUtil get() {
    // The Context is fetched per call, and a null ClipboardUtil from the module throws
    // NullPointerException in the static method.
    return providesClipboardUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvidesClipboardUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvidesClipboardUtilFactory(module, contextProvider);
  }

  /**
   * Usable directly when a Context is already in hand, bypassing the stored provider.
   */
  public static ClipboardUtil providesClipboardUtil(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesClipboardUtil(context));
  }
}
