// Stands in for Media3's DefaultAllocator under its shrunk name: the player's buffer memory, which
// this player device does not need.
package f5

class f
