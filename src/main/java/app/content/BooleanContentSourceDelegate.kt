/*
 * Adapts a ContentSource to BooleanContentSource by forwarding each fetch; the returned SingleMap
 * already is a Single<Boolean>.
 */
package app.content

import app.feedback.FeedbackParameters
import io.reactivex.rxjava3.core.Single

internal class BooleanContentSourceDelegate(
    private val source: ContentSource
) : BooleanContentSource {
    override fun fetch(parameters: FeedbackParameters): Single<Boolean> = source.fetch(parameters)
}
