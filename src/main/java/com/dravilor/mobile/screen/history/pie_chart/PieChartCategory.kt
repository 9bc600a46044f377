/*
 * Mutable pie-chart category record; every field is nullable and defaults to null.
 */
package com.dravilor.mobile.screen.history.pie_chart

data class PieChartCategory(
    var tagId: String? = null,
    var tagColor: String? = null,
    var tag: String? = null,
    var amount: Double? = null
)
