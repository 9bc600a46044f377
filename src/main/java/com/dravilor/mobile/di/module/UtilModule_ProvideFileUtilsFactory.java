/*
 * Provides the imported FileUtils type by passing a Context to UtilModule.provideFileUtils.
 * Despite the similar name, it is a different type from FileUtil and has its own factory.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.callatia.file.api.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideFileUtilsFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUtils get() {
    // The Context comes from its provider at call time, and a null result from the module is
    // rejected inside provideFileUtils.
    return provideFileUtils(module, contextProvider.get());
  }

  public static UtilModule_ProvideFileUtilsFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideFileUtilsFactory(module, contextProvider);
  }

  public static FileUtils provideFileUtils(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUtils(context));
  }
}
