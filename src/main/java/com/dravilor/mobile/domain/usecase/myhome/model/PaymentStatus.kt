/*
 * Models a payment's progress as a closed set of states that can be passed as Parcelable or
 * Serializable.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class PaymentStatus(
  val error: String?
): Parcelable, Serializable {
  @Parcelize
  object Waiting: PaymentStatus(null), Parcelable

  /**
   * Only Error supplies a non-null error; every other state passes null.
   */
  @Parcelize
  data class Error(val errorText: String): PaymentStatus(errorText), Parcelable

  @Parcelize
  object Loading : PaymentStatus(null), Parcelable

  @Parcelize
  object SuccessPayment : PaymentStatus(null), Parcelable
}
