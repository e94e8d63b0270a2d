/*
 * Defers a call to the request's myMusicAction with a fixed index and category until invoked.
 */
package app.mymusic.nav

import app.offlinedownload.MyMusicCategory

internal class MyMusicActionInvoker(
    private val request: MyMusicPageRequest,
    private val index: Int,
    private val pageType: MyMusicCategory
) : Function0<Unit> {

    override fun invoke() {
        request.myMusicAction(index, pageType)
    }
}
