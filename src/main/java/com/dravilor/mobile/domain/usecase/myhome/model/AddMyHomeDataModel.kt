/*
 * Declares an empty singleton object that holds no data or members.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

object AddMyHomeDataModel
