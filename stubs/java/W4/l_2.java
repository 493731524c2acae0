package W4;

/** Adapter: R8 name of kotlin.jvm.functions.Function1 (invoke keeps its name). */
@SuppressWarnings("rawtypes")
public interface l_2 extends kotlin.jvm.functions.Function1 {
}
