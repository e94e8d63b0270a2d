/*
 * Composables that draw the notification feed: renderSection lays out one dated group of
 * notifications and calls renderItem once for each entry, passing down the shared text styles and
 * a click modifier. renderItem draws a thumbnail, a text column and an optional overflow button in
 * a single row. Text styles come from the caller or, by default, from the Koin container, while
 * colours and spacing come from app resources.
 */
package app.notifications.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.ui.overflow.OverflowMenuButton
import app.ui.typography.TextStyles
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.e247.telmore.R
import app.ui.indication.ColorIndication as HighlightIndication
import app.notifications.list.NotificationItem
import app.notifications.list.NotificationSectionItem as NotificationSection
import org.koin.java.KoinJavaComponent

/** Shared renderer for a single [NotificationItem]. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun renderItem(item: NotificationItem, styles: TextStyles, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the vertical spacingS padding is appended after it, so
    // a click area set by the caller also covers that padding.
    Row(
        modifier = androidx.compose.foundation.layout.c.a(
            modifier.padding(
                top = dimensionResource(R.dimen.spacingS),
                bottom = dimensionResource(R.dimen.spacingS),
            ),
        ),
    ) {
        // A null content description marks the thumbnail as decorative; it is drawn as a coverXS
        // square with corners rounded by spacingS.
        GlideImage(
            model = item.image,
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.coverXS))
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacingS))),
        )
        // weight(1f) gives the text column all the width left after the image, which keeps the
        // optional menu button at the row's end.
        Column(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.spacingL))
                .weight(1f),
        ) {
            // Title and message are each capped at two lines and ellipsized, while the caption
            // below has no line limit.
            Text(
                text = item.title,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacingXS)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = styles.primary.merge(TextStyle(color = colorResource(R.color.tint))),
            )
            // An empty message adds no text at all, so its bottom padding disappears too and the
            // caption sits directly under the title.
            if (item.message.isNotEmpty()) {
                Text(
                    text = item.message,
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacingXS)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = styles.secondary.merge(TextStyle(color = colorResource(R.color.tint_secondary))),
                )
            }
            Text(
                text = item.caption,
                style = styles.secondary.merge(TextStyle(color = colorResource(R.color.tint_secondary))),
            )
        }
        if (item.showMenu) {
            // Tapping the button runs only onMenuClick, which is separate from the row's onClick
            // that renderSection attaches.
            OverflowMenuButton(
                modifier = Modifier.clickable { item.onMenuClick() },
            )
        }
    }
}

/** Renders a section header, its items, and dividers. */
@Composable
fun renderSection(
    section: NotificationSection,
    modifier: Modifier = Modifier,
    styles: TextStyles = KoinJavaComponent.get(TextStyles::class.java),
) {
    // The caller's modifier is applied only to the dividers, not to this column or to the item
    // rows.
    Column {
        // The top divider is optional for each section, while the closing divider at the bottom is
        // always drawn.
        if (section.showTopDivider) {
            Divider(
                modifier = modifier.padding(bottom = dimensionResource(R.dimen.spacingXL)),
                color = colorResource(R.color.highlight),
            )
        }
        Column {
            // Header title by the position of the section's type
            val titleRes = when (section.type.ordinal) {
                // Because the ordinal is matched, reordering or inserting constants in the type's
                // enum changes which title a section shows, and any ordinal above 4 throws
                // NoWhenBranchMatchedException during composition.
                0 -> R.string.NotificationFeedNewNotificationsTitle
                1 -> R.string.NotificationFeedLastWeekTitle
                2 -> R.string.NotificationFeedThisMonthTitle
                3 -> R.string.NotificationFeedLastMonthTitle
                4 -> R.string.NotificationFeedPreviousNotificationsTitle
                else -> throw NoWhenBranchMatchedException()
            }
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.spacing3XL),
                    bottom = dimensionResource(R.dimen.spacingL),
                ),
                style = styles.header.merge(TextStyle(color = colorResource(R.color.tint_secondary))),
            )
            // clickable comes before the start padding, so the highlight and tap area span the
            // whole row, including the spacing3XL inset, and each item gets its own remembered
            // interaction source.
            section.items.forEach { item ->
                renderItem(
                    item = item,
                    styles = styles,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = HighlightIndication(colorResource(R.color.highlight)),
                            onClick = item.onClick,
                        )
                        .padding(start = dimensionResource(R.dimen.spacing3XL)),
                )
            }
        }

        // The closing divider has spacingXL above and below it.
        Divider(
            modifier = modifier.padding(
                top = dimensionResource(R.dimen.spacingXL),
                bottom = dimensionResource(R.dimen.spacingXL),
            ),
            color = colorResource(R.color.highlight),
        )
    }
}
