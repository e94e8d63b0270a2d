/*
 * A SubjectStream of Int values, with no added behaviour of its own.
 */
package app.counter

import app.rx.SubjectStream

class CounterHolder : SubjectStream<Int>()
