package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Adapter: R8 name of material's UtcDates; c = getUtcCalendarOf(calendar): a UTC calendar with the
 * given one's time, or the current time for null.
 */
public final class v_2 {
    private v_2() {
    }

    /** getUtcCalendarOf. */
    public static Calendar c(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Null keeps the current time here; material's UtcDates clears the calendar.
        if (calendar != null) {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }
}
