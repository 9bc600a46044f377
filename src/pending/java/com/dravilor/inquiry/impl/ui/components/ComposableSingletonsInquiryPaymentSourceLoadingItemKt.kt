/*
 * Holds two composable lambdas as object fields, each built once when the object loads and reused
 * after that; lambda_1 takes a ColumnScope receiver, and lambda_2 takes only the composer and its
 * flags.
 */
package com.dravilor.inquiry.impl.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$InquiryPaymentSourceLoadingItemKt` {
  internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(675858646, false,
      `ComposableSingletons$InquiryPaymentSourceLoadingItemKt$1`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * The body is the shared object InquiryPaymentSourceLoadingItemPrevContent, so this field and
   * that object run the same code.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-234555936, false,
      InquiryPaymentSourceLoadingItemPrevContent) as Function2<Composer, Int, Unit>
}
