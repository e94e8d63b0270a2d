// Stand-in for Google Play services' Api (not served) under the name that a shrinker gave it: e_2 is
// its client.
package sb

class a_2 {
    interface e_2
}
