/*
 * Lays out the feedback screen body in a column with the background colour: a title, info text,
 * two clickable link rows, a divider in the highlight colour and the help text. Each click handler
 * is its own action object built from the view model and config. The direct-feedback row
 * deep-links with the breadcrumb. The rate-us and help actions read URLs from config and pass them
 * to the view model's urlOpener.
 */
package feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.config.AppConfigSource
import com.e247.telmore.R
import components.InfoText
import app.compose.LinkRow
import app.compose.SettingsItem
import components.Title

@Composable
internal fun FeedbackContent(
    config: AppConfigSource,
    viewModel: FeedbackViewModel
) {
    Column(
        modifier = Modifier
            .testTag("scroller")
            .background(colorResource(R.color.background), RectangleShape)
    ) {
        Title(stringResource(R.string.FeedBackTitle))

        InfoText(
            stringResource(R.string.SettingsFeedbackInfoText),
            Modifier.padding(bottom = dimensionResource(R.dimen.spacing4XL))
        )

        LinkRow(
            viewModel = SettingsItem.ClickItem(
                R.drawable.icon_feedback,
                R.string.SettingsDirectFeedback,
                onClick = FeedbackAnalyticsAction(viewModel)
            )
        )

        // The rate-us URL is read from config at click time, not during composition.
        LinkRow(
            viewModel = SettingsItem.ClickItem(
                R.drawable.icon_google_play,
                R.string.SettingsFeedbackRateUsOnGooglePlay,
                onClick = OpenRateUsAction(config, viewModel)
            )
        )

        val backgroundColor = colorResource(R.color.highlight)
        Divider(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.spacing2XL),
                bottom = dimensionResource(R.dimen.spacing2XL)
            ),
            color = backgroundColor
        )

        // OpenHelpAction reads helpUrl itself on click, so the URL given here is stored only as
        // the annotation value. The tag "firstTag" is what showFeedbackHelpText uses to hit-test
        // taps.
        showFeedbackHelpText(
            SettingsItem.HighlightText(
                R.string.SettingsFeedBackHelpWithoutLinkText,
                R.string.SettingsFeedBackHelpTextHighlight,
                config.helpUrl(),
                "firstTag",
                OpenHelpAction(config, viewModel)
            )
        )
    }
}
