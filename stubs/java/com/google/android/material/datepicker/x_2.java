package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter: R8 name of material's YearGridAdapter, which the merged item decoration
 * (PacksItemDecoration kind 1) checks the list's adapter against. The app shows no date picker.
 */
public abstract class x_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
