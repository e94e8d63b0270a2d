/*
 * Declares a loader with no parameters that emits an AllRalriNorPage via SingleResumeNext.
 */
package app.mix.loaders

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext


interface MixRootSource {

    fun loadMixRoot(): SingleResumeNext<app.sellevio.AllRalriNorPage>

}
