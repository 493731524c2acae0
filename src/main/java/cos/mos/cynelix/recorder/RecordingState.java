/*
 * Recording states; FINISHING is set while the writer thread stops.
 */
package cos.mos.cynelix.recorder;

public enum RecordingState {
    NOT_RECORDING, RECORDING, FINISHING
}
