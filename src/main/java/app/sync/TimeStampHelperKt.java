/*
 * Stamps entities with local wall-clock time as millisecond text, reading the clock once per hook
 * so that a single write never carries two different times.
 */
package app.sync;

import app.sync.data.TimestampedEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The timestamp hooks that SyncDaoImpl runs before it writes a row.
 */
public final class TimeStampHelperKt {
    private TimeStampHelperKt() {
    }

    /**
     * Sets createdAt and updatedAt to the same current time.
     */
    public static void beforeInsert(TimestampedEntity entity) {
        String now = now();
        entity.setCreatedAt(now);
        entity.setUpdatedAt(now);
    }

    /**
     * Sets updatedAt to the current time and leaves createdAt alone.
     */
    public static void beforeUpdate(TimestampedEntity entity) {
        entity.setUpdatedAt(now());
    }

    private static String now() {
        // A fresh formatter on every call, since SimpleDateFormat keeps mutable state between
        // calls; the time is written in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
