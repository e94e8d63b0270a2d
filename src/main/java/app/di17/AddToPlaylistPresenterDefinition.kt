/*
 * Creates an AddToPlaylistPresenter whose only dependency, a TimeFormatter, is resolved from the
 * given scope; the parameters holder goes unused.
 */
package app.di17

import app.addtoplaylist.AddToPlaylistPresenter
import app.format.TimeFormatter
import parameters.ParametersHolder
import playqueue.Scope2

object AddToPlaylistPresenterDefinition : (Scope2, ParametersHolder) -> AddToPlaylistPresenter {

    override fun invoke(scope: Scope2, params: ParametersHolder): AddToPlaylistPresenter {
        return AddToPlaylistPresenter(
            scope.resolve(null, TimeFormatter::class, null),
        )
    }
}
