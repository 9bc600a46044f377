/*
 * Marks an empty serializable type with no fields or behaviour.
 */
package com.dravilor.mobile.screen.myhistory.statement

import java.io.Serializable

class AllHistoryDataItem : Serializable
