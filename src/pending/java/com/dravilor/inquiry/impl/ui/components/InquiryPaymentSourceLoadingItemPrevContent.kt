/*
 * A reusable composable body that calls InquiryPaymentSourceLoadingItem, passing only the composer
 * and flags. The lambda_2 field of the loading item's singletons object wraps this object.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation

internal object InquiryPaymentSourceLoadingItemPrevContent : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C142@5392L33:InquiryPaymentSourceLoadingItem.kt#e7p6d8")
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // This call runs only when the skip check above fails.
      InquiryPaymentSourceLoadingItemKt.InquiryPaymentSourceLoadingItem(composer, 0b0000)
    }
  }
}
