// Stand-in for the database runtime's query helper (shrunk name j.u.p.b), which no registry serves.
package j.u.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import j.u.h;
import j.u.j_2;

public final class b {
    private b() {
    }

    /** Runs the query with its bound values on the open database and returns its rows. */
    public static Cursor b(h database, j_2 query, boolean maybeCopy, CancellationSignal signal) {
        // maybeCopy is ignored, so the rows come straight from rawQuery.
        return database.a.getWritableDatabase().rawQuery(query.sql, query.args, signal);
    }
}
