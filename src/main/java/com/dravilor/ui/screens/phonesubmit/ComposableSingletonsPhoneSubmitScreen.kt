/*
 * Holds two composable lambdas, each created once when the object is first used: one draws
 * CountryIcon, the other renders PhoneSubmitScreenContent with fixed preview inputs. Callers
 * therefore reuse the same lambda instances.
 */
package com.dravilor.ui.screens.phonesubmit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import com.dravilor.ui.screens.phonesubmit.components.CountryIcon

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsPhoneSubmitScreen {
	internal val countryIcon: @Composable () -> Unit = composableLambdaInstance(749740466, false, @Composable {
		CountryIcon()
	}) as @Composable () -> Unit

	// Preview content with a fixed "+998" prefix and no-op callbacks
	internal val screenContentPreview: @Composable () -> Unit = composableLambdaInstance(-1441524360, false, @Composable {
		// remember keeps the FocusRequester and both callbacks stable across recompositions, so
		// the content receives the same instances each time.
		val phoneNumberRequester = remember { FocusRequester() }
		val onPhoneNumberChange = remember { { _: String -> } }
		// The formatter returns its input unchanged, so "+998" is displayed as is.
		val formatPhoneNumber = remember { { it: String -> it } }
		PhoneSubmitScreenContent(
			phoneNumberRequester,
			"+998",
			false,
			onPhoneNumberChange,
			formatPhoneNumber,
		)
	}) as @Composable () -> Unit
}
