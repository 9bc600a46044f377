/*
 * Defines a composable lambda that draws the categories action bar collapsed, with a fixed title
 * and a navigation controller made from the current context.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

@Suppress("kotlin:S100")
internal val `lambda_1`: @Composable () -> Unit =
    @Composable {
        val context = LocalContext.current
        // The second parameter keeps its default value
        MyHomeCategoriesActionBar(
            "Payments and services",
            navController = NavController(context),
            isCollapsed = true,
        )
    }
