package w0;

import com.google.android.gms.internal.ads.I1_2;

/** Adapter: R8 name of androidx.sqlite.db.SupportSQLiteOpenHelper.Factory; g = create. */
public interface b_2 {
    c_2 g(I1_2 configuration);
}
