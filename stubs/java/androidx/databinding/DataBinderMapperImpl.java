package androidx.databinding;

/**
 * Adapter: the generated androidx.databinding.DataBinderMapperImpl that DataBindingUtil loads; it
 * hands every layout on to the app's mapper, cos.mos.cynelix.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new cos.mos.cynelix.DataBinderMapperImpl());
    }
}
