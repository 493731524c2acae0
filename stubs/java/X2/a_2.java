package X2;

import java.io.Serializable;

/** Stand-in under its R8 name: profileinstaller's DiagnosticsCallback (b = result received, k = diagnostic). */
public interface a_2 {
    void b(int code, Serializable data);

    void k();
}
