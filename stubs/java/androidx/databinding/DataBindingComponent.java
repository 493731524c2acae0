package androidx.databinding;

/**
 * Adapter: the DataBindingComponent interface that the data-binding compiler generates for an
 * app; the served runtime refers to it. The app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
