/*
 * Click action that reads the help URL from config on each call and passes it to urlOpener.
 */
package feedback.ui

import app.config.AppConfigSource

internal class OpenHelpAction(
    private val config: AppConfigSource,
    private val viewModel: FeedbackViewModel
) : () -> Unit {

    override fun invoke() {
        val url = config.helpUrl()
        viewModel.urlOpener.accept(url)
    }
}
