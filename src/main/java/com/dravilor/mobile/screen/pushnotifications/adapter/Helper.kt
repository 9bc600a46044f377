/*
 * Regex patterns; the anchor-tag pattern makes the adapter render notification text with clickable
 * links.
 */
package com.dravilor.mobile.screen.pushnotifications.adapter

const val REGEX_FOR_HREF_TAG = "<a.+/a>"
const val REGEX_TO_MATCH_LETTERS = "[a-zA-Z]"
