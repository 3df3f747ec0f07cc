// Stand-in for the database runtime's shared statement (shrunk name j.u.m_2), which no registry
// serves: one compiled statement kept for reuse, handed out to one caller at a time.
package j.u;

import java.util.concurrent.atomic.AtomicBoolean;

import j.w.a.f.f_2;

public abstract class m_2 {
    /** Whether the cached statement c is in use. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f_2 c;
    protected final h database;

    public m_2(h database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String b();

    /** The cached statement when it is free, else a new one; the caller frees c with a.set(false). */
    public f_2 a() {
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = compile();
            }
            return c;
        }
        return compile();
    }

    private f_2 compile() {
        return new f_2(database.a.getWritableDatabase().compileStatement(b()));
    }
}
