/*
 * Keeps one completion action that later code can fire once onboarding is done.
 */
package com.dravilor.onboarding.impl.di

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnBoardingCallback @Inject constructor() {

    private var onComplete: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        this.onComplete = callback
    }

    fun call() {
        // Does nothing if no callback was set; a second setCallback replaces the first.
        onComplete?.let { it() }
    }
}
