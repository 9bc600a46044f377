/*
 * Shows a card's limits, or an empty state with a refresh link when there are none. Each enabled
 * or disabled limit gets a saved or unsaved row, chosen by whether it has a value. Limits whose
 * status is NOT_SUPPORTED are shown together in one trailing block with a reset action. Every user
 * action goes through a single callback as a LimitsCallback tag plus the limit involved, or null
 * when no limit applies.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel
import com.dravilor.mobile.util.TextUtil

/**
 * Each lambda is wrapped in remember keyed on callback, so it is rebuilt only when a different
 * callback is passed in.
 */
@Composable
fun LimitsListComposeView(
	limitsList: List<CardLimitModel?>,
	callback: (LimitsCallback, CardLimitModel?) -> Unit,
	textUtil: TextUtil,
	modifier: Modifier
) {
	Column(modifier = modifier) {
		if (limitsList.isEmpty()) EmptyLimitListView(refreshCallback = remember(callback) { { callback(LimitsCallback.REFRESH, null) } })
		else LazyColumn {
			// Limits that can't be set from the app are gathered here and shown together at the end
			val list = limitsList.filterNotNull().filterTo(ArrayList()) { it.status == CardLimitModel.LimitStatus.NOT_SUPPORTED }
			// Iterates over every index, nulls included; a null entry returns early and emits
			// nothing, not even a spacer. For example, [A(ENABLED), null, B(NOT_SUPPORTED)] yields
			// A's row plus a spacer, nothing, then a spacer alone, because B only appears in the
			// trailing item.
			items(limitsList.size) {
				val limit = limitsList[it] ?: return@items
				if (limit.status == CardLimitModel.LimitStatus.ENABLED || limit.status == CardLimitModel.LimitStatus.DISABLED) {
					// A null value means the limit has not been saved yet; only the saved row
					// receives textUtil for formatting.
					if (limit.value == null)
						UnSavedLimitComposeView(cardLimitItem = limit, onclick = remember(callback) { { model: CardLimitModel -> callback(LimitsCallback.LIMIT_ITEM, model) } })
					else
						SavedLimitComposeView(cardLimitItem = limit, onclick = remember(callback) { { model: CardLimitModel -> callback(LimitsCallback.LIMIT_ITEM, model) } }, textUtil)
				}
				Spacer(modifier = Modifier.height(15.dp))
			}
			// The trailing item shows the list gathered above, after the other items.
			item {
				// The trailing item is still added when nothing is collected, but it draws
				// nothing.
				if (list.isNotEmpty())
					RemoteSetLimitComposeView(
						list = list,
						textUtil = textUtil,
						resetCallback = remember(callback) {
							{ callback(LimitsCallback.RESET_REMOTES, null) }
						}
					)
			}
		}
	}
}

/**
 * Fills the available space and centers an image, a bold heading, a hint and a refresh link.
 */
@Composable
fun EmptyLimitListView(refreshCallback: () -> Unit) {
	Row(modifier = Modifier.fillMaxSize()) {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Image(
				painter = painterResource(id = R.drawable.svg_limit_empty),
				contentDescription = "limit empty"
			)
			Spacer(modifier = Modifier.height(10.dp))
			IpakComposeText(text = stringResource(id = R.string.details_not_found), fontSize = 17.sp, fontWeight = FontWeight.Bold)
			Spacer(modifier = Modifier.height(10.dp))
			IpakComposeText(text = stringResource(id = R.string.refresh_screen_after_sometime), fontSize = 16.sp)
			Spacer(modifier = Modifier.height(20.dp))
			// Only this underlined green text is clickable, and it calls refreshCallback.
			IpakComposeText(
				modifier = Modifier.clickable(onClick = remember(refreshCallback) {
					{ refreshCallback() }
				}),
				text = stringResource (id = R.string.refresh),
				fontSize = 16.sp,
				color = colorResource(id = R.color.textColorGreen),
				textDecoration = TextDecoration.Underline
			)
		}
	}
}
