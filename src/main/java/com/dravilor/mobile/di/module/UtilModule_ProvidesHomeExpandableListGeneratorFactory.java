/*
 * Supplies a HomeExpandableListGenerator to the dependency graph. It pulls a Context from its
 * provider and hands it to UtilModule's provides method, building a new result on each get() and
 * keeping nothing between calls.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.screen.home.HomeExpandableListGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesHomeExpandableListGeneratorFactory implements Factory<HomeExpandableListGenerator> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidesHomeExpandableListGeneratorFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeExpandableListGenerator get() {
    // The Context is fetched from its provider on every call, so each generator receives whatever
    // Context that provider currently yields.
    return providesHomeExpandableListGenerator(module, contextProvider.get());
  }

  public static UtilModule_ProvidesHomeExpandableListGeneratorFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvidesHomeExpandableListGeneratorFactory(module, contextProvider);
  }

  public static HomeExpandableListGenerator providesHomeExpandableListGenerator(UtilModule instance,
      Context context) {
    // If the module method returns null, this throws instead of passing null on to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeExpandableListGenerator(context));
  }
}
