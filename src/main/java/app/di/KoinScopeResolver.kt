package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/**
 * The Koin container of an Android component (its application's, as KoinStarter started it), and
 * the scope that its lookups go through.
 */
object KoinScopeResolver {

    @JvmStatic
    fun getKoin(component: ComponentCallbacks): Koin = component.getKoin()

    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): xm0.d_2 = fe.a_2.m(component)

    @JvmStatic
    fun getScope(component: ComponentCallbacks): xm0.d_2 = scopeOf(component)

    @JvmStatic
    fun getKoinScope(component: ComponentCallbacks): xm0.d_2 = scopeOf(component)

    @JvmStatic
    fun resolve(component: ComponentCallbacks): xm0.d_2 = scopeOf(component)

    @JvmStatic
    fun resolveScope(component: ComponentCallbacks): xm0.d_2 = scopeOf(component)

    @JvmStatic
    fun find(component: ComponentCallbacks): xm0.d_2 = scopeOf(component)

    @JvmStatic
    fun scopeFor(component: ComponentCallbacks): xm0.d_2 = scopeOf(component)
}

/** The component's scope, as the view model providers ask for it. */
fun ComponentCallbacks.resolveScope(): xm0.d_2 = KoinScopeResolver.scopeOf(this)

fun ComponentCallbacks.resolveScopeForKoin(): xm0.d_2 = KoinScopeResolver.scopeOf(this)

fun ComponentCallbacks.componentScope(): xm0.d_2 = KoinScopeResolver.scopeOf(this)
