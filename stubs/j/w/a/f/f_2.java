// Stand-in for the database runtime's compiled statement (shrunk name j.w.a.f.f_2), which no
// registry serves: a wrapper over the framework's SQLiteStatement.
package j.w.a.f;

import android.database.sqlite.SQLiteStatement;

public final class f_2 {
    public final SQLiteStatement e;

    public f_2(SQLiteStatement e) {
        this.e = e;
    }

    /** Runs an UPDATE or DELETE; returns the number of rows changed. */
    public int a() {
        return e.executeUpdateDelete();
    }
}
