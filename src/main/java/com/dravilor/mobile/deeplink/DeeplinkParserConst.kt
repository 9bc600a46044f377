/*
 * String constants naming the type, munis and param fields used in deep-link parsing.
 */
package com.dravilor.mobile.deeplink

object DeeplinkParserConst {
    const val TYPE: String = "type"

    const val MUNIS: String = "munis"

    const val PARAM: String = "param"
}
