/*
 * Shared string constants used as analytics event values and as key names for event parameters.
 */
package com.dravilor.inquiry.impl.utils

const val REMAINDER = "remainder"
const val TURNOVER = "turnover"
const val SUCCESS = "success"
const val ERROR = "error"

const val VALUE_KEY = "value"
const val TYPE_KEY = "type"
const val MESSAGE_KEY = "message"
const val STATUS_KEY = "status"
const val FILE_ID_KEY = "file_id"
