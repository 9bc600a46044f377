/*
 * Renders a debug-only settings screen for picking the backend host and API level, driven entirely
 * by ChangeApiLevelViewModel. The composable reads one state object from the view model and draws
 * the host tile, the API level list and, when the state asks for it, a host-editing dialog. Every
 * click is passed to a view model method instead of changing anything locally. One-shot side
 * effects from the view model either navigate back or kill and relaunch the process so the new
 * settings are picked up.
 */
package com.dravilor.ui.screens.changeapilevel

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dravilor.common.SingleEventEffect
import com.dravilor.mobile.BuildConfig
import com.dravilor.uikit.composables.IpakAppBar
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.IpakScaffold
import com.dravilor.uikit.composables.IpakListTile
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakDialog
import com.dravilor.uikit.composables.textfield.IpakTextField
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun ChangeApiLevelScreen(
    modifier: Modifier = Modifier,
    viewModelFactory: ViewModelProvider.Factory,
    model: ChangeApiLevelViewModel = viewModel(factory = viewModelFactory),
    navigateBack: () -> Boolean
) {
    // The screen is only shown in debug builds
    val isDebug = remember { BuildConfig.DEBUG }
    // BuildConfig.DEBUG is a compile-time constant, so this early return takes the same branch on
    // every recomposition and release builds draw nothing.
    if (!isDebug) return
    val context = LocalContext.current
    // Reading value here makes the composable recompose on each emitted state, and collection
    // pauses while the lifecycle is below STARTED.
    val state = model.state.collectAsStateWithLifecycle().value
    IpakScaffold(
        modifier = modifier,
        topBar = {
            IpakAppBar(
                title = "Change API Level",
                onBackIconClick = { model.onNavigateBack() }
            )
        },
        bottomBar = {
            IpakButton(
                modifier = Modifier
                    .padding(IpakAppTheme.spaces.content),
                text = "Save and Restart",
                enabled = state.buttonEnabled,
                onClick = { model.onSave() }
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(IpakAppTheme.spaces.content),
            userScrollEnabled = true
        ) {
            item {
                Text(text = "Host")
            }
            item {
                IpakListTile(
                    title = state.baseUrl,
                    isHighlighted = true,
                    onClick = { model.onHostClick() }
                )
            }
            item {
                Text(text = "API Level")
            }
            // The API level string is used as the lazy list key, so apiLevels must not contain
            // duplicates, because Compose rejects repeated keys in one list.
            items(
                count = state.apiLevels.size,
                key = { state.apiLevels[it] }
            ) { index ->
                val apiLevel = state.apiLevels[index]
                // Selection is by position: with three levels and selectedIndex 1, only the second
                // row is highlighted, and any value outside 0..2 highlights nothing.
                val selected = state.selectedIndex == index
                // The row and its radio button both call onSelectApiLevel with the same index, so
                // tapping either one selects the row.
                IpakListTile(
                    title = apiLevel,
                    isHighlighted = selected,
                    trailing = {
                        RadioButton(
                            selected = state.selectedIndex == index,
                            onClick = { model.onSelectApiLevel(index) },
                            colors = RadioButtonDefaults.colors().copy(
                                selectedColor = IpakAppTheme.colors.green100
                            )
                        )
                    },
                    onClick = { model.onSelectApiLevel(index) }
                )
            }
        }
    }
    // The dialog is composed outside the scaffold and appears over it whenever the state sets
    // showHostDialog; a dismiss request goes to onDismiss.
    if (state.showHostDialog) {
        IpakDialog(
            onDismissRequest = { model.onDismiss() },
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The field edits state.baseUrl directly, so the host tile behind the dialog
                    // shows the typed text while the user is still editing.
                    IpakTextField(
                        value = state.baseUrl,
                        onValueChange = { model.onHostChange(it) },
                        errorText = "Invalid URL",
                        isError = !state.isUrlValid
                    )
                    Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elementsLarge))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(IpakAppTheme.spaces.smallContent),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This button calls the same onDismiss handler as a dismiss request on the
                        // dialog.
                        IpakButton(
                            modifier = Modifier.weight(1f),
                            text = "Set Default",
                            style = IpakButtonStyle.Main,
                            onClick = model::onDismiss
                        )
                        IpakButton(
                            modifier = Modifier.weight(1f),
                            text = "Ок",
                            onClick = model::onHostSave,
                            style = IpakButtonStyle.AccentPrimary
                        )
                    }
                }
            }
        )
    }
    // Each side effect is handled once; the Boolean returned by navigateBack is not used.
    com.dravilor.common.SingleEventEffect(model.sideEffectFlow) { sideEffect ->
        when (sideEffect) {
            ChangeApiLevelSideEffect.OnNavigateBack -> navigateBack()
            ChangeApiLevelSideEffect.OnRecreateApp -> restartApplication(context)
        }
    }
}

private fun restartApplication(context: Context) {
    val packageManager = context.packageManager
    // Resolves the component behind this package's launcher intent, so the restart opens the same
    // entry activity a user would tap.
    val intent = packageManager.getLaunchIntentForPackage(context.packageName)
    val componentName = intent?.component
    // makeRestartActivityTask builds an intent that clears the existing task and starts that
    // component as the root of a new one.
    val restartIntent = Intent.makeRestartActivityTask(componentName)
    context.startActivity(restartIntent)
    // The activity start must be requested before this call, because exiting ends the process
    // immediately, so the app starts again in a fresh process that reads the saved settings from
    // scratch.
    Runtime.getRuntime().exit(0)
}
