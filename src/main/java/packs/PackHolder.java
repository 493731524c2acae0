package packs;

/**
 * What FunctionAdapter kind 6 maps: a holder whose repository loads a value. No code builds
 * FunctionAdapter(6), so nothing creates one.
 */
public class PackHolder {
    public Source repository;

    /** The loading side: load() gives the value. */
    public interface Source {
        Object load();
    }
}
