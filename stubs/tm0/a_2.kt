// Stand-in for tm0.a_2, Koin's Module (org.koin.core.module.Module) under a shrunk name, as the
// app's module declarations call it: each call is handed on to the real Koin module that it wraps,
// which is what KoinStarter loads.
@file:OptIn(KoinInternalApi::class)

package tm0

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

class a_2(val module: Module, createdAtStart: Boolean = false) {

    /** Whether the module's singles are created when Koin starts (as the module was made). */
    val a: Boolean = createdAtStart

    /** Indexes [factory] under its definition's primary type. */
    fun a(factory: InstanceFactory<*>) = module.indexPrimaryType(factory)

    /** Marks the single [factory] for creation when Koin starts. */
    fun b(factory: SingleInstanceFactory<*>) = module.prepareForCreationAtStart(factory)

    val createdAtStart: Boolean get() = a

    fun prepareForCreationAtStart(factory: SingleInstanceFactory<*>) = b(factory)

    fun addEagerInstance(factory: SingleInstanceFactory<*>) = b(factory)

    fun register(factory: InstanceFactory<*>) = a(factory)

    fun indexPrimaryType(factory: InstanceFactory<*>) = a(factory)
}
