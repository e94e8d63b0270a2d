/*
 * Turns FeedbackParameters into a feedback-sending mutation and returns a Single that yields the
 * server's success flag. fetch assembles application info, a category, device info and an optional
 * email into a SendFeedbackInput. It then pairs the mutation with the HttpClient in a
 * ContentSourceCallable, turns that into a Single with createOperation, and maps each response
 * through ResponseUnwrapper.
 */
package app.content

import android.os.Build
import app.feedback.FeedbackParameters
import music.feedback_api.domain.FeedbackType
import app.graphql2.Optional2
import app.graphql2.QueryResponse
import music.input.models.FeedbackApplicationInfoInput
import music.input.models.FeedbackCategory
import music.input.models.FeedbackDeviceInfoInput
import music.input.models.OperatingSystem
import music.input.models.SendFeedbackInput
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.graphql3.SendFeedbackMutation
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.createOperation as singleFrom

internal class ContentSourceImpl(private val api: HttpClient) : ContentSource {
    override fun fetch(parameters: FeedbackParameters): SingleMap<QueryResponse<SendFeedbackMutation.SendFeedbackData>, Boolean> {
        val applicationInfo = FeedbackApplicationInfoInput(
            brand = Optional2.Present(parameters.brand),
            supportKey = Optional2.Present(parameters.supportKey),
            version = Optional2.Present(parameters.appVersion)
        )

        // This when is an expression with no else branch, so a new FeedbackType will not compile
        // until it is mapped here.
        val category = when (parameters.feedbackType) {
            FeedbackType.FUNCTION -> FeedbackCategory.FUNCTION
            FeedbackType.STABILITY -> FeedbackCategory.STABILITY
            FeedbackType.CONTENT -> FeedbackCategory.CONTENTS
            FeedbackType.OTHER -> FeedbackCategory.OTHER_THINGS
        }

        // Device fields are read from android.os.Build on every call, so they describe the device
        // that is running the app.
        val device = FeedbackDeviceInfoInput(
            brand = Optional2.Present(Build.BRAND),
            model = Optional2.Present(Build.MODEL),
            operatingSystem = Optional2.Present(OperatingSystem.ANDROID),
            operatingSystemVersion = Optional2.Present(Build.VERSION.RELEASE.toString())
        )

        // Arguments are positional and must follow SendFeedbackInput's constructor order; a null
        // email becomes Optional2.Absent rather than a present null.
        val createSendFeedbackInput = SendFeedbackInput(
            applicationInfo,
            category,
            device,
            parameters.feedbackEmail?.let { Optional2.Present(it) } ?: Optional2.Absent,
            parameters.feedback
        )

        val query = SendFeedbackMutation(
            createSendFeedbackInput
        )

        val request = ContentSourceCallable(api, query)
        // SingleMap applies ResponseUnwrapper to the success value, and any exception it throws
        // reaches subscribers as onError.
        return SingleMap(singleFrom(request), ResponseUnwrapper)
    }
}
