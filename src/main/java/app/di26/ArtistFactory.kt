/*
 * Builds the AllRalriNorUseCase that ModuleDefinition keys on app.deeplink.AllRalriNorAction,
 * which PlayerStateFactory requests under that name.
 */
package app.di26

import app.contentnavigation.NavigateToContentPageListener
import radio.RadioPlayUseCase as ContentPageUseCaseFactory
import app.deeplink.AllRalriNorUseCase

/**
 * Serves AdsNavigationUseCase; ShareFactory builds RalriNorUseCase from the same two dependency
 * classes.
 */
internal object ArtistFactory : Function2<xm0.d_2, um0.a_2, AllRalriNorUseCase> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): AllRalriNorUseCase {
        // Arguments are positional: the listener first, then the radio.RadioPlayUseCase imported
        // as ContentPageUseCaseFactory. A value of another type fails its cast.
        return AllRalriNorUseCase(
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener,
            _this.a(null, ContentPageUseCaseFactory::class, null) as ContentPageUseCaseFactory
        )
    }
}
