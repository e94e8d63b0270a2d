package app.talverel.state

import io.reactivex.rxjava3.core.Observable

/**
 * The volume that the maxi player shows and sets, from 0 to 1.
 */
interface VolumeSource {
    fun volume(): Observable<Float>

    fun update(volume: Float)
}
