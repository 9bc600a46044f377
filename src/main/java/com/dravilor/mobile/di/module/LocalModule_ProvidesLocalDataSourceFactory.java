/*
 * Supplies LocalDataSource to Dagger from a Context and Prefs. Unlike the module-backed factories
 * here, it holds no module field: the static providesLocalDataSource reaches the module through
 * LocalModule.INSTANCE, so no module has to be passed in.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public LocalModule_ProvidesLocalDataSourceFactory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocalDataSource get() {
    // Context is resolved before Prefs, matching the parameter order of providesLocalDataSource.
    return providesLocalDataSource(contextProvider.get(), prefsProvider.get());
  }

  public static LocalModule_ProvidesLocalDataSourceFactory create(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider) {
    return new LocalModule_ProvidesLocalDataSourceFactory(contextProvider, prefsProvider);
  }

  public static LocalDataSource providesLocalDataSource(Context context, Prefs prefs) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesLocalDataSource(context, prefs));
  }
}
