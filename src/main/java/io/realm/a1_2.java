/*
 * Schema view over the realm in field f: it lists, looks up and creates class schemas as z0_2
 * wrappers around the tables of f.D. Class names become internal table names through Table.q, and
 * Table.j turns them back.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Locale;

public final class a1_2 extends l2_2 {

    public a1_2(a_2 realm) {
        super(realm, null);
    }

    @Override
    public final LinkedHashSet a() {
        final String[] tableNames = f.D.getTablesNames();
        final int resultSize = tableNames.length;
        final LinkedHashSet schemas = new LinkedHashSet<>(resultSize);
        for (String tableName : tableNames) {
            j2_2 schema = h(Table.j(tableName));
            if (schema != null) {
                schemas.add(schema);
            }
        }
        return schemas;
    }

    /**
     * Creates a new table for the class. An empty name is rejected, and so is a name longer than
     * Table.D characters.
     */
    public final j2_2 g(String className) {
        if (className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }

        String internalTableName = Table.q(className);

        int maxLimit = Table.D;
        if (className.length() > maxLimit) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s", maxLimit, className.length()));
        }
        a_2 realm = f;
        return new z0_2(realm, realm.D.createTable(internalTableName));
    }

    /**
     * Returns null, rather than throwing, when no table exists for the class name. A null or empty
     * name throws.
     */
    public final j2_2 h(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }

        String internalTableName = Table.q(className);
        a_2 realm = f;
        if (!realm.D.hasTable(internalTableName)) {
            return null;
        }

        Table table = realm.D.getTable(internalTableName);
        return new z0_2(realm, table);
    }
}
