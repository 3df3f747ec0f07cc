// Stand-in for the database runtime's update adapter (shrunk name j.u.b), which no registry serves:
// the subclass gives the UPDATE (b) and binds a row to it (d).
package j.u;

import j.w.a.f.f_2;

public abstract class b<T> extends m_2 {
    public b(h database) {
        super(database);
    }

    public abstract void d(f_2 stmt, T value);

    /** Binds the row and runs the statement; returns the number of rows changed. */
    public final int e(T value) {
        final f_2 stmt = a();
        try {
            d(stmt, value);
            return stmt.a();
        } finally {
            if (stmt == c) {
                a.set(false);
            }
        }
    }
}
