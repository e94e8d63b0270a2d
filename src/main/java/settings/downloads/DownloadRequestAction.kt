/*
 * Click action for one item in the download queue. If mobile data was off when the item was built,
 * it shows a dialog whose positive button runs EnableMobileDataAction and whose negative button
 * does nothing. Otherwise it runs the retrier when this download's state is FAILED and the starter
 * for any other state.
 */
package settings.downloads

import com.e247.telmore.R

import dialog.event.DialogEvent

import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

class DownloadRequestAction(
    private val mobileDataEnabled: Boolean,
    private val viewModel: DownloadQueueStateBuilder,
    private val download: TrackDownload
) : () -> Unit {

    override fun invoke() {
        // This flag is a snapshot taken when the queue state was built, not a live read.
        if (mobileDataEnabled.not()) {
            val dialogDynamicResourceProvider = viewModel.resourceProvider
            viewModel.dialogNavigator.show(
                DialogEvent(
                    title = dialogDynamicResourceProvider.getString(R.string.ActivateMobileDataTitle),
                    subtitle = dialogDynamicResourceProvider.getString(R.string.ActivatrMobileDataSubTitle),
                    positiveButtonText = dialogDynamicResourceProvider.getString(R.string.ActivateMobileDataButton),
                    negativeButtonText = dialogDynamicResourceProvider.getString(R.string.Cancel),
                    positiveAction = EnableMobileDataAction(
                        viewModel = viewModel
                    ),
                    negativeAction = NoOpAction
                )
            )
        } else {
            if (download.state == TrackDownloadState.FAILED) {
                viewModel.downloadRetrier.run()
            } else {
                viewModel.downloadStarter.run()
            }
        }
    }
}
