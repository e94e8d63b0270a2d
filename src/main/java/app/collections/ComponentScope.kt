package app.collections

import android.content.ComponentCallbacks

/** The Koin scope of an Android component (its application's container, as KoinStarter started it). */
fun ComponentCallbacks.createActivity(): xm0.d_2 = fe.a_2.m(this)
