/*
 * Intent action that UpdatesService.onHandleIntent routes to its getUpdates method.
 */
package com.dravilor.mobile.service.updates

const val ACTION_GET_UPDATES = "get_updates"
