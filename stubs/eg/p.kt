// Stands in for Kotlin's NoWhenBranchMatchedException under the name a shrinker gave it (eg.p): a
// when over an enum's ordinal that meets an ordinal it doesn't know throws it.
package eg

class p : NoWhenBranchMatchedException()
