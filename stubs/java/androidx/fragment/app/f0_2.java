package androidx.fragment.app;

/**
 * Adapter: R8 name of an androidx.fragment internal whose one member a() a posted Runnable runs
 * (R.DelegatingCallback.run, a library role of that merged class with no app caller). The served
 * class behind it is not identified, so this holds only the called member.
 */
public interface f0_2 {
    /** The posted action. */
    void a();
}
