package t4;

/** Adapter: R8 name of io.reactivex.functions.Action (run keeps its name). */
public interface a_2 extends io.reactivex.functions.Action {
}
