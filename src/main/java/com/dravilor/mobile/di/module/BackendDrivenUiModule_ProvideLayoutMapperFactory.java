/*
 * Provides a LayoutMapper built on a SectionMapper. SectionMapper in turn comes from the widget
 * and component mappers produced by the neighbouring factories. get() resolves the SectionMapper
 * Provider and passes it to the static provideLayoutMapper together with the stored module
 * instance. The LayoutMapper is later one of the two inputs to the RenderableFactory factory.
 */
package com.dravilor.mobile.di.module;

import com.aldavik.bd_ui.impl.mapper.LayoutMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.SectionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendDrivenUiModule_ProvideLayoutMapperFactory implements Factory<LayoutMapper> {
  private final BackendDrivenUiModule module;

  /**
   * The same SectionMapper provider also feeds the overlay mapper factory. Whether both receive
   * one shared object depends on that provider.
   */
  private final Provider<SectionMapper> sectionMapperProvider;

  public BackendDrivenUiModule_ProvideLayoutMapperFactory(BackendDrivenUiModule module,
      Provider<SectionMapper> sectionMapperProvider) {
    this.module = module;
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public LayoutMapper get() {
    // Resolving the section mapper here also triggers the widget and component mapper factories,
    // if they are not already cached by their providers.
    return provideLayoutMapper(module, sectionMapperProvider.get());
  }

  public static BackendDrivenUiModule_ProvideLayoutMapperFactory create(
      BackendDrivenUiModule module, Provider<SectionMapper> sectionMapperProvider) {
    return new BackendDrivenUiModule_ProvideLayoutMapperFactory(module, sectionMapperProvider);
  }

  public static LayoutMapper provideLayoutMapper(BackendDrivenUiModule instance,
      SectionMapper sectionMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutMapper(sectionMapper));
  }
}
