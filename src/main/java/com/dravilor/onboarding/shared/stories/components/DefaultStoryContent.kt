/*
 * Renders one story page as a full-size image with the story's title and subtitle laid over its
 * top-start corner. The image URL comes from the story's media, dark or light to match the system
 * theme. Coil loads it and shows a bundled placeholder until loading finishes. The title and
 * subtitle are each capped at a fixed number of lines and ellipsized.
 */
package com.dravilor.onboarding.shared.stories.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.dravilor.onboarding.shared.R
import com.dravilor.onboarding.shared.stories.StoryUiItem
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * A longer title is cut after two lines with an ellipsis, while the subtitle gets up to four lines
 * before being cut.
 */
private const val TitleMaxLines = 2
private const val SubtitleMaxLines = 4

@Composable
fun DefaultStoryContent(
    storyUiItem: StoryUiItem,
) {
    // This is re-read on recomposition, so changing the system theme switches to the other URL,
    // and either URL may be null.
    val storyImageUrl: String? = if (isSystemInDarkTheme()) {
        storyUiItem.media.darkUrl
    } else {
        storyUiItem.media.lightUrl
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The wrapper box, the loaded image and the placeholder all share this modifier, so each
        // one fills the parent.
        val imageModifier = Modifier.fillMaxSize()
        val imageModel = storyImageUrl
        Box(
            modifier = imageModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // FillHeight scales the image to the container's height and keeps its aspect ratio, so
            // its width can differ from the screen's. The placeholder uses Fit instead, so it is
            // shown whole.
            SubcomposeAsyncImage(
                model = imageModel,
                contentDescription = "StoryImage",
                modifier = imageModifier,
                contentScale = ContentScale.FillHeight,
                loading = {
                    Image(
                        painter = painterResource(R.drawable.story_placeholder),
                        contentDescription = "StoryImage",
                        modifier = imageModifier,
                        contentScale = ContentScale.Fit
                    )
                }
            )
            // This box is declared after the image, so the text is drawn on top of it. Its bottom
            // padding is zero because the text hangs from the top.
            Box(
                modifier = Modifier.padding(
                    start = IpakAppTheme.spaces.content,
                    top = IpakAppTheme.spaces.blocks,
                    end = IpakAppTheme.spaces.content,
                    bottom = 0.dp
                )
            ) {
                // This padding adds to the outer box's padding, so the text starts content plus
                // elements from each side and blocks plus elements from the top.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = IpakAppTheme.spaces.elements,
                            vertical = IpakAppTheme.spaces.elements
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = storyUiItem.title,
                        style = IpakAppTheme.typography.h2,
                        color = IpakAppTheme.colors.black90,
                        maxLines = TitleMaxLines,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(
                        modifier = Modifier.height(
                            height = IpakAppTheme.spaces.smallContent
                        )
                    )
                    Text(
                        text = storyUiItem.subtitle,
                        style = IpakAppTheme.typography.bodyLarge,
                        color = IpakAppTheme.colors.black80,
                        maxLines = SubtitleMaxLines,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
