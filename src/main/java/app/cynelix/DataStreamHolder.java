/*
 * Construction builds a chain: a J4.j_2 stream over a new J4.d_2, mapped through a BindingHelper
 * that carries this holder and url, then wrapped in a J_2 loader whose l() is called at once.
 * owner keeps the given ObservableHolder.
 */
package app.cynelix;

import B4.G_2;
import B4.J_2;

import app.cynelix.core.BindingHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DataStreamHolder {
    public final J4.j_2 stream;
    public final J_2 loader;
    public final ObservableHolder owner;

    public DataStreamHolder(final ObservableHolder holder, String url) {
        owner = holder;
        J4.d_2 sink = new J4.d_2();
        stream = new J4.j_2(sink);
        BindingHelper mapper = new BindingHelper(this, 2, url);
        B4.x_2 operator = new B4.x_2(stream, mapper, 0);
        v4.b_2.b(1, "bufferSize");
        j3.e_2 buffer = new j3.e_2();
        AtomicReference reference = new AtomicReference<>();
        G_2 observer = new G_2(reference, buffer);
        loader = new J_2(observer, operator, reference, buffer);
        loader.l();
    }
}
