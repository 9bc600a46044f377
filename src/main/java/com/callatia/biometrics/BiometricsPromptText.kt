/*
 * Holds the string resources for the biometric prompt. A null description is not shown.
 */
package com.callatia.biometrics

import com.dravilor.resource_manager.Resource

data class BiometricsPromptText(
    val title: Resource.String,
    val subtitle: Resource.String,
    val negativeButton: Resource.String,
    val description: Resource.String? = null,
)
