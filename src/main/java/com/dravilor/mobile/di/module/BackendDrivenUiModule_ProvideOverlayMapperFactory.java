/*
 * Provides an OverlayMapper from a SectionMapper, mirroring the layout mapper factory. get()
 * resolves the SectionMapper Provider at call time and passes it, with the stored
 * BackendDrivenUiModule, to the static provideOverlayMapper. Together with LayoutMapper, the
 * result feeds the RenderableFactory factory, so both mappers ultimately depend on the same chain
 * of section, widget and component mappers.
 */
package com.dravilor.mobile.di.module;

import com.aldavik.bd_ui.impl.mapper.OverlayMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.SectionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendDrivenUiModule_ProvideOverlayMapperFactory implements Factory<OverlayMapper> {
  private final BackendDrivenUiModule module;

  /**
   * Resolved lazily in get(), so constructing this factory does not build any mapper.
   */
  private final Provider<SectionMapper> sectionMapperProvider;

  public BackendDrivenUiModule_ProvideOverlayMapperFactory(BackendDrivenUiModule module,
      Provider<SectionMapper> sectionMapperProvider) {
    this.module = module;
    this.sectionMapperProvider = sectionMapperProvider;
  }

  @Override
  public OverlayMapper get() {
    // Each call resolves the section mapper again and runs the module method again. This factory
    // keeps nothing between calls.
    return provideOverlayMapper(module, sectionMapperProvider.get());
  }

  public static BackendDrivenUiModule_ProvideOverlayMapperFactory create(
      BackendDrivenUiModule module, Provider<SectionMapper> sectionMapperProvider) {
    return new BackendDrivenUiModule_ProvideOverlayMapperFactory(module, sectionMapperProvider);
  }

  public static OverlayMapper provideOverlayMapper(BackendDrivenUiModule instance,
      SectionMapper sectionMapper) {
    // A null overlay mapper is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOverlayMapper(sectionMapper));
  }
}
