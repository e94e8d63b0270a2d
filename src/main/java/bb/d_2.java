/*
 * Serves two roles, each chosen by its constructor. Built from providers, get() resolves the
 * context, store and config and builds a cb.d_2. Built as a child scope, B holds the names bound
 * here, C holds names that e and f will not change, t links to the parent, and A receives each
 * value. d and g search up the parent chain, while f writes to the nearest scope that already
 * holds the name and otherwise writes locally. The scope methods cast B and C to Map and get()
 * casts them to providers, so each role needs its own constructor.
 */
package bb;

import android.content.Context;

import app.wiring.e_2;

import com.google.android.gms.internal.measurement.f;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.p;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import w6.g_2;

public final class d_2 implements ya.b_2 {
    public final Object B;
    public final Object C;
    public final bi.a_2 t; //родительская область видимости либо поставщик контекста
    public final Object A;

    // поставщики зависимостей для get()
    public d_2(bi.a_2 contextProvider, bi.a_2 storeProvider, c_2 configProvider) {
        fb.c_2 timeLimitProvider = fb.c_2.a_2.a;
        this.t = contextProvider;
        A = storeProvider;
        B = configProvider;
        C = timeLimitProvider;
    }

    public final d_2 a() {
        return new d_2(this, (g_2) A);
    }

    public final p b(p value) {
        return ((g_2) A).i(this, value);
    }

    /**
     * Hands each indexed element of the block to A's i in iterator order and stops at the first
     * result that is an h_2; an empty block returns p.c.
     */
    public final p c(f block) {
        p result = p.c;
        Iterator iterator = block.D();
        while (iterator.hasNext()) {
            result = ((g_2) A).i(this, block.w(((Integer) iterator.next()).intValue()));
            if (result instanceof h_2) {
                break;
            }
        }
        return result;
    }

    /**
     * The nearest binding wins: this scope is checked first, then each ancestor, and an
     * IllegalArgumentException is thrown if no scope defines the name.
     */
    public final p d(String name) {
        Map map = (Map) B;
        if (map.containsKey(name)) {
            return (p) map.get(name);
        }
        d_2 parent = (d_2) this.t;
        if (parent != null) {
            return parent.d(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    /**
     * Binds in this scope only, shadowing any parent binding; a null value removes the local
     * binding, and a name held in C is left untouched.
     */
    public final void e(String name, p value) {
        Map map = (Map) C;
        if (map.containsKey(name)) {
            return;
        }
        Map map2 = (Map) B;
        if (value == null) {
            map2.remove(name);
        } else {
            map2.put(name, value);
        }
    }

    /**
     * Unlike e, this assigns to an ancestor that already has the name when this scope lacks it, so
     * a child updates the outer binding instead of shadowing it.
     */
    public final void f(String name, p value) {
        Map map = (Map) B;
        if (!map.containsKey(name)) {
            d_2 parent = (d_2) this.t;
            if (parent != null && parent.g(name)) {
                parent.f(name, value);
                return;
            }
        }
        Map map2 = (Map) C;
        if (map2.containsKey(name)) {
            return;
        }
        if (value == null) {
            map.remove(name);
        } else {
            map.put(name, value);
        }
    }

    public final boolean g(String name) {
        // Check in the current environment's values map
        if (((Map) B).containsKey(name)) {
            return true;
        }

        // If not found, check in the parent environment
        d_2 parent = (d_2) this.t;
        if (parent != null) {
            return parent.g(name);
        }

        // If not found in any environment, return false
        return false;
    }

    @Override
    public final Object get() {
        Context context = (Context) t.get();
        db.d_2 contractLog = (db.d_2) ((bi.a_2) A).get();
        e_2 config = (e_2) ((bi.a_2) B).get();
        fb.a_2 timeLimit = (fb.a_2) ((bi.a_2) C).get(); // значение не используется

        return new cb.d_2(context, contractLog, config);
    }

    // дочерняя область видимости с общим вычислителем
    public d_2(d_2 parent, g_2 evaluator) {
        // Each child gets fresh maps, so bindings made here never appear in the parent.
        B = new HashMap<>();
        C = new HashMap<>();
        this.t = parent;
        A = evaluator;
    }
}
