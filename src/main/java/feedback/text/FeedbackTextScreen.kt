/*
 * Composes a feedback entry screen: a scaffold whose title and close action navigate up, a
 * full-size surface, and a column with a text field above a send button. Typed text is kept in
 * saveable local state and mirrored into the view model's feedbackText LiveData. The button reads
 * that LiveData to decide whether it is enabled and which label color it uses. Pressing the button
 * calls viewModel.submit.
 */
package feedback.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.config.AppConfigSource
import app.source.Injector
import app.ui.components.BorderedButton
import scaffold.ScreenScaffold
import app.ui.typography.TextStyles
import com.e247.telmore.R

/**
 * Only styles has a default, the instance the Injector returns; the caller must pass viewModel and
 * config.
 */
@Composable
fun FeedbackTextScreen(
    viewModel: FeedbackTextViewModel,
    styles: TextStyles = Injector.get(TextStyles::class.java),
    config: AppConfigSource
) {
    ScreenScaffold(
        title = stringResource(id = R.string.SettingsFeedBackTopicTitle),
        onClose = {
            viewModel.flowController.navigateUp()
        },
        textStyles = styles,
        modifier = Modifier
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = R.color.background)
        ) {

            Column {

                // rememberSaveable keeps the draft across configuration changes and process
                // recreation, and it starts as an empty string, not null.
                val feedbackText = rememberSaveable { mutableStateOf("") }
                // A new view model after process recreation starts empty, so it takes the
                // restored text before the button below reads it.
                if (viewModel.feedbackText.value == null) {
                    // Only a null value is overwritten, so text still held by a view model that
                    // survived a rotation is kept.
                    viewModel.feedbackText.value = feedbackText.value
                }
                val focusRequester = FocusRequester()
                // Each keystroke writes the same string to both the saveable state and the
                // LiveData, so the two copies stay equal.
                TextField(
                    value = feedbackText.value,
                    onValueChange = {
                        feedbackText.value = it
                        viewModel.feedbackText.value = it
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.spacingS),
                            end = dimensionResource(id = R.dimen.spacingS)
                        ),
                    textStyle = styles.textMedium.merge(
                        TextStyle(
                            color = colorResource(id = R.color.tint)
                        )
                    ),
                    placeholder = {
                        Text(
                            text = stringResource(id = R.string.SettingsFeedbackPlaceholderText),
                            style = styles.textMedium.merge(
                                TextStyle(
                                    color = colorResource(id = R.color.tint_secondary)
                                )
                            )
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(id = R.color.tint),
                        backgroundColor = colorResource(id = R.color.background),
                        cursorColor = colorResource(id = R.color.tint),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )

                // Focus the text field once when the screen is shown
                DisposableEffect(Unit) {
                    // Effects run after the composition is applied, so the requester is already
                    // attached to the TextField when focus is requested.
                    focusRequester.requestFocus()
                    // There is nothing to release, but DisposableEffect requires an onDispose
                    // block.
                    onDispose { }
                }

                BorderedButton(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing2XL),
                            top = dimensionResource(id = R.dimen.spacingXXS),
                            end = dimensionResource(id = R.dimen.spacing2XL),
                            bottom = dimensionResource(id = R.dimen.spacing2XL)
                        ),
                    isEnabled = !viewModel.feedbackText.value.isNullOrEmpty(),
                    buttonAction = {
                        viewModel.submit()
                    },
                    content = {
                        config.ensureLoaded()
                        Text(
                            text = stringResource(id = R.string.SettingsFeedbackSendButtonText),
                            style = styles.textMedium.merge(
                                TextStyle(
                                    color = if (!viewModel.feedbackText.value.isNullOrEmpty()) {
                                        colorResource(id = R.color.tint_on_brand)
                                    } else {
                                        colorResource(id = R.color.tint_secondary)
                                    }
                                )
                            )
                        )
                    }
                )
            }
        }
    }
}
