package app.sync.data;

/**
 * Lets the timestamp hooks set createdAt and updatedAt on any entity type.
 */
public abstract class TimestampedEntity {
    public abstract void setCreatedAt(String p0);
    public abstract void setUpdatedAt(String p0);
}
