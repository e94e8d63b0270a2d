// Stands in for androidx.activity's ComponentDialog under the name that a shrinker gave it: the
// dialog that DialogFragment.onCreateDialog makes.
package androidx.activity

typealias j_2 = ComponentDialog
