package common;

import androidx.fragment.app.n_2;

/** Base of ProgressDialogFragment: a DialogFragment ({@link n_2}) with the R8 hook names. */
public class BaseDialogFragment extends n_2 {
}
