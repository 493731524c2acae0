package m;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Adapter: R8 name of androidx.appcompat.widget.AppCompatImageView.
 */
public class w_2 extends AppCompatImageView {
    public w_2(Context context) {
        super(context);
    }

    public w_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public w_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
