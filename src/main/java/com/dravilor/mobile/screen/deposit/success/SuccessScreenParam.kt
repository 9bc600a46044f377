/*
 * Parcelable holder of key-value rows together with a header title and an icon string, made
 * parcelable by @Parcelize.
 */
package com.dravilor.mobile.screen.deposit.success

import android.os.Parcelable

import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessScreenParam(
    val data: List<KeyValueModel>,
    val headerTitle: String,
    val headerIcon: String
) : Parcelable
