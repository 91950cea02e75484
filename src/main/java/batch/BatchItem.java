/*
 * Ids a batch screen reads from each entry; editable screens select and delete rows by
 * getDeleteId.
 */
package batch;

/**
 * Entries shown in a batch screen for sorting and deleting. Written in Java so that the beans
 * override getSortId()/getDeleteId() while Kotlin callers read sortId/deleteId.
 */
public interface BatchItem {
    int getSortId();

    /**
     * Matched against the activity's selectedPositions when a delete succeeds.
     */
    int getDeleteId();
}
