/*
 * Declares the feature's Dagger graph, which joins the four listed modules with bindings exposed
 * by a supplied dependencies object. Because it extends InquiryFeatureApi, the component itself
 * serves as the feature's public API.
 */
package com.dravilor.inquiry.impl.di.components

import com.dravilor.inquiry.api.InquiryFeatureApi
import com.dravilor.inquiry.impl.InquiryFeatureDependencies
import com.dravilor.inquiry.impl.di.modules.InquiryFeatureModule
import com.dravilor.inquiry.impl.di.modules.InquiryNetworkModule
import com.dravilor.inquiry.impl.di.modules.UseCaseModule
import com.dravilor.inquiry.impl.di.modules.ViewModelModule
import com.dravilor.inquiry.impl.ui.activity.InquiryActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        InquiryFeatureModule::class,
        ViewModelModule::class,
        UseCaseModule::class,
        InquiryNetworkModule::class,
    ],
    dependencies = [InquiryFeatureDependencies::class]
)
internal abstract class InquiryFeatureComponent : InquiryFeatureApi {

    internal abstract fun inject(activity: InquiryActivity)

    companion object {
        // Builds a new graph on every call. The holder calls it only while it has no stored
        // component.
        fun initAndGet(dependencies: InquiryFeatureDependencies): InquiryFeatureComponent {
            return DaggerInquiryFeatureComponent
                .builder()
                .inquiryFeatureDependencies(dependencies)
                .build()
        }
    }
}
