/*
 * Content-type function that ignores its item and always returns null.
 */
package com.dravilor.mobile.screen.myhome.mnp

private val ItemsDefaultContentType: (Any?) -> Nothing? = { null }
