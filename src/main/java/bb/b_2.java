/*
 * One-method contract, implemented by a_2, that takes a listener, a record and a callback.
 */
package bb;

import ta.h_2;

import wa.j_2;

public interface b_2 {
    void a(h_2 transitionListener, wa.h_2 eventMetadataRecord, j_2 callback);
}
