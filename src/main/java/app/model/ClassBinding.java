/*
 * Pairs a class with an Initializer; both fields are set once in the constructor and never
 * reassigned.
 */
package app.model;

import app.functions.Initializer;

public final class ClassBinding<T>
{
	public final Class<?> type;
	public final Initializer binding;
	
	public ClassBinding(Class<?> type, Initializer binding)
	{
		this.type = type;
		this.binding = binding;
	}
}
