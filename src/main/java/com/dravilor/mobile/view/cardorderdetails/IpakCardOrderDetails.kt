/*
 * Two distinct integer request codes, 0 and 1, as top-level constants.
 */
package com.dravilor.mobile.view.cardorderdetails

const val REQUEST_CODE_TRANSH = 0
const val REQUEST_CODE_ADD_CARD = 1
