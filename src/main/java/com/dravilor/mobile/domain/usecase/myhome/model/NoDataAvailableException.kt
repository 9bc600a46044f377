/*
 * Exception taking no arguments, so its message is always "No data available".
 */
package com.dravilor.mobile.domain.usecase.myhome.model

class NoDataAvailableException : Exception("No data available")
