/*
 * Creates view model instances in one of two modes chosen by the constructor. Type 0 looks up
 * providers in a class-keyed map, while type 1 searches an array of class bindings that take
 * creation extras. Method a serves only map mode and throws UnsupportedOperationException in the
 * other mode. Method b delegates to a in map mode, and in binding mode it runs the matching
 * binding with the extras.
 */
package app.cynelix.viewmodel

import androidx.lifecycle.Y_2
import androidx.lifecycle.b0_2
import app.model.ClassBinding
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import javax.inject.Provider as ModelProvider

/**
 * View model factory for creating view model instances.
 */
class ViewModelFactory private constructor(
    @JvmField val type : Int,
    @JvmField val initializers : Any
) : b0_2 {
    constructor(
        initializerMap: MutableMap<Class<*>, ModelProvider<Y_2>>) : this(0, initializerMap)

    constructor(instances: Array<ClassBinding<*>>) : this (1, instances)

    @Suppress("unchecked_cast")
    override fun <T : Y_2> a(modelClass: Class<T>): T {
        when(type) {
            0 -> {
                val initializerMap = initializers as MutableMap<Class<*>, ModelProvider<Y_2>>

                // An exact key wins first. Otherwise any key that is a subclass of the requested
                // class is accepted, and "last" follows the map's iteration order. With no match
                // at all, IllegalArgumentException is thrown.
                val provider = initializerMap[modelClass] ?: run {
                    var matchedProvider: ModelProvider<Y_2>? = null
                    for ((candidateClass, viewModule) in initializerMap) {
                        // If several classes match, the last one wins.
                        if (modelClass.isAssignableFrom(candidateClass)) {
                            matchedProvider = viewModule
                        }
                    }
                    matchedProvider
                } ?: throw IllegalArgumentException("unknown model class $modelClass")

                /* grab the instance */
                return provider.get() as T
            }

            else -> throw UnsupportedOperationException(
                    "Factory.create(String) is unsupported.  This Factory requires " +
                            "`CreationExtras` to be passed into `create` method.")
        }
    }

    @Suppress("unchecked_cast")
    override fun <T : Y_2> b(
        modelClass: Class<T>,
        extras: ModelExtras
    ): T {
        when(type) {
            0 -> return a(modelClass)

            else -> {
                // Only an exact class match counts, not a subclass. The loop never stops early, so
                // every duplicate binding runs and the last result replaces earlier ones.
                val factories = initializers as Array<ClassBinding<Y_2>>
                var viewModel: Y_2? = null

                /* iterate over the bindings */
                factories.forEach { entry ->
                    if(entry.type == modelClass) {
                        val binding = entry.binding

                        /* try to cast this instance */
                        viewModel = (binding(extras) as? Y_2)
                    }
                }

                // A null result, or no binding for the class, ends in IllegalArgumentException.
                return viewModel as? T? ?: throw IllegalArgumentException(
                    "No initializer set for given class ${modelClass.name}")
            }
        }
    }
}
