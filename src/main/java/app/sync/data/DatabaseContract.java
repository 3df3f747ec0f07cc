/*
 * Empty marker interface with no members; SyncDatabase implements it.
 */
package app.sync.data;

public interface DatabaseContract {
}
