package app.playlist.data

import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

/** Tests whether an [Optional] is not empty. */
internal object OptionalPresentPredicate : Predicate<Optional<*>>
{
    /**
     * The filter that follows this keeps the later Optional.get() from throwing.
     */
    override fun test( optional: Optional<*> ) = optional.isPresent
}
