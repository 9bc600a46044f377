/*
 * The contract MrzParser calls to turn the two checked lines and the options into an Mrz.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.parser

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz

internal interface DocumentParser {
    fun parse(lines: List<String>, opt: MrzParserOptions): Mrz
}
