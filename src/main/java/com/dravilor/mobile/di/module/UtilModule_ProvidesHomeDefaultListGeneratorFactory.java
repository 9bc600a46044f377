/*
 * Supplies a HomeDefaultListGenerator from UtilModule.providesHomeDefaultListGenerator, which
 * takes no arguments; get and the static providesHomeDefaultListGenerator reach the module by the
 * same call.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidesHomeDefaultListGeneratorFactory implements Factory<HomeDefaultListGenerator> {
  private final UtilModule module;

  public UtilModule_ProvidesHomeDefaultListGeneratorFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public HomeDefaultListGenerator get() {
    return providesHomeDefaultListGenerator(module);
  }

  public static UtilModule_ProvidesHomeDefaultListGeneratorFactory create(UtilModule module) {
    return new UtilModule_ProvidesHomeDefaultListGeneratorFactory(module);
  }

  public static HomeDefaultListGenerator providesHomeDefaultListGenerator(UtilModule instance) {
    // No instance is kept by this factory, so every call asks the module again; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeDefaultListGenerator());
  }
}
