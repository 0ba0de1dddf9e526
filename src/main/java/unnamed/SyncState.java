/*
 * Three synchronization stages: none, started and succeeded, with no failure value.
 */
package unnamed;

public enum SyncState {
    SYNC_NONE,
    SYNC_START,
    SYNC_SUCCESS
}
