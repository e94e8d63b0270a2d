/*
 * Lists the reasons a download session can end in failure.
 */
package soltanex.music.downloads_api.data.model

enum class DownloadSessionFailureReason {
    FAILED_DOWNLOAD_KEEPS_FAILING,
    OUT_OF_SPACE,
    INTERNAL_FLOW_ERROR,
}
