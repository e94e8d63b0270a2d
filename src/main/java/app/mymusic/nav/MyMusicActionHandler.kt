/*
 * Records a selected My Music category's name and position in the view model's breadcrumb, then
 * starts navigation to it through pageRepository, ignoring errors.
 */
package app.mymusic.nav

import app.events.analyticsNavigationBreadCrumb
import app.disposable.addTo
import app.offlinedownload.MyMusicCategory
import app.rx.subscribeOnMainThread

internal class MyMusicActionHandler(private val viewModel: MyMusicPageViewModel) :
    Function2<Int, MyMusicCategory, Unit> {
    override fun invoke(position: Int, type: MyMusicCategory) {
        val typeString = type.toString()
        // Mutates the shared breadcrumb in place, so later clicks and context actions report this
        // section.
        viewModel.analyticsNavigationBreadCrumb.rootSectionName = typeString
        viewModel.analyticsNavigationBreadCrumb.rootSectionRank = position

        viewModel.pageRepository
            .createNavigation(type, viewModel.analyticsNavigationBreadCrumb)
            .subscribeOnMainThread(onError = ErrorIgnoringHandler)
            .addTo(viewModel.compositeDisposable)
    }
}
