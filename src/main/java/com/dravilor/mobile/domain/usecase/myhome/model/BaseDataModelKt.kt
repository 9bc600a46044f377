/*
 * Turns a model's status fields into callbacks or an exception: handleResult picks onSuccess or
 * onFailure by stateItem, while letSuccessOrThrow throws only on the error state.
 */
@file:JvmName("BaseDataModelKt")

package com.dravilor.mobile.domain.usecase.myhome.model

const val ERROR_API_STATE = "error"
inline fun <reified T> BaseDataModel.handleResult(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
  // Any other state, including null, calls neither callback.
  when (stateItem) {
    "success" -> when (this) {
      is T -> onSuccess(this)
      else -> onFailure(ClassCastException())
    }

    ERROR_API_STATE -> when (codeItem) {
      // Code 102 is reported without a message
      102 -> onFailure(Throwable())
      else -> onFailure(Throwable(errorTextItem, Throwable(codeItem.toString())))
    }
  }
}

fun <T : BaseDataModel> T.letSuccessOrThrow(block: (T) -> Unit) {
  when (stateItem) {
    // Any other state, null included, runs block.
    ERROR_API_STATE -> throw Throwable(errorTextItem, Throwable(codeItem.toString()))
    else -> block(this)
  }
}
