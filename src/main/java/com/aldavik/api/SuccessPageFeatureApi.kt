/*
 * Gives callers the starter object they use to launch the feature.
 */
package com.aldavik.api

interface SuccessPageFeatureApi {
    fun successPageFeatureStarter(): SuccessPageFeatureStarter
}
