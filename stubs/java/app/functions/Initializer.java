package app.functions;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: the initializer lambda of androidx.lifecycle's ViewModelInitializer (CreationExtras to
 * a view model), held by app.model.ClassBinding and invoked by ViewModelFactory.
 */
public interface Initializer extends Function1<CreationExtras, Object> {
}
