// Stand-in for the database runtime's insert adapter (shrunk name j.u.c), which no registry serves:
// the subclass gives the INSERT (b) and binds a row to it (d).
package j.u;

import j.w.a.f.f_2;

public abstract class c<T> extends m_2 {
    public c(h database) {
        super(database);
    }

    public abstract void d(f_2 stmt, T value);

    /** Binds the row and inserts it. */
    public final void e(T value) {
        final f_2 stmt = a();
        try {
            d(stmt, value);
            stmt.e.executeInsert();
        } finally {
            if (stmt == c) {
                a.set(false);
            }
        }
    }
}
