/*
 * Names the intent extras that are passed to the success-page activity.
 */
package com.aldavik.impl.di.component.featureapi

internal sealed class IntentKeys(
    val key: String
) {
    data object LayoutData : IntentKeys("layout_data")
}
