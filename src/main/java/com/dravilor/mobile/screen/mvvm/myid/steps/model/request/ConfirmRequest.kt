/*
 * Bundles session id, code and file; a plain class, so instances compare by reference.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.request

import java.io.File

class ConfirmRequest(
    val sessionId: String? = null,
    val code: String? = null,
    val file: File? = null)
