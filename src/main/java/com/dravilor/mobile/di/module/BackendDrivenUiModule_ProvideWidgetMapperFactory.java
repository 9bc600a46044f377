/*
 * Provides a WidgetMapper on top of a ComponentMapper. It is the second link in the backend-driven
 * UI mapper chain: its output is the only input to the SectionMapper factory. get() resolves the
 * ComponentMapper Provider and passes it, with the stored BackendDrivenUiModule, to the static
 * provideWidgetMapper. The module method is invoked once per get() call, and the result is
 * rejected if it is null.
 */
package com.dravilor.mobile.di.module;

import com.aldavik.bd_ui.impl.mapper.mapperimpl.ComponentMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.WidgetMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendDrivenUiModule_ProvideWidgetMapperFactory implements Factory<WidgetMapper> {
  private final BackendDrivenUiModule module;

  /**
   * Kept unresolved until get(), so building this factory does not create the component mapper.
   */
  private final Provider<ComponentMapper> componentMapperProvider;

  public BackendDrivenUiModule_ProvideWidgetMapperFactory(BackendDrivenUiModule module,
      Provider<ComponentMapper> componentMapperProvider) {
    this.module = module;
    this.componentMapperProvider = componentMapperProvider;
  }

  @Override
  public WidgetMapper get() {
    // The component mapper comes from its Provider at call time. That Provider decides whether
    // successive widget mappers share one component mapper.
    return provideWidgetMapper(module, componentMapperProvider.get());
  }

  public static BackendDrivenUiModule_ProvideWidgetMapperFactory create(
      BackendDrivenUiModule module, Provider<ComponentMapper> componentMapperProvider) {
    return new BackendDrivenUiModule_ProvideWidgetMapperFactory(module, componentMapperProvider);
  }

  public static WidgetMapper provideWidgetMapper(BackendDrivenUiModule instance,
      ComponentMapper componentMapper) {
    // A null widget mapper becomes a NullPointerException here instead of reaching the
    // SectionMapper factory.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetMapper(componentMapper));
  }
}
