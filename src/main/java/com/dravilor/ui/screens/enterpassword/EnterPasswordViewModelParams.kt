/*
 * Carries an optional full name and a required session id into the view model.
 */
package com.dravilor.ui.screens.enterpassword

data class EnterPasswordViewModelParams(val fullName: String? = null, val sessionId: String)
