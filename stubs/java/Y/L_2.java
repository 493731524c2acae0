package Y;

/**
 * Stand-in: R8 name of androidx.datastore's DataStoreImpl (the data store library is not served, and
 * its write is internal to it). Only j, the write that Y.D_2 (the initializer's updateData) hands a
 * changed value to.
 */
public interface L_2 {
    void j(Object newData);
}
