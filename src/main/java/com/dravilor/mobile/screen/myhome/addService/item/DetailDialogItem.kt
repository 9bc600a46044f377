/*
 * Builds the Compose rows for a detail dialog. DetailDialogItem shows a label and value side by
 * side, with an optional icon before the value and a thin divider below unless the row is last.
 * DetailAmountDialogItem shows a thick divider above a label, an optional small icon and a large
 * value. Both show empty text when the title or value is null. Both load icons through Coil with
 * memory caching, crossfade, and placeholder and error drawables. The two previews cover the
 * divider and no-divider cases of DetailDialogItem.
 */
package com.dravilor.mobile.screen.myhome.addService.item

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dravilor.mobile.R
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.domain.usecase.myhome.model.IpakDetailModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * One label/value row; the caller passes isLast for the final entry so no divider is drawn under
 * it.
 */
@Composable
fun DetailDialogItem(
    modifier: Modifier = Modifier,
    ipakDetail: IpakDetailModel,
    isLast:Boolean = false
){
    Column(
        modifier = modifier
            .padding(bottom = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start)
    {
        Row(modifier= Modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title and the icon/value group each get weight 0.5, so the label never takes
            // more than half the row and wraps to at most two lines with an ellipsis.
            IpakComposeText( text = ipakDetail.title ?:"",
                modifier = Modifier
                    .weight(.5f),
                color = colorResource(id = R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight(300),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
                )
            Row(modifier = Modifier.weight(0.5f), verticalAlignment = Alignment.CenterVertically){
                // Weighted children are measured after unweighted ones, so this spacer takes
                // whatever width the icon and value leave and pushes them to the end of the right
                // half.
                Spacer(modifier = Modifier
                    .weight(1f))
                // Falls back to the theme-specific icon links when no direct icon is set
                val icon =    if(ipakDetail.icon.isNullOrEmpty()){ipakDetail.iconResourceModel?.links?.let { if (isSystemInDarkTheme())it.dark else it.light }}else ipakDetail.icon
                // The chosen icon is null when there is no resource model or no links; in that
                // case the image and its 5dp gap are skipped and the value sits alone at the end.
                icon?.let {
                    // The fallback link can itself be an empty string, so emptiness is checked
                    // again here rather than trusting the earlier branch.
                    if(it.isNotEmpty()){
                        val context = LocalContext.current
                        // The request reads the context from the current composition and keeps
                        // decoded images in the memory cache.
                        val imageRequest: ImageRequest = ImageRequest.Builder(context)
                            .data(it)
                            .crossfade(true)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .build()
                        AsyncImage(
                            model = imageRequest,
                            modifier = Modifier
                                .size(30.dp)
                                .align(Alignment.CenterVertically),
                            contentDescription = null,
                            placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                            error = painterResource(id = R.drawable.ic_error_placeholder)
                        )
                        Spacer(modifier = Modifier.size(5.dp))
                    }}
                IpakComposeText(
                    text = ipakDetail.value ?:"",
                    color = colorResource(id = R.color.textColorBlackWhite),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        // isLast is a non-null Boolean, so this is the same as !isLast; only non-final rows get
        // the 0.5dp separator, 10dp below the content.
        if(isLast!=true)
        Divider(modifier =  Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(), thickness = 0.5.dp, color = colorResource(id = R.color.chatDividerColor))
    }
}
/**
 * Highlighted amount row that takes an IpakDetail rather than IpakDetailModel; the icon has no
 * theme-link fallback here.
 */
@Composable
fun DetailAmountDialogItem(
    modifier: Modifier = Modifier,
    ipakDetail: IpakDetail
){
    Column(
        modifier = modifier
            .padding(top = 10.dp, bottom = 22.dp)
            .background(colorResource(id = R.color.viewBackground)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // The 4dp divider at the top marks this row off from the thinner-divided rows that may
        // precede it.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 4.dp,
            color = colorResource(id = R.color.chatDividerColor)
        )

        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The title is aligned to the bottom of a top-aligned row, so a short 14sp label lines
            // up with the lower edge of the taller 24sp value.
            IpakComposeText(
                text = ipakDetail.title ?: "",
                modifier = Modifier
                    .weight(0.3f)
                    .align(Alignment.Bottom),
                color = colorResource(R.color.textColorBlack66Grey),
                fontSize = 14.sp,
                fontWeight = FontWeight(300),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Unlike the row above, this check is isNullOrBlank, so a whitespace-only icon string
            // is also skipped.
            if (!ipakDetail.icon.isNullOrBlank()) {
                val context = LocalContext.current
                val imageRequest: ImageRequest = ImageRequest.Builder(context)
                    .data(ipakDetail.icon)
                    .crossfade(true)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build()
                // The two paddings add up: 7dp before the icon and 7 + 10 = 17dp after it, so the
                // icon takes 44dp of fixed width. The 0.3/0.7 weighted texts split what remains.
                AsyncImage(
                    model = imageRequest,
                    modifier = Modifier
                        .padding(horizontal = 7.dp)
                        .padding(end = 10.dp)
                        .size(20.dp),
                    contentDescription = null,
                    placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                    error = painterResource(id = R.drawable.ic_error_placeholder),
                    contentScale = ContentScale.FillBounds,
                )
            }

            // The value gets 70% of the leftover width and is right-aligned in the large in_done
            // colour.
            IpakComposeText(
                text = ipakDetail.value ?: "",
                modifier = Modifier.weight(0.7f),
                color = colorResource(id = R.color.in_done),
                fontSize = 24.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
@Composable
@Preview
fun DetailDialogItemPreview(){
    // The empty icon sends the code into the theme-link fallback branch, and isLast false shows
    // the divider.
    DetailDialogItem(ipakDetail = IpakDetailModel("texttexttexttext","texttexttext",icon = ""),isLast=false)
}
@Composable
@Preview
fun DetailDialogItemLastPreview(){
    // The same data with isLast true, to check that the row renders without its bottom divider.
    DetailDialogItem(ipakDetail = IpakDetailModel("texttexttexttext","texttexttext",icon = ""),isLast=true)
}
