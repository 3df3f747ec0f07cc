/*
 * Implements SyncDao over project_syncs_table, and also reads artifacts_table, using SQL text and
 * statement objects held in its fields. Each read opens a cursor, looks up column indexes by name
 * and builds ProjectSync or Artifact objects row by row; observeAll wraps the same mapping in a
 * Callable instead of running it. Writes go through insert or update. These first pass the entity
 * to TimeStampHelperKt and then run insertAdapter or updateAdapter between database.c() and
 * database.g(), reaching database.l() only when the write returns normally. upsert chooses between
 * insert and update after looking up the id.
 */
package app.sync.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.sync.TimeStampHelperKt;

import j.u.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SyncDaoImpl implements SyncDao {
    /**
     * The same j.u.h object is passed to each adapter and to deleteStatement, and every query and
     * write below runs against it.
     */
    public final j.u.h database;
    public final j.u.c<ProjectSync> insertAdapter;
    public final j.u.b<ProjectSync> updateAdapter;
    public final m_2 deleteStatement;

    public SyncDaoImpl(final j.u.h database) {
        this.database = database;
        this.insertAdapter = new j.u.c<ProjectSync>(database) {
            @Override
            public String b() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new ProjectSync gets its id from
                // the AUTOINCREMENT key while a nonzero id is stored as given. OR ABORT makes a
                // conflict, such as an id already in the table, fail the statement.
                return "INSERT OR ABORT INTO `project_syncs_table` (`id`,`created_at`,`updated_at`,`name`,`upToDateCount`,`outdatedCount`,`depsListUrl`,`stableVersionsOnly`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void d(final j.w.a.f.f_2 stmt, final ProjectSync projectSync) {
                // Placeholders are filled in column order, 1 through 8, matching the column list
                // in the INSERT text.
                stmt.e.bindLong(1,projectSync.id);
                final String _tmpCreatedAt;
                _tmpCreatedAt=projectSync.createdAt;
                // A null string is bound as SQL NULL instead of being passed to bindString; the
                // same branch repeats for each text column.
                if(_tmpCreatedAt==null)
                    {
                        stmt.e.bindNull(2);
                    }
                else
                    {
                        stmt.e.bindString(2,_tmpCreatedAt);
                    }
                final String _tmpUpdatedAt;
                _tmpUpdatedAt=projectSync.updatedAt;
                if(_tmpUpdatedAt==null)
                    {
                        stmt.e.bindNull(3);
                    }
                else
                    {
                        stmt.e.bindString(3,_tmpUpdatedAt);
                    }
                final String _tmpName;
                _tmpName=projectSync.name;
                if(_tmpName==null)
                    {
                        stmt.e.bindNull(4);
                    }
                else
                    {
                        stmt.e.bindString(4,_tmpName);
                    }
                // The int counts are bound as longs.
                stmt.e.bindLong(5,projectSync.upToDateCount);
                stmt.e.bindLong(6,projectSync.outdatedCount);
                final String _tmpDepsListUrl;
                _tmpDepsListUrl=projectSync.depsListUrl;
                if(_tmpDepsListUrl==null)
                    {
                        stmt.e.bindNull(7);
                    }
                else
                    {
                        stmt.e.bindString(7,_tmpDepsListUrl);
                    }
                // The flag is stored as 1 for true and 0 for false; the readers below map any
                // nonzero value back to true.
                stmt.e.bindLong(8,projectSync.stableVersionsOnly?1:0);
            }
        };
        this.updateAdapter = new j.u.b<ProjectSync>(database) {
            @Override
            public String b() {
                // SET rewrites every column including id, and WHERE id uses a ninth placeholder.
                // Both are bound from the same field, so the row keeps its id, and a ProjectSync
                // whose id matches no row updates nothing.
                return "UPDATE OR ABORT `project_syncs_table` SET `id` = ?,`created_at` = ?,`updated_at` = ?,`name` = ?,`upToDateCount` = ?,`outdatedCount` = ?,`depsListUrl` = ?,`stableVersionsOnly` = ? WHERE `id` = ?";
            }

            @Override
            public void d(final j.w.a.f.f_2 stmt, final ProjectSync projectSync) {
                stmt.e.bindLong(1,projectSync.id);
                final String _tmpCreatedAt;
                _tmpCreatedAt=projectSync.createdAt;
                if(_tmpCreatedAt==null)
                    {
                        stmt.e.bindNull(2);
                    }
                else
                    {
                        stmt.e.bindString(2,_tmpCreatedAt);
                    }
                final String _tmpUpdatedAt;
                _tmpUpdatedAt=projectSync.updatedAt;
                if(_tmpUpdatedAt==null)
                    {
                        stmt.e.bindNull(3);
                    }
                else
                    {
                        stmt.e.bindString(3,_tmpUpdatedAt);
                    }
                final String _tmpName;
                _tmpName=projectSync.name;
                if(_tmpName==null)
                    {
                        stmt.e.bindNull(4);
                    }
                else
                    {
                        stmt.e.bindString(4,_tmpName);
                    }
                stmt.e.bindLong(5,projectSync.upToDateCount);
                stmt.e.bindLong(6,projectSync.outdatedCount);
                final String _tmpDepsListUrl;
                _tmpDepsListUrl=projectSync.depsListUrl;
                if(_tmpDepsListUrl==null)
                    {
                        stmt.e.bindNull(7);
                    }
                else
                    {
                        stmt.e.bindString(7,_tmpDepsListUrl);
                    }
                stmt.e.bindLong(8,projectSync.stableVersionsOnly?1:0);
                // The ninth value feeds WHERE id = ?, which picks the row to overwrite by the
                // object's current id.
                stmt.e.bindLong(9,projectSync.id);
            }
        };
        this.deleteStatement = new m_2(database) {
            @Override
            public String b() {
                // The one placeholder takes the id that deleteById binds.
                return "DELETE from project_syncs_table WHERE id = ?";
            }
        };
    }

    @Override
    public LiveData<List<ProjectSync>> observeAll() {
        // The query has no placeholders; rows come back highest id first.
        final j.u.j_2 _statement = j.u.j_2.j("SELECT * FROM project_syncs_table ORDER BY id DESC", 0);
        // The table array names project_syncs_table, the only table the Callable reads. The
        // Callable runs the full query and row mapping each time call() is invoked, not once here.
        return database.e.b(new String[]{"project_syncs_table"},false,new Callable<List<ProjectSync>>() {
            @Override
            public List<ProjectSync> call() {
                final Cursor _cursor = j.u.p.b.b(database,_statement,false,null);
                try {
                    final int _cursorIndexOfId = j.s.b.H(_cursor,"id");
                    final int _cursorIndexOfCreatedAt = j.s.b.H(_cursor,"created_at");
                    final int _cursorIndexOfUpdatedAt = j.s.b.H(_cursor,"updated_at");
                    final int _cursorIndexOfName = j.s.b.H(_cursor,"name");
                    final int _cursorIndexOfUpToDateCount = j.s.b.H(_cursor,"upToDateCount");
                    final int _cursorIndexOfOutdatedCount = j.s.b.H(_cursor,"outdatedCount");
                    final int _cursorIndexOfDepsListUrl = j.s.b.H(_cursor,"depsListUrl");
                    final int _cursorIndexOfStableVersionsOnly = j.s.b.H(_cursor,"stableVersionsOnly");
                    // Sized to the cursor's row count; no rows gives an empty list.
                    final List<ProjectSync> _result = new ArrayList<ProjectSync>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProjectSync _item;
                        final long _tmpId;
                        _tmpId=_cursor.getLong(_cursorIndexOfId);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt=_cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt=_cursor.getString(_cursorIndexOfUpdatedAt);
                        final String _tmpName;
                        _tmpName=_cursor.getString(_cursorIndexOfName);
                        final int _tmpUpToDateCount;
                        _tmpUpToDateCount=_cursor.getInt(_cursorIndexOfUpToDateCount);
                        final int _tmpOutdatedCount;
                        _tmpOutdatedCount=_cursor.getInt(_cursorIndexOfOutdatedCount);
                        final String _tmpDepsListUrl;
                        _tmpDepsListUrl=_cursor.getString(_cursorIndexOfDepsListUrl);
                        final boolean _tmpStableVersionsOnly;
                        final int _tmp;
                        // The INTEGER flag column maps 0 to false and any other value to true, so
                        // 1 and 2 both read as true.
                        _tmp=_cursor.getInt(_cursorIndexOfStableVersionsOnly);
                        _tmpStableVersionsOnly=_tmp!=0;
                        _item=new ProjectSync(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpUpToDateCount,_tmpOutdatedCount,_tmpDepsListUrl,_tmpStableVersionsOnly);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The direct queries call A in a finally after one use. This statement instead lives
            // as long as the Callable, because call() reuses it on every invocation.
            @Override
            public void finalize() {
                _statement.A();
            }
        });
    }

    @Override
    public List<ProjectSync> getAllProjectSyncs() {
        // Same query and row mapping as observeAll, but run once here with the list returned
        // directly. The finally closes the cursor and then calls the statement's A, whether or not
        // the mapping throws.
        final j.u.j_2 _statement = j.u.j_2.j("SELECT * FROM project_syncs_table ORDER BY id DESC", 0);
        database.b();
        final Cursor _cursor = j.u.p.b.b(database,_statement,false,null);
        try {
            final int _cursorIndexOfId = j.s.b.H(_cursor,"id");
            final int _cursorIndexOfCreatedAt = j.s.b.H(_cursor,"created_at");
            final int _cursorIndexOfUpdatedAt = j.s.b.H(_cursor,"updated_at");
            final int _cursorIndexOfName = j.s.b.H(_cursor,"name");
            final int _cursorIndexOfUpToDateCount = j.s.b.H(_cursor,"upToDateCount");
            final int _cursorIndexOfOutdatedCount = j.s.b.H(_cursor,"outdatedCount");
            final int _cursorIndexOfDepsListUrl = j.s.b.H(_cursor,"depsListUrl");
            final int _cursorIndexOfStableVersionsOnly = j.s.b.H(_cursor,"stableVersionsOnly");
            final List<ProjectSync> _result = new ArrayList<ProjectSync>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProjectSync _item;
                final long _tmpId;
                _tmpId=_cursor.getLong(_cursorIndexOfId);
                final String _tmpCreatedAt;
                _tmpCreatedAt=_cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt=_cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpName;
                _tmpName=_cursor.getString(_cursorIndexOfName);
                final int _tmpUpToDateCount;
                _tmpUpToDateCount=_cursor.getInt(_cursorIndexOfUpToDateCount);
                final int _tmpOutdatedCount;
                _tmpOutdatedCount=_cursor.getInt(_cursorIndexOfOutdatedCount);
                final String _tmpDepsListUrl;
                _tmpDepsListUrl=_cursor.getString(_cursorIndexOfDepsListUrl);
                final boolean _tmpStableVersionsOnly;
                final int _tmp;
                _tmp=_cursor.getInt(_cursorIndexOfStableVersionsOnly);
                _tmpStableVersionsOnly=_tmp!=0;
                _item=new ProjectSync(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpUpToDateCount,_tmpOutdatedCount,_tmpDepsListUrl,_tmpStableVersionsOnly);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.A();
        }
    }

    @Override
    public ProjectSync getProjectSyncById(final long id) {
        final j.u.j_2 _statement = j.u.j_2.j("SELECT * from project_syncs_table WHERE id = ?",1);
        _statement.m(1,id);
        database.b();
        final Cursor _cursor = j.u.p.b.b(database,_statement,false,null);
        try {
            final int _cursorIndexOfId = j.s.b.H(_cursor,"id");
            final int _cursorIndexOfCreatedAt = j.s.b.H(_cursor,"created_at");
            final int _cursorIndexOfUpdatedAt = j.s.b.H(_cursor,"updated_at");
            final int _cursorIndexOfName = j.s.b.H(_cursor,"name");
            final int _cursorIndexOfUpToDateCount = j.s.b.H(_cursor,"upToDateCount");
            final int _cursorIndexOfOutdatedCount = j.s.b.H(_cursor,"outdatedCount");
            final int _cursorIndexOfDepsListUrl = j.s.b.H(_cursor,"depsListUrl");
            final int _cursorIndexOfStableVersionsOnly = j.s.b.H(_cursor,"stableVersionsOnly");
            final ProjectSync _result;
            // id is the primary key in SCHEMA, so at most one row matches. When moveToFirst fails
            // no row has the id and the method returns null, which upsert relies on to choose
            // insert.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId=_cursor.getLong(_cursorIndexOfId);
                final String _tmpCreatedAt;
                _tmpCreatedAt=_cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt=_cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpName;
                _tmpName=_cursor.getString(_cursorIndexOfName);
                final int _tmpUpToDateCount;
                _tmpUpToDateCount=_cursor.getInt(_cursorIndexOfUpToDateCount);
                final int _tmpOutdatedCount;
                _tmpOutdatedCount=_cursor.getInt(_cursorIndexOfOutdatedCount);
                final String _tmpDepsListUrl;
                _tmpDepsListUrl=_cursor.getString(_cursorIndexOfDepsListUrl);
                final boolean _tmpStableVersionsOnly;
                final int _tmp;
                _tmp=_cursor.getInt(_cursorIndexOfStableVersionsOnly);
                _tmpStableVersionsOnly=_tmp!=0;
                _result=new ProjectSync(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpUpToDateCount,_tmpOutdatedCount,_tmpDepsListUrl,_tmpStableVersionsOnly);
            } else {
                _result=null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.A();
        }
    }

    /**
     * The timestamp helper runs before insertRow binds the fields, so whatever beforeInsert
     * changes on the entity is among the stored values.
     */
    public void insert(final ProjectSync data) {
        prepareForInsert(data);
        insertRow(data);
    }

    @Override
    public void upsert(final ProjectSync projectSync) {
        // Example: an id of 0, as the no-argument constructor gives, finds no row unless one was
        // stored with id 0, so the object is inserted and nullif gives it a fresh id; an existing
        // id goes to update. The lookup and the write are separate calls, so the choice reflects
        // the table at the moment of the lookup.
        final ProjectSync existing=getProjectSyncById(projectSync.id);
        if(existing!=null)
            {
                update(projectSync);
            }
        else
            {
                insert(projectSync);
            }
    }

    @Override
    public void update(final ProjectSync data) {
        // The UPDATE writes every column, created_at included, so the object must carry every
        // value to keep and not just the changed ones. beforeUpdate runs first so that its changes
        // are among the values bound.
        prepareForUpdate(data);
        updateRow(data);
    }

    @Override
    public int deleteById(final long id) {
        // database.l() is reached only if executing the statement returns without throwing, while
        // g() in the finally runs on both paths before the statement is handed back. The int from
        // the executed statement is returned unchanged.
        database.b();
        final j.w.a.f.f_2 _stmt = deleteStatement.a();
        _stmt.e.bindLong(1,id);
        database.c();
        try {
            final int _result = _stmt.a();
            database.l();
            return _result;
        } finally {
            database.g();
            // hand the shared statement back when it is the cached one
            if (_stmt == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }

    @Override
    public List<Artifact> getArtifacts() {
        // Reads artifacts_table rather than project_syncs_table and fills Artifact objects, taking
        // the seventh constructor argument from the latestStableVersion column. Rows come highest
        // id first, and an empty table gives an empty list.
        final j.u.j_2 _statement = j.u.j_2.j("SELECT * FROM artifacts_table ORDER BY id DESC", 0);
        database.b();
        final Cursor _cursor = j.u.p.b.b(database,_statement,false,null);
        try {
            final int _cursorIndexOfId = j.s.b.H(_cursor,"id");
            final int _cursorIndexOfCreatedAt = j.s.b.H(_cursor,"created_at");
            final int _cursorIndexOfUpdatedAt = j.s.b.H(_cursor,"updated_at");
            final int _cursorIndexOfName = j.s.b.H(_cursor,"name");
            final int _cursorIndexOfPackageName = j.s.b.H(_cursor,"packageName");
            final int _cursorIndexOfReleasePageUrl = j.s.b.H(_cursor,"releasePageUrl");
            final int _cursorIndexOfLatestStableVersion = j.s.b.H(_cursor,"latestStableVersion");
            final int _cursorIndexOfLatestVersion = j.s.b.H(_cursor,"latestVersion");
            final List<Artifact> _result = new ArrayList<Artifact>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Artifact _item;
                final long _tmpId;
                _tmpId=_cursor.getLong(_cursorIndexOfId);
                final String _tmpCreatedAt;
                _tmpCreatedAt=_cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt=_cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpName;
                _tmpName=_cursor.getString(_cursorIndexOfName);
                final String _tmpPackageName;
                _tmpPackageName=_cursor.getString(_cursorIndexOfPackageName);
                final String _tmpReleasePageUrl;
                _tmpReleasePageUrl=_cursor.getString(_cursorIndexOfReleasePageUrl);
                final String _tmpLatestStableVersion;
                _tmpLatestStableVersion=_cursor.getString(_cursorIndexOfLatestStableVersion);
                final String _tmpLatestVersion;
                _tmpLatestVersion=_cursor.getString(_cursorIndexOfLatestVersion);
                _item=new Artifact(_tmpId,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpPackageName,_tmpReleasePageUrl,_tmpLatestStableVersion,_tmpLatestVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.A();
        }
    }

    public void insertRow(final ProjectSync projectSync) {
        // database.b() and c() run before the adapter; l() is reached only when the insert returns
        // normally, and g() in the finally runs either way. Calling insertRow directly skips
        // prepareForInsert.
        database.b();
        database.c();
        try {
            insertAdapter.e(projectSync);
            database.l();
        } finally {
            database.g();
        }
    }

    /**
     * Same flow as insertRow but for the UPDATE; calling it directly skips prepareForUpdate.
     */
    public void updateRow(final ProjectSync projectSync) {
        database.b();
        database.c();
        try {
            updateAdapter.e(projectSync);
            database.l();
        } finally {
            database.g();
        }
    }

    /**
     * Returns the same entity it was given so calls can be chained; insert ignores the return
     * value.
     */
    public TimestampedEntity prepareForInsert(TimestampedEntity entity)
    {
        TimeStampHelperKt.beforeInsert(entity);
        return entity;
    }

    /**
     * Mirror of prepareForInsert for updates, passing the entity to
     * TimeStampHelperKt.beforeUpdate.
     */
    public TimestampedEntity prepareForUpdate(TimestampedEntity entity)
    {
        TimeStampHelperKt.beforeUpdate(entity);
        return entity;
    }
}
