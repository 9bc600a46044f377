/*
 * Host names for deep links, each constant holding its lowercase string in value for comparison
 * against a URI host.
 */
package com.dravilor.mobile.deeplink

enum class Host(val value: String) {
    ACCOUNTS("accounts"),
    LOANS("loans"),
    CARDS("cards"),
    DEPOSITS("deposits"),
    SERVICES("services"),
    TRANSFERS("transfers"),
    PAYMENTS("payments"),
    EXCHANGE("exchange"),
    OTHER("other"),
    NOTIFICATIONS("notifications"),
    SEARCH("search"),
    PROFILE("profile"),
    MAIN("main"),
    SURVEYS("surveys")
}
