/*
 * Input for creating a home: its display name and icon identifier.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

data class CreateMyHomeParam(
    val name: String,
    val iconId: String
)
