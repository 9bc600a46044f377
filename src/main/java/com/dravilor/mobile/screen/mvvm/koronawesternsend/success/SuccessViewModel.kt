/*
 * Declares a ViewModel with no state or methods of its own.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.success

import androidx.lifecycle.ViewModel

class SuccessViewModel : ViewModel()
