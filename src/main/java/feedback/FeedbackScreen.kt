/*
 * Renders a Compose feedback form that collects an email address and sends a feedback report
 * through the view model's use case. Typed text lives in local remembered state and is mirrored
 * into viewModel.textInput. The LiveData emailValid and submitting are observed to drive the red
 * field border, the error message and whether the send button is enabled. Pressing send validates,
 * disables the button, builds FeedbackUseCaseParameters from feedbackType, reportContext and the
 * typed email, and subscribes on the main thread. Success posts FeedbackSent and closes the
 * screen, while a false result or an error shows the failure dialog.
 */
package feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import scaffold.ScreenScaffold
import app.compose.SettingsItem.HighlightText
import app.disposable.addTo
import app.rx.subscribeSingleOnMainThreadWithError
import app.ui.components.BorderedButton
import app.ui.typography.TextStyles
import com.e247.telmore.R
import dialog.event.DialogEventType
import app.feedback.FeedbackUseCaseParameters
import feedback.ui.HyperLinkText
import org.koin.java.KoinJavaComponent.get

/**
 * The style defaults to the TextStyles instance resolved from Koin, so callers only pass it to
 * override the app-wide typography.
 */
@Composable
fun FeedbackScreen(
    viewModel: FeedbackViewModel,
    style: TextStyles = get(TextStyles::class.java),
) {
    // The scaffold's close action only navigates up and does not push to popCount, unlike the
    // success path of the send button.
    ScreenScaffold(
        title = stringResource(id = R.string.SettingsFeedbackMailTitle),
        onClose = { viewModel.configSource.navigateUp() },
        textStyles = style,
        modifier = Modifier,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = R.color.background),
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Holds the full TextFieldValue, including cursor and selection, across
                // recompositions, while the view model only receives the plain string.
                val textState = remember { mutableStateOf(TextFieldValue("")) }

                Text(
                    text = stringResource(id = R.string.SettingsFeedbackMailSubTitle),
                    style = style.body.merge(
                        TextStyle(
                            color = colorResource(id = R.color.tint),
                        ),
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing2XL),
                            end = dimensionResource(id = R.dimen.spacing2XL),
                            bottom = dimensionResource(id = R.dimen.spacing2XL),
                        )
                        .align(Alignment.CenterHorizontally),
                )

                // The body style in tint colour, used for the typed text inside the field.
                val inputStyle = style.body.merge(
                    TextStyle(
                        color = colorResource(id = R.color.tint),
                    ),
                )

                // Attached to the TextField below and used by the DisposableEffect to give the
                // field focus when the screen appears.
                val focusRequester = FocusRequester()

                val text = textState.value
                // Delivered as nullable state, so it is null until emailValid holds a value.
                val valid by viewModel.emailValid.observeAsState()
                // Only an explicit false shows the error. Null (not yet validated) and true both
                // leave the field unmarked, so a fresh screen starts without a red border.
                val showValidation: Boolean = valid == false
                // The border colour switches between the error colour and transparent, so the 2dp
                // border keeps the same layout whether or not it is visible.
                val validationFieldColors =
                    if (showValidation) {
                        colorResource(id = R.color.error_text_input)
                    } else
                        Color.Transparent

                // Padding comes before border and background in the modifier chain, so the 58dp
                // pill-shaped outline and highlight fill are drawn inside the padded area, not at
                // the screen edges.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .height(58.dp)
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing2XL),
                            end = dimensionResource(id = R.dimen.spacing2XL),
                            bottom = dimensionResource(id = R.dimen.spacingS),
                        )
                        .border(2.dp, validationFieldColors, RoundedCornerShape(50.dp))
                        .background(colorResource(id = R.color.highlight), RoundedCornerShape(50.dp)),
                ) {
                    // Each edit updates both the local state, which the field renders, and
                    // viewModel.textInput, which the send action reads. The email is not validated
                    // here, so an error border stays until the clear icon or send button
                    // revalidates.
                    TextField(
                        value = text,
                        onValueChange = {
                            textState.value = it
                            viewModel.textInput.value = it.text
                        },
                        textStyle = inputStyle,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = colorResource(R.color.tint),
                            backgroundColor = Color.Transparent,
                            cursorColor = colorResource(R.color.tint),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                        ),
                        placeholder = {
                            Text(
                                text = stringResource(id = R.string.SettingsFeedbackMailPlaceholderTextFields),
                                style = style.body.merge(
                                    TextStyle(
                                        color = colorResource(id = R.color.tint_secondary),
                                    ),
                                ),
                            )
                        },
                        modifier = Modifier.focusRequester(focusRequester).fillMaxWidth(),
                        trailingIcon = {
                            Icon(
                                painterResource(R.drawable.icon_clear_input),
                                contentDescription = "clear text",
                                tint = Color.Unspecified,
                                modifier = Modifier.clickable {
                                    // Clearing resets both copies of the text and then
                                    // revalidates. An empty input can therefore immediately show
                                    // the error state if validateEmail marks it invalid.
                                    textState.value = TextFieldValue("")
                                    viewModel.textInput.value = ""
                                    viewModel.validateEmail()
                                },
                            )
                        }
                    )
                }

                when {
                    // The error text is left-aligned with a larger start inset than the field, so
                    // it sits under the field's text rather than its rounded edge.
                    showValidation == true -> Text(
                        text = stringResource(id = R.string.SettingsFeedbackMailError),
                        style = style.textSmall.merge(
                            TextStyle(
                                color = colorResource(R.color.error_text_input),
                            ),
                        ),
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.spacing3XL),
                                bottom = dimensionResource(id = R.dimen.spacingS),
                            )
                            .align(Alignment.Start),
                    )

                    else -> {}
                }

                // Keyed on Unit, so it runs once when this content enters composition, requesting
                // focus (and typically the keyboard) for the email field. Nothing needs undoing,
                // so onDispose is empty.
                DisposableEffect(Unit) {
                    focusRequester.requestFocus()
                    onDispose {}
                }

                // The button is enabled when this is true, or while it is still null (isEnabled
                // falls back to true). It is disabled once the send action sets it to false.
                val submitting by viewModel.submitting.observeAsState()
                // The action stops unless validateEmail() returns exactly true, so a null result
                // aborts just like false. It also stops if textInput has no value. It then sets
                // submitting to false to disable the button before sending, subscribes to the
                // single result on the main thread, and adds the subscription to
                // viewModel.disposables so it is disposed along with them.
                BorderedButton(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.spacing2XL),
                        top = dimensionResource(id = R.dimen.spacingL),
                        end = dimensionResource(id = R.dimen.spacing2XL),
                        bottom = dimensionResource(id = R.dimen.spacing2XL),
                    ),
                    buttonAction = {
                        viewModel.validateEmail()
                        if (viewModel.validateEmail() != true) return@BorderedButton
                        val inputValue = viewModel.textInput.value ?: return@BorderedButton
                        viewModel.submitting.value = false
                        val parameters = FeedbackUseCaseParameters(
                            type = viewModel.feedbackType,
                            message = viewModel.reportContext,
                            emailAddress = inputValue,
                        )
                        val useCase = viewModel.feedbackUseCase.send(parameters)
                        useCase.subscribeSingleOnMainThreadWithError(
                            onSuccess = { sent ->
                                if (sent) {
                                    // A true result posts the FeedbackSent dialog event through
                                    // audioFocus before the screen is left.
                                    viewModel.audioFocus.post(DialogEventType.FeedbackSent)
                                    // Pushes 2 to popCount and then navigates up, the same two
                                    // calls CloseWithResult makes.
                                    viewModel.popCount.accept(2)
                                    viewModel.configSource.navigateUp()
                                } else {
                                    // A false result and an error (via onError) both end in the
                                    // same failure dialog.
                                    viewModel.showFailureDialog()
                                }
                            },
                            onError = { viewModel.showFailureDialog() },
                        ).addTo(viewModel.disposables)
                    },
                    isEnabled = submitting ?: true,
                ) {
                    // The button label is drawn in the on-brand tint colour.
                    Text(
                        text = stringResource(id = R.string.SettingsFeedbackSendButtonText),
                        style = style.body.merge(
                            TextStyle(
                                color = colorResource(id = R.color.tint_on_brand),
                            ),
                        ),
                    )
                }

                // Two consent sentences, each with a highlighted part tagged "firstLink" or
                // "secondLink". A click passes the matching privacy URL, read again from
                // viewModel.context, to urlLauncher instead of using the url value resolved here.
                HyperLinkText(
                    listOf(
                        HighlightText(
                            textRes = R.string.SettingsFeedbackMailDataConsentText1,
                            highlightTextRes = R.string.SettingsFeedbackMailDataConsentText2,
                            url = stringResource(id = R.string.SettingsFeedbackMailPrivacyAction1UrlMobile),
                            tag = "firstLink",
                            onClick = {
                                viewModel.urlLauncher.accept(
                                    viewModel.context.getString(R.string.SettingsFeedbackMailPrivacyAction1UrlMobile),
                                )
                            },
                        ),
                        HighlightText(
                            textRes = R.string.SettingsFeedbackMailDataConsentText3,
                            highlightTextRes = R.string.SettingsFeedbackMailDataConsentText4,
                            url = stringResource(id = R.string.SettingsFeedbackMailPrivacyAction2UrlMobile),
                            tag = "secondLink",
                            onClick = {
                                viewModel.urlLauncher.accept(
                                    viewModel.context.getString(R.string.SettingsFeedbackMailPrivacyAction2UrlMobile),
                                )
                            },
                        ),
                    ),
                )
            }
        }
    }
}
