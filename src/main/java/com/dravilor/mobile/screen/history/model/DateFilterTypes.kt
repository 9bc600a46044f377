/*
 * Kinds of date filter, one per entry in the generated list.
 */
package com.dravilor.mobile.screen.history.model

enum class DateFilterTypes { TODAY, WEEK, MONTH, YEAR }
