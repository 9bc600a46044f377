/*
 * A mutable row for one step: name, state starting at Steps.INITIAL, and optional error text.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model

import com.dravilor.mobile.view.myid.Steps

data class StepItem(var stepName: String? = null, var stepState: Steps? = Steps.INITIAL, var errorText: String? = null)
