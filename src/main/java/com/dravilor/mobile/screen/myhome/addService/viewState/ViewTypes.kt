/*
 * Pairs each input view kind with a short string code held in type.
 */
package com.dravilor.mobile.screen.myhome.addService.viewState

enum class ViewTypes(val type: String) {
    INPUT_TEXT("str"),
    INPUT_NUMBER("num"),
    SELECT("list"),
    SELECT_OPTIONS("option"),
    PREFIX("prefix")
}
