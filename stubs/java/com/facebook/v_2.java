package com.facebook;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Adapter: an R8-merged class with two roles, both served:
 * <ul>
 * <li>androidx.databinding.ViewDataBinding.IncludedLayouts (new v_2(n); r = setIncludes), which
 * the bindings hand to k_2.o (mapBindings); k_2 turns it into the real one;</li>
 * <li>androidx.lifecycle.ViewModelProvider (new v_2(store, factory); h = get).</li>
 * </ul>
 */
public class v_2 {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;
    private final ViewModelProvider provider;

    /** IncludedLayouts for a layout with {@code count} bound views. */
    public v_2(int count) {
        layouts = new String[count][];
        indexes = new int[count][];
        layoutIds = new int[count][];
        provider = null;
    }

    /** ViewModelProvider over a store. */
    public v_2(ViewModelStore store, ViewModelProvider.Factory factory) {
        layouts = new String[0][];
        indexes = new int[0][];
        layoutIds = new int[0][];
        provider = new ViewModelProvider(store, factory);
    }

    /** IncludedLayouts.setIncludes. */
    public void r(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }

    /** ViewModelProvider.get. */
    public <T extends ViewModel> T h(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
