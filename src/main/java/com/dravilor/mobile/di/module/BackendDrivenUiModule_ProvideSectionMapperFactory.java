/*
 * Provides a SectionMapper built from a WidgetMapper, which itself is built from a ComponentMapper
 * by the neighbouring factories. get() resolves the WidgetMapper Provider and forwards it, with
 * the stored module, to the static provideSectionMapper. The resulting SectionMapper is consumed
 * by both the layout and the overlay mapper factories, so a null here would break both branches.
 * The non-null check blocks that.
 */
package com.dravilor.mobile.di.module;

import com.aldavik.bd_ui.impl.mapper.mapperimpl.SectionMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.WidgetMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendDrivenUiModule_ProvideSectionMapperFactory implements Factory<SectionMapper> {
  private final BackendDrivenUiModule module;

  /**
   * Resolved only in get(), so the widget mapper and its component mapper are not built when this
   * factory is constructed.
   */
  private final Provider<WidgetMapper> widgetMapperProvider;

  public BackendDrivenUiModule_ProvideSectionMapperFactory(BackendDrivenUiModule module,
      Provider<WidgetMapper> widgetMapperProvider) {
    this.module = module;
    this.widgetMapperProvider = widgetMapperProvider;
  }

  @Override
  public SectionMapper get() {
    // Each call resolves the widget mapper again and invokes the module method again.
    return provideSectionMapper(module, widgetMapperProvider.get());
  }

  public static BackendDrivenUiModule_ProvideSectionMapperFactory create(
      BackendDrivenUiModule module, Provider<WidgetMapper> widgetMapperProvider) {
    return new BackendDrivenUiModule_ProvideSectionMapperFactory(module, widgetMapperProvider);
  }

  public static SectionMapper provideSectionMapper(BackendDrivenUiModule instance,
      WidgetMapper widgetMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSectionMapper(widgetMapper));
  }
}
