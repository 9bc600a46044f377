/*
 * Serializable route keys that the NavHost uses to tell the main and archive destinations apart.
 */
package com.dravilor.inquiry.impl.ui.nav

import kotlinx.serialization.Serializable

@Serializable
sealed interface InquiryRoutes {

    @Serializable
    data object Main : InquiryRoutes

    @Serializable
    data object Archive : InquiryRoutes
}
