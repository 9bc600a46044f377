/*
 * Draws a 56 dp header row with a tinted back icon at the start and a centered title filling the
 * rest. A tap on the icon, with its bounce effect, is forwarded to the caller's onBackClick. A
 * preview renders it with an empty title in light and dark theme.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.dravilor.uikit.R
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme
import com.dravilor.uikit.utils.mask.bounceClick

@Composable
fun ToolbarComponent(text: String, modifier: Modifier = Modifier, onBackClick: () -> Unit) {
	Row(
		modifier = modifier
			.fillMaxWidth()
			.height(56.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// ContentScale.Inside only shrinks the drawable to fit the 40 dp box and never enlarges
		// it.
		Image(
			painterResource(R.drawable.ic_back),
			contentDescription = null,
			modifier = Modifier
				.size(40.dp)
				.bounceClick(onClick = { onBackClick() }),
			colorFilter = ColorFilter.tint(IpakAppTheme.colors.black90),
			contentScale = ContentScale.Inside
		)
		// weight(1f) gives the title all width left after the icon. The 40 dp end padding matches
		// the icon's width so the centered text sits at the row's middle. For example, on a 360 dp
		// row the text area spans 40 to 320 dp, centered at 180 dp.
		IpakText(
			text,
			textAlign = TextAlign.Center,
			style = IpakAppTheme.typography.bodySemibold,
			modifier = Modifier
				.weight(1f)
				.padding(end = 40.dp)
		)
	}
}


@PreviewLightDark
@Composable
private fun ToolbarComponentPrev() = IpakAppTheme {
	// With an empty title only the back icon shows, and the empty lambda ignores taps.
	ToolbarComponent(text = "") {

	}
}
