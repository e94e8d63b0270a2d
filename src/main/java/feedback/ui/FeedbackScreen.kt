/*
 * Wraps FeedbackContent in a SettingsScaffold, passing an empty string and a lambda that calls
 * navigateUp on the view model's navigator. The content sits in a full-size Surface with the
 * background colour.
 */
package feedback.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.config.AppConfigSource
import app.ui.typography.TextStyles
import com.e247.telmore.R
import scaffold.SettingsScaffold

@Composable
fun showFeedbackScreen(
    viewModel: FeedbackViewModel,
    config: AppConfigSource,
    textStyles: TextStyles
) {
    SettingsScaffold(
        "",
        { viewModel.navigator.navigateUp() },
        textStyles,
        Modifier
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(R.color.background)
        ) {
            FeedbackContent(config, viewModel)
        }
    }
}
