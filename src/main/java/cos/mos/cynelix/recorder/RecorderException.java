/*
 * Checked exception for recording failures, carrying only a message.
 */
package cos.mos.cynelix.recorder;

public final class RecorderException extends Exception {

    public RecorderException(String message) {
        super(message);
    }
}
