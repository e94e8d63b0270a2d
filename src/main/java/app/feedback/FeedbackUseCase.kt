package app.feedback

import android.content.Context
import app.config.AppConfigSource
import app.content.BooleanContentSource
import app.settings.usecase.SettingValueSource
import app.version2.VersionNameSource
import io.reactivex.rxjava3.core.Single
import music.feedback_api.domain.FeedbackType
import music.settings_api.data.SettingsConstant.SupportKey

/** What a feedback page sends: the topic, the text and the e-mail address ("" when none is given). */
data class FeedbackUseCaseParameters(val type: FeedbackType, val message: String, val emailAddress: String)

/** A feedback as the back end takes it: with the app's brand, the user's support key and the app's version. */
data class FeedbackParameters(
    val feedbackType: FeedbackType,
    val feedback: String,
    val feedbackEmail: String?,
    val brand: String,
    val supportKey: String,
    val appVersion: String,
)

/** Sends a feedback to the back end; true once it has taken it. */
class FeedbackUseCase(
    private val source: BooleanContentSource,
    private val config: AppConfigSource,
    private val supportKey: SettingValueSource<String>,
    private val versionName: VersionNameSource,
    private val context: Context,
) {
    fun send(parameters: FeedbackUseCaseParameters): Single<Boolean> = source.fetch(
        FeedbackParameters(
            parameters.type,
            parameters.message,
            parameters.emailAddress.ifEmpty { null },
            context.getString(config.brandResId()),
            supportKey.read(SupportKey),
            versionName.get().orEmpty(),
        )
    )
}
