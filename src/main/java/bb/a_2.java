/*
 * Implements b_2 by wrapping each call's three arguments, plus this instance, in a z_2 task run on
 * the given executor. The executor decides when that task runs, and the task can reach the other
 * dependencies stored by the constructor.
 */
package bb;

import a5.z_2;

import app.wiring.m_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import ta.h_2;

import wa.j_2;
import wa.w_2;

import xa.e_2;

public final class a_2 implements b_2 {
    // Static member, shared among all instances
    public static final Logger f = Logger.getLogger(w_2.class.getName());
    public final Executor b;
    public final e_2 c;
    public final m_2 a;
    public final db.d_2 d;
    public final eb.b_2 e;

    public a_2(Executor executor, e_2 transport, m_2 encoder, db.d_2 store, eb.b_2 clock) {
        b = executor;
        this.c = transport;
        a = encoder;
        d = store;
        e = clock;
    }

    @Override
    public final void a(h_2 transitionListener, wa.h_2 eventMetadataRecord, j_2 callback) {
        z_2 task = new z_2(this, callback, transitionListener, eventMetadataRecord, 1);
        b.execute(task);
    }
}
