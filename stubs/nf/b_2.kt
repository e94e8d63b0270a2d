// Stand-in for nf.b_2, the Firebase Performance component (not served) under a shrunk name, as the
// Firebase app's components hand it out.
package nf

class b_2
