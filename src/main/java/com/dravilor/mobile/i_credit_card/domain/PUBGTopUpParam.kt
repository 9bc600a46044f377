/*
 * Holds the id and package id sent with a top-up request.
 */
package com.dravilor.mobile.i_credit_card.domain

data class PUBGTopUpParam(val id: Long, val packageId: Int)
