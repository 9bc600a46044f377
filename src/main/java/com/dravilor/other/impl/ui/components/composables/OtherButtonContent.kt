/*
 * Draws the inside of a menu button row and picks one of four layouts from the runtime type of the
 * given OtherButtonContentData. Every layout sits in the shared OtherButtonRow, and most begin
 * with an icon and title pair whose title takes up the free width, which pushes any trailing
 * arrow, description or switch to the row's end. The switcher layout is the exception: it stacks
 * the title and an optional description in a column, and its height animates as the description
 * comes and goes. No state lives here, because the checked flag and its callback both come from
 * the data.
 */
package com.dravilor.other.impl.ui.components.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.other.impl.R
import com.dravilor.other.impl.ui.components.OtherButtonContentData
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun OtherButtonContent(contentData: OtherButtonContentData) {
    when (contentData) {
        is OtherButtonContentData.TopMainButton -> {
            // The top main button has no trailing arrow, and its title uses the bold small body
            // style instead of body.
            OtherButtonRow {
                OtherButtonDefaultContent(
                    icon = contentData.icon,
                    title = contentData.title,
                    style = IpakAppTheme.typography.bodySmallBold,
                )
            }
        }
        
        is OtherButtonContentData.DefaultButton -> {
            OtherButtonRow {
                OtherButtonDefaultContent(
                    icon = contentData.icon,
                    title = contentData.title,
                    style = IpakAppTheme.typography.body,
                )
                
                // The arrow is decorative and has a null content description. It ends up at the
                // far end because the title before it takes weight 1f.
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    contentDescription = null,
                    tint = IpakAppTheme.colors.grey50,
                )
            }
        }
        
        is OtherButtonContentData.ButtonWithDescription -> {
            OtherButtonRow {
                OtherButtonDefaultContent(
                    icon = contentData.icon,
                    title = contentData.title,
                    style = IpakAppTheme.typography.body,
                )
                
                // The description sits between the weighted title and the arrow. Its end padding
                // adds room before the arrow on top of the row's 8dp gap.
                IpakText(
                    text = stringResource(id = contentData.description),
                    modifier = Modifier.padding(end = IpakAppTheme.spaces.content),
                    color = IpakAppTheme.colors.black90,
                    fontSize = 15.sp,
                    style = IpakAppTheme.typography.body,
                )
                
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    contentDescription = null,
                    tint = IpakAppTheme.colors.grey50,
                )
            }
        }
        
        is OtherButtonContentData.ButtonWithSwitcher -> {
            // Top alignment keeps the icon and switch pinned to the top when the column grows
            // taller.
            OtherButtonRow(vertical = Alignment.Top) {
                OtherButtonIcon(icon = contentData.icon)
                
                // weight(1f) fills the space between the icon and the switch. animateContentSize
                // animates the height change when the description appears or disappears.
                Column(
                    modifier = Modifier
                        .padding(top = IpakAppTheme.spaces.xSmallPlusContent)
                        .weight(1f)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    OtherButtonTitle(
                        title = contentData.title,
                        style = IpakAppTheme.typography.body,
                    )
                    
                    // The description shows only while checked is true, so toggling the switch
                    // changes the column's height.
                    if (contentData.checked) {
                        IpakText(
                            text = stringResource(id = contentData.description),
                            color = IpakAppTheme.colors.black80,
                            style = IpakAppTheme.typography.bodyXSmall,
                        )
                    }
                }
                
                // The switch shows whatever checked it is given, so it changes only after the
                // caller updates the data through onCheckedChange.
                OtherMenuButtonSwitch(
                    checked = contentData.checked,
                    onCheckedChange = contentData.onCheckedChange
                )
            }
        }
    }
}

@Composable
private fun OtherButtonRow(
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit
) {
    // Every layout uses 8dp horizontal gaps. The vertical alignment defaults to centered, and only
    // the switcher passes Top.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = vertical,
        content = content
    )
}

@Composable
private fun RowScope.OtherButtonDefaultContent(@DrawableRes icon: Int, @StringRes title: Int, style: TextStyle) {
    OtherButtonIcon(icon = icon)
    OtherButtonTitle(
        modifier = Modifier.weight(1f),
        title = title,
        style = style,
    )
}

@Composable
private fun OtherButtonIcon(@DrawableRes icon: Int) {
    // The icon is sized from the theme, and its 3dp padding falls inside that size, which shrinks
    // the drawn glyph. It is always tinted green.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .size(IpakAppTheme.spaces.elementsLarge)
            .padding(3.dp),
        tint = IpakAppTheme.colors.green100,
    )
}

@Composable
private fun OtherButtonTitle(modifier: Modifier = Modifier, @StringRes title: Int, style: TextStyle) {
    // The color and the 15sp size are fixed here, so callers can change only the style and the
    // modifier.
    IpakText(
        text = stringResource(id = title),
        modifier = modifier,
        color = IpakAppTheme.colors.black90,
        fontSize = 15.sp,
        style = style,
    )
}
