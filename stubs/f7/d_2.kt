// Stands in for the transition library's Fade under the name that a shrinker gave it (see k_2).
package f7

class d_2 : k_2()
