// Stands in for ActivityResultRegistry's register under the name that a shrinker gave it (c): the
// real registry registers the callback (whose result type the shrunk callers erased) for the owner's
// lifecycle.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner

fun <I, O> ActivityResultRegistry.c(
    key: String,
    owner: LifecycleOwner,
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<*>,
): ActivityResultLauncher<I> {
    @Suppress("UNCHECKED_CAST")
    return register(key, owner, contract, callback as ActivityResultCallback<O>)
}
