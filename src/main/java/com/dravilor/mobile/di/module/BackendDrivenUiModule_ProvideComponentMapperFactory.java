/*
 * Supplies the ComponentMapper, the base of the backend-driven UI mapper chain in this package.
 * WidgetMapper is built from it, SectionMapper from WidgetMapper, and the layout and overlay
 * mappers from SectionMapper. get() calls the stored module instance through the static
 * provideComponentMapper.
 */
package com.dravilor.mobile.di.module;

import com.aldavik.bd_ui.impl.mapper.mapperimpl.ComponentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackendDrivenUiModule_ProvideComponentMapperFactory implements Factory<ComponentMapper> {
  private final BackendDrivenUiModule module;

  public BackendDrivenUiModule_ProvideComponentMapperFactory(BackendDrivenUiModule module) {
    this.module = module;
  }

  @Override
  public ComponentMapper get() {
    return provideComponentMapper(module);
  }

  public static BackendDrivenUiModule_ProvideComponentMapperFactory create(
      BackendDrivenUiModule module) {
    return new BackendDrivenUiModule_ProvideComponentMapperFactory(module);
  }

  public static ComponentMapper provideComponentMapper(BackendDrivenUiModule instance) {
    // A null return from the module is rejected with NullPointerException, so no mapper further up
    // the chain is built on a null ComponentMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentMapper());
  }
}
