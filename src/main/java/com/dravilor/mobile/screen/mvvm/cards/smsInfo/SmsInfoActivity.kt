/*
 * Shows the SMS info screen for a card whose id comes from the launching intent, inside a
 * one-destination Compose navigation graph. Dependencies are injected before content is set, and
 * touches with more than one pointer are dropped.
 */
package com.dravilor.mobile.screen.mvvm.cards.smsInfo

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.SmsInfoScreen
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject

class SmsInfoActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Only single-finger touches are passed on
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // For null or multi-pointer events the short-circuit skips super, so no view receives them
        // and false is returned.
        return ev != null && ev.pointerCount == 1 && super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because composition reads the lateinit viewModelFactory and
        // would throw if it were unset.
        Injector.getAppComponent().inject(this)
        // A missing extra yields 0; a null intent yields null.
        val visaId = intent?.getLongExtra("visa", 0)
        setContent {

            val navController = rememberNavController()
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = colorResource(id = R.color.viewBackground),
                contentColor = colorResource(id = R.color.colorPrimaryDark),
            ) {
                NavHost(
                    navController = navController,
                    startDestination = Screen.SmsInfoScreen
                ) {
                    composable<Screen.SmsInfoScreen> {
                        // orZero maps a null id to 0 before toInt narrows the Long.
                        SmsInfoScreen(viewModelFactory, cardId = visaId.orZero().toInt())
                    }
                }
            }
        }
    }
}
