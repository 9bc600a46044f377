package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser

/**
 * How dates of the zone (yyMMdd) are handed on in [com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz].
 */
data class MrzParserOptions(
    val dateFormat: String = "dd.MM.yyyy"
)
