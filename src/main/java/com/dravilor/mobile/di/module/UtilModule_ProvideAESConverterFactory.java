/*
 * Provides an AESConverter built by UtilModule.provideAESConverter from a Gson instance. get()
 * obtains Gson from its provider on every call, hands it to the module and refuses a null result.
 * The MyIdUseCase factory also depends on Gson.
 */
package com.dravilor.mobile.di.module;

import com.google.gson.Gson;
import com.dravilor.mobile.util.security.AESConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideAESConverterFactory implements Factory<AESConverter> {
  private final UtilModule module;

  /**
   * The Gson instance is looked up lazily, once per get().
   */
  private final Provider<Gson> gsonProvider;

  public UtilModule_ProvideAESConverterFactory(UtilModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AESConverter get() {
    return provideAESConverter(module, gsonProvider.get());
  }

  public static UtilModule_ProvideAESConverterFactory create(UtilModule module,
      Provider<Gson> gsonProvider) {
    return new UtilModule_ProvideAESConverterFactory(module, gsonProvider);
  }

  public static AESConverter provideAESConverter(UtilModule instance, Gson gson) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAESConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
