/*
 * A checked exception that carries only a message naming the record whose file is absent.
 */
package core;

/**
 * A saved record's file is missing from the record storage (AudioLoader.load). SafeMapper drops
 * such records from the list.
 */
public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
