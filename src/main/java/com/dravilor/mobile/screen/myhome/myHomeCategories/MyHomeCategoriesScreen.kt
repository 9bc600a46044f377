/*
 * Shows a categories screen driven by MyHomeCategoryViewModel's viewState flow, plus the top bar
 * used with it. The screen collects that state and passes each process error event to the hosting
 * MvvmActivity. It then draws the content on a full-size surface padded for the status bar,
 * navigation bar and keyboard, and shows a loading view while loading. A grid state created here
 * is handed to the content, so scrolling sets isCollapsed, which the action bar uses to show its
 * search shortcut. Both composables cast the local context to MvvmActivity, so they must be hosted
 * by one.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.composeViews.LoadingView
import com.dravilor.mobile.theme.Roboto
import com.dravilor.uikit.theme.IpakAppTheme
import de.belraria.composestateevents.EventEffect

@Composable
fun MyHomeCategoriesScreen(
    navController: NavController,
    viewModelFactory: ViewModelProvider.Factory,
    model: MyHomeCategoryViewModel = viewModel(factory = viewModelFactory),
) {
    // Created at screen level so the content's grid and the collapse flag read the same scroll
    // position.
    val listState = rememberLazyGridState()
    // derivedStateOf recomposes readers only when the boolean flips, e.g. first visible index 0
    // gives false, 3 gives true, and scrolling from 3 to 4 changes nothing.
    val isCollapsed = remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    // Each new viewState value recomposes this screen.
    val uiState by model.viewState.collectAsState()
    // The cast throws ClassCastException if the context is not an MvvmActivity.
    val activity: MvvmActivity = LocalContext.current as MvvmActivity

    // After the action runs, onConsumed calls setUiStateConsumed so the same error is not handled
    // again on later recompositions; a null payload skips handleError.
    EventEffect(
        event = uiState.processErrorEvent,
        onConsumed = {
            model.setUiStateConsumed()
        },
        action = {
            it?.let {
                activity.handleError(it)
            }
        })

    MaterialTheme {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .navigationBarsPadding(),
            color = colorResource(R.color.viewBackground)
        ) {
            // isCollapsed is passed as a State object, so its value is read inside the content
            // rather than here.
            MyHomeCategoriesScreenContent(model, navController, listState, isCollapsed)
        }
    }
    // Shown only while uiState.isLoading is true, outside the MaterialTheme wrapper.
    if (uiState.isLoading) LoadingView()
}

@Composable
fun MyHomeCategoriesActionBar(
    text: String,
    modifier: Modifier = Modifier,
    navController: NavController,
    isCollapsed: Boolean = false
) {
    val activity: MvvmActivity = LocalContext.current as MvvmActivity

    // The remembered source, used with indication = null, gives the back icon no press ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    ConstraintLayout(
        modifier = modifier
            .padding(top = 10.dp)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The three refs go to the back icon, the title and the search image; their constrainAs
        // blocks add no links between them.
        val (icon, title, search) = createRefs()

        Icon(
            painter = painterResource(R.drawable.ic_back_18),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 22.dp)
                .constrainAs(icon) {}
                .clickable(
                    interactionSource = interactionSource, indication = null,
                    // Back pops this screen; with nothing left to pop the activity is finished.
                    onClick = { if (!navController.popBackStack()) activity.finish() }
                ),
            tint = colorResource(R.color.textColorBlackWhite)
        )

        // fillMaxWidth with centered text centers the title across the whole bar, not only the
        // space between the icon and the search image.
        IpakComposeText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(title) {
                },
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            fontFamily = Roboto,
            textAlign = TextAlign.Center
        )

        // The search shortcut appears only once the list has scrolled
        if (isCollapsed) {
            // This painter comes from com.dravilor.app.R, not this module's R.
            Image(
                painter = painterResource(id = com.dravilor.app.R.drawable.search),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.green)),
                modifier = Modifier
                    .padding(end = 10.dp)
                    .width(20.dp)
                    .height(20.dp)
                    .constrainAs(search) {
                    }
                    .clickable(
                        onClick = OpenSupplierSearchAction(navController)
                    )
            )
        }
    }
}


/**
 * Renders inside IpakAppTheme so that theme's values apply to the preview.
 */
@Preview
@Composable
fun MyHomeCategoriesActionBarPreview() {
    IpakAppTheme {
        `lambda_1`()
    }
}
