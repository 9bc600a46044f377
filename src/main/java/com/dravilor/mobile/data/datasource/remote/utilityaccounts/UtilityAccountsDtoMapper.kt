/*
 * Declares a singleton object in this package that has no members.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts

object UtilityAccountsDtoMapper {

}
