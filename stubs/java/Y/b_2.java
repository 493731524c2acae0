package Y;

/** Stand-in under its R8 name: androidx.datastore's corruption handler (m = produce the replacement data). */
public interface b_2 {
    Object m(a_2 exception);
}
