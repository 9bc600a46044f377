/*
 * Builds the backend-driven UI rendering chain as singletons. A ComponentMapper feeds a
 * WidgetMapper, which feeds a SectionMapper. That single SectionMapper instance is shared by the
 * layout and overlay mappers, which together back the RenderableFactory. Dagger resolves the chain
 * by type, so the order of these methods does not matter.
 */
package com.dravilor.mobile.di.module

import com.aldavik.bd_ui.api.factory.RenderableFactory
import com.aldavik.bd_ui.impl.factory.RenderableFactoryImpl
import com.aldavik.bd_ui.impl.mapper.LayoutMapper
import com.aldavik.bd_ui.impl.mapper.OverlayMapper
import com.aldavik.bd_ui.impl.mapper.mapperimpl.ComponentMapper
import com.aldavik.bd_ui.impl.mapper.mapperimpl.LayoutMapperImpl
import com.aldavik.bd_ui.impl.mapper.mapperimpl.OverlayMapperImpl
import com.aldavik.bd_ui.impl.mapper.mapperimpl.SectionMapper
import com.aldavik.bd_ui.impl.mapper.mapperimpl.WidgetMapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BackendDrivenUiModule {

    @Provides
    @Singleton
    fun provideRenderableFactory(
        layoutMapper: LayoutMapper,
        overlayMapper: OverlayMapper
    ): RenderableFactory {
        return RenderableFactoryImpl(layoutMapper, overlayMapper)
    }

    @Provides
    @Singleton
    fun provideOverlayMapper(
        sectionMapper: SectionMapper
    ): OverlayMapper {
        return OverlayMapperImpl(sectionMapper)
    }

    @Provides
    @Singleton
    fun provideLayoutMapper(
        sectionMapper: SectionMapper
    ): LayoutMapper {
        return LayoutMapperImpl(sectionMapper)
    }

    @Provides
    @Singleton
    fun provideSectionMapper(
        widgetMapper: WidgetMapper
    ): SectionMapper {
        return SectionMapper(widgetMapper)
    }

    @Provides
    @Singleton
    fun provideWidgetMapper(
        componentMapper: ComponentMapper
    ): WidgetMapper {
        return WidgetMapper(componentMapper)
    }

    /**
     * This is the end of the chain and takes no dependencies, so every mapper above rests on this
     * one instance.
     */
    @Provides
    @Singleton
    fun provideComponentMapper(): ComponentMapper {
        return ComponentMapper()
    }

}
