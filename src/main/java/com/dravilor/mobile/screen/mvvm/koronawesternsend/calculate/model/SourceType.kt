/*
 * Pairs a required type string with an id that may be null.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

data class SourceType(val id: String?, val type: String, )
