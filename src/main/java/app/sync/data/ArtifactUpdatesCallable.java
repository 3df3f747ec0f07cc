/*
 * Runs a caller-supplied query against the database held by SyncDatabase and maps each result row
 * to an ArtifactUpdate, returning them as a List in cursor order. call() closes its cursor before
 * returning. The query's A call is left to finalize, so it runs only when this callable is
 * garbage-collected rather than after each call. The columns it looks up match
 * artifact_updates_table in SyncDatabase.SCHEMA.
 */
package app.sync.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ArtifactUpdatesCallable implements Callable {
    public final SyncDatabase database;
    public final j.u.j_2 query;

    public ArtifactUpdatesCallable(
            final SyncDatabase database, final j.u.j_2 query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Object call() {
        // The cursor is opened outside the try, so a failure while opening leaves nothing to
        // close. Once it is open, the finally closes it even if reading a row throws.
        final Cursor _cursor = j.u.p.b.b(database.database, query, false, null);
        try {
            // Each column index is fetched once by name and reused for every row, so the loop does
            // no name lookups.
            final int _cursorIndexOfId = j.s.b.H(_cursor, "id");
            final int _cursorIndexOfCreatedAt = j.s.b.H(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = j.s.b.H(_cursor, "updated_at");
            final int _cursorIndexOfName = j.s.b.H(_cursor, "name");
            final int _cursorIndexOfPackageName = j.s.b.H(_cursor, "packageName");
            final int _cursorIndexOfReleasePageUrl = j.s.b.H(_cursor, "releasePageUrl");
            final int _cursorIndexOfPreviousVersion = j.s.b.H(_cursor, "previousVersion");
            final int _cursorIndexOfLatestVersion = j.s.b.H(_cursor, "latestVersion");
            // Sized to the row count; a query with no rows gives an empty list, never null.
            final List<ArtifactUpdate> _result = new ArrayList<ArtifactUpdate>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ArtifactUpdate _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpReleasePageUrl;
                _tmpReleasePageUrl = _cursor.getString(_cursorIndexOfReleasePageUrl);
                final String _tmpPreviousVersion;
                _tmpPreviousVersion = _cursor.getString(_cursorIndexOfPreviousVersion);
                final String _tmpLatestVersion;
                _tmpLatestVersion = _cursor.getString(_cursorIndexOfLatestVersion);
                _item = new ArtifactUpdate(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpPackageName,_tmpReleasePageUrl,_tmpPreviousVersion,_tmpLatestVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.A();
    }
}
