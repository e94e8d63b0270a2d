/*
 * Builds a LyricConsumerImpl on the AddToPlaylistViewStateHolder resolved from the scope, the same
 * type LyricProviderDefinition hands to its provider.
 */
package app.di17

import app.addtoplaylist.viewstate.AddToPlaylistViewStateHolder
import lyrics.LyricConsumerImpl
import parameters.ParametersHolder
import playqueue.Scope2

object LyricConsumerDefinition : (Scope2, ParametersHolder) -> LyricConsumerImpl {

    override fun invoke(scope: Scope2, params: ParametersHolder): LyricConsumerImpl {
        return LyricConsumerImpl(
            scope.resolve(null, AddToPlaylistViewStateHolder::class, null),
        )
    }
}
