// Stand-in for the database runtime's open database (shrunk name j.u.h), which no registry serves
// under that name: an SQLiteOpenHelper over the app's database file, its transactions, and the
// live-data source e that is refreshed after each committed write.
package j.u;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class h {
    public final f e = new f();
    public final SQLiteOpenHelper a;
    private final ThreadLocal<Boolean> successful = new ThreadLocal<>();

    /** Opens the named database file; a new file gets the tables of the schema's statements. */
    public h(Context context, String name, final String... schema) {
        a = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : schema) {
                    db.execSQL(statement);
                }
            }

            // No upgrade steps are needed: the helper is fixed at version 1, so the framework
            // never calls this method.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Gets the database ready: opens it, creating its tables on first use. */
    public void b() {
        a.getWritableDatabase();
    }

    /** Begins a transaction. */
    public void c() {
        a.getWritableDatabase().beginTransaction();
    }

    /** Marks the transaction successful, so that g() commits it. */
    public void l() {
        a.getWritableDatabase().setTransactionSuccessful();
        successful.set(true);
    }

    /** Ends the transaction: commits it after l(), else rolls it back; a commit refreshes e. */
    public void g() {
        a.getWritableDatabase().endTransaction();
        if (Boolean.TRUE.equals(successful.get())) {
            successful.remove();
            e.a();
        }
    }
}
