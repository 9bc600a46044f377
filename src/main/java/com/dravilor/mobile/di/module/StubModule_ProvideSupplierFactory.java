/*
 * Produces a Supplier binding by passing a Gson instance to StubModule.provideSupplier. Gson is
 * resolved only when get() runs, and the module's result is null-checked.
 */
package com.dravilor.mobile.di.module;

import com.google.gson.Gson;
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StubModule_ProvideSupplierFactory implements Factory<Supplier> {
  private final StubModule module;

  private final Provider<Gson> gsonProvider;

  public StubModule_ProvideSupplierFactory(StubModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Supplier get() {
    // A Gson is fetched on every call, and the module builds the Supplier from it each time.
    return provideSupplier(module, gsonProvider.get());
  }

  public static StubModule_ProvideSupplierFactory create(StubModule module,
      Provider<Gson> gsonProvider) {
    return new StubModule_ProvideSupplierFactory(module, gsonProvider);
  }

  public static Supplier provideSupplier(StubModule instance, Gson gson) {
    // Any null Supplier returned by the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSupplier(gson));
  }
}
