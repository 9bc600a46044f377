/*
 * Declares two file-private string constants, a key and a route.
 */
package com.dravilor.mobile.screen.myhome.screensInfo

private const val key = "wings_screen_key"
private const val route = "wings"
