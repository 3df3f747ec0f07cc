/*
 * Lets the timestamp helpers set createdAt and updatedAt on either entity type.
 */
package app.sync.data;

public abstract class TimestampedEntity {
    public abstract void setCreatedAt(String createdAt);
    public abstract void setUpdatedAt(String updatedAt);
}
