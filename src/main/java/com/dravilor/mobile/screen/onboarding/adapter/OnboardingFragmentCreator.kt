/*
 * Single-method factory that builds a Fragment each time create is called; being a fun interface,
 * it can be given as a lambda.
 */
package com.dravilor.mobile.screen.onboarding.adapter

import androidx.fragment.app.Fragment

fun interface OnboardingFragmentCreator {
    fun create(): Fragment
}
