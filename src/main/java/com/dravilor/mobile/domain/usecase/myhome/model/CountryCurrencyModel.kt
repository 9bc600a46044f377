/*
 * A Java-serializable country entry: name, alpha2 and alpha3 strings, code and flag.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class CountryCurrencyModel(
    val name: String,
    val alpha2: String,
    val alpha3: String,
    val code: String,
    val flag: String,
): Serializable
