// Stand-in: playqueue.d_2 is another shrunk name of Koin's Scope (xm0.d_2).
package playqueue

typealias d_2 = xm0.d_2
