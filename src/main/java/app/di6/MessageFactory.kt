/*
 * Wraps the BooleanStore obtained through the Scope's a in a new BooleanSink on every invoke call.
 */
package app.di6

import app.subjects.first.BooleanStore
import app.sync3.BooleanSink
import um0.ParametersHolder
import playqueue.Scope

object MessageFactory : Function2<Scope, ParametersHolder, BooleanSink> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BooleanSink {
        return BooleanSink(p1.a(null, BooleanStore::class, null))
    }
}
