/*
 * Assembles the RenderableFactory, the top of the backend-driven UI mapper chain. It needs a
 * LayoutMapper and an OverlayMapper, each produced by its own factory from a SectionMapper. get()
 * resolves the layout provider first and then the overlay provider, and passes both to the static
 * provideRenderableFactory with the stored module instance. A single get() can therefore pull the
 * whole component, widget, section, layout and overlay sequence.
 */
package com.dravilor.mobile.di.module;

import com.aldavik.bd_ui.api.factory.RenderableFactory;
import com.aldavik.bd_ui.impl.mapper.LayoutMapper;
import com.aldavik.bd_ui.impl.mapper.OverlayMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackendDrivenUiModule_ProvideRenderableFactoryFactory implements Factory<RenderableFactory> {
  private final BackendDrivenUiModule module;

  /**
   * Together with the overlay provider below, this is kept unresolved until get(), so building
   * this factory does not instantiate either mapper.
   */
  private final Provider<LayoutMapper> layoutMapperProvider;

  private final Provider<OverlayMapper> overlayMapperProvider;

  public BackendDrivenUiModule_ProvideRenderableFactoryFactory(BackendDrivenUiModule module,
      Provider<LayoutMapper> layoutMapperProvider,
      Provider<OverlayMapper> overlayMapperProvider) {
    this.module = module;
    this.layoutMapperProvider = layoutMapperProvider;
    this.overlayMapperProvider = overlayMapperProvider;
  }

  @Override
  public RenderableFactory get() {
    // Resolution order is layout first, then overlay. Both may in turn resolve SectionMapper, and
    // that Provider decides whether they share one instance.
    return provideRenderableFactory(module, layoutMapperProvider.get(), overlayMapperProvider.get());
  }

  public static BackendDrivenUiModule_ProvideRenderableFactoryFactory create(
      BackendDrivenUiModule module, Provider<LayoutMapper> layoutMapperProvider,
      Provider<OverlayMapper> overlayMapperProvider) {
    return new BackendDrivenUiModule_ProvideRenderableFactoryFactory(module, layoutMapperProvider, overlayMapperProvider);
  }

  public static RenderableFactory provideRenderableFactory(BackendDrivenUiModule instance,
      LayoutMapper layoutMapper, OverlayMapper overlayMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRenderableFactory(layoutMapper, overlayMapper));
  }
}
