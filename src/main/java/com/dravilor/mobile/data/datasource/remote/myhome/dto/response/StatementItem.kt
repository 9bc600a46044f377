/*
 * Base for statement entries, sharing a mutable firstItemForDay flag, false by default.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

abstract class StatementItem {
    var firstItemForDay: Boolean = false
}
