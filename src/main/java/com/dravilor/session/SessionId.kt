/*
 * Session ids are plain Strings under an alias, so any String is accepted.
 */
package com.dravilor.session

typealias SessionId = String
