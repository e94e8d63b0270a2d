package app.mix.loaders

import io.reactivex.rxjava3.internal.operators.single.q_2

interface MixRootSource {

    /**
     * Takes no arguments: loading the mix root needs no link or page id.
     */
    fun loadMixRoot(): q_2<app.sellevio.AllRalriNorPage>

}
