/*
 * Status fields read by handleResult and letSuccessOrThrow to pick success or failure handling.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

abstract class BaseDataModel {

  var codeItem: Int = 0
  var errorTextItem: String? = null
  var stateItem: String? = null

}
