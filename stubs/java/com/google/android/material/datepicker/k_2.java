package com.google.android.material.datepicker;

/**
 * Adapter: R8 name of material's MaterialCalendar, which the merged item decoration
 * (PacksItemDecoration kind 1, material's own year-grid decoration) holds. The app shows no date
 * picker, so nothing here is ever made.
 */
public class k_2 {
}
