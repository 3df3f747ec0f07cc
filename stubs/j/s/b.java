// Stand-in for the database runtime's cursor helper (shrunk name j.s.b), which no registry serves.
package j.s;

import android.database.Cursor;

public final class b {
    private b() {
    }

    /** The index of the named column; throws when the cursor has no such column. */
    public static int H(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
