package androidx.databinding.r8;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Adapter: androidx.databinding.DataBinderMapper with the R8 names the app's mapper implements:
 * b = getDataBinder(view, layoutId), c = getDataBinder(views, layoutId).
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The component argument is dropped here, so b and c only ever see the view and the layout
        // id.
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /** Layouts are looked up by id only. */
    @Override
    public int getLayoutId(String tag) {
        // The tag is ignored and 0 is always returned, unlike the library's generated mappers,
        // which look the tag up.
        return 0;
    }

    /** No BR names are kept. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
