// Stand-in for io.realm.RealmQuery (Realm's native library can't load here; see io.realm.Realm): conditions
// on field values (a field name, or a dotted path through held objects), joined by and/or and groups,
// with sorting, distinct and limit, evaluated over the realm's stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;
    private final List<E> base;

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
        groups.push(new Group());
    }

    // Conditions.

    private RealmQuery<E> add(Predicate<Object> condition) {
        Predicate<Object> added = negateNext ? condition.negate() : condition;
        negateNext = false;
        groups.peek().add(added);
        return this;
    }

    private RealmQuery<E> where(String field, Predicate<Object> valueTest) {
        // The field path is only resolved when the query runs, so an unknown field name throws
        // IllegalArgumentException from a read, findFirst or count rather than here, unlike Realm,
        // which rejects it when the condition is added.
        return add(object -> valueTest.test(value(object, field)));
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equalTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return where(field, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return where(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return where(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return where(field, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return notEqualTo(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        return where(field, v -> !same(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return where(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return where(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return where(field, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return where(field, v -> Arrays.stream(values).anyMatch(value -> same(v, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return where(field, v -> Arrays.stream(values).anyMatch(value -> same(v, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return where(field, v -> Arrays.stream(values).anyMatch(value -> same(v, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> isNull(String field) {
        return where(field, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String field) {
        return where(field, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String field) {
        return where(field, v -> v == null || v.toString().isEmpty() || (v instanceof Collection && ((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return where(field, v -> v != null && !v.toString().isEmpty() && !(v instanceof Collection && ((Collection<?>) v).isEmpty()));
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return where(field, v -> v != null && fold(v.toString(), casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return where(field, v -> v != null && v.toString().startsWith(value));
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return where(field, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return where(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        return add(group);
    }

    public RealmQuery<E> or() {
        groups.peek().clauses.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // Order and size.

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortFields.add(field);
        sortOrders.add(order);
        return this;
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        for (int i = 0; i < fields.length; i++) {
            sort(fields[i], orders[i]);
        }
        return this;
    }

    public RealmQuery<E> distinct(String field, String... more) {
        distinctFields.add(field);
        distinctFields.addAll(Arrays.asList(more));
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // Any value is accepted: zero gives no rows and a negative value means no limit, whereas
        // Realm throws IllegalArgumentException for a limit below one.
        this.limit = limit;
        return this;
    }

    // Results.

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(this);
    }

    public RealmResults<E> findAllAsync() {
        // Runs on the calling thread and returns results that are already loaded, unlike Realm,
        // whose async results start unloaded and are filled in later on a looper thread.
        return findAll();
    }

    public E findFirst() {
        // Unlike findAll, this does not check that the realm is open, whereas Realm's findFirst
        // throws IllegalStateException on a closed realm.
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    public Number min(String field) {
        return run().stream().map(row -> (Number) value(row, field)).filter(Objects::nonNull)
                .min((a, b) -> compare(a, b)).orElse(null);
    }

    public Number max(String field) {
        return run().stream().map(row -> (Number) value(row, field)).filter(Objects::nonNull)
                .max((a, b) -> compare(a, b)).orElse(null);
    }

    // The same calls under the shrunk names that parts of the app use.

    public RealmQuery<E> a(String field, String value) {
        return contains(field, value);
    }

    public RealmQuery<E> c(String field, Boolean value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> d(String field, String value) {
        return equalTo(field, value);
    }

    public RealmResults<E> e() {
        return findAll();
    }

    public E f() {
        return findFirst();
    }

    public RealmQuery<E> g(String field, String[] values) {
        return in(field, values);
    }

    public RealmQuery<E> i(String field) {
        return isNotNull(field);
    }

    /** The stored objects that match now, in order. */
    List<E> run() {
        List<E> rows = new ArrayList<>();
        Group root = groups.getLast();
        for (E row : base != null ? base : realm.rows(clazz)) {
            if (root.test(row)) {
                rows.add(row);
            }
        }
        // Filtering, sorting, distinct and limit are always applied in this fixed order, whatever
        // order the calls were made in. Realm applies sort, distinct and limit in the order they
        // were added, so a query such as limit(2) followed by sort can give different rows there.
        if (!sortFields.isEmpty()) {
            Comparator<E> order = null;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                Comparator<E> next = (a, b) -> compare(value(a, field), value(b, field));
                if (sortOrders.get(i) == Sort.DESCENDING) {
                    next = next.reversed();
                }
                order = order == null ? next : order.thenComparing(next);
            }
            rows.sort(order);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            rows.removeIf(row -> {
                List<Object> key = new ArrayList<>();
                for (String field : distinctFields) {
                    key.add(value(row, field));
                }
                return !seen.add(key);
            });
        }
        if (limit >= 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return rows;
    }

    // Values.

    static Object value(Object object, String path) {
        Object current = object;
        for (String name : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            current = RealmStore.property(current, name);
        }
        return current;
    }

    static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof String && b instanceof String && casing == Case.INSENSITIVE) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof Enum || b instanceof Enum) {
            return a.toString().equals(b.toString());
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static String fold(String text, Case casing) {
        return casing == Case.INSENSITIVE ? text.toLowerCase() : text;
    }

    /** Clauses joined by or; the conditions within a clause are joined by and. */
    private static final class Group implements Predicate<Object> {
        final List<List<Predicate<Object>>> clauses = new ArrayList<>();

        Group() {
            clauses.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            clauses.get(clauses.size() - 1).add(condition);
        }

        @Override
        public boolean test(Object row) {
            for (List<Predicate<Object>> clause : clauses) {
                if (clause.stream().allMatch(condition -> condition.test(row))) {
                    return true;
                }
            }
            return false;
        }
    }
}
