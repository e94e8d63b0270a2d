/*
 * Provides the generated kotlinx serializer for FeedbackType through a function object that takes
 * no arguments.
 */
package music.feedback_api.domain

import kotlinx.serialization.KSerializer

internal object SerializerProvider : () -> KSerializer<FeedbackType> {
    override fun invoke(): KSerializer<FeedbackType> = FeedbackType.serializer()
}
