/*
 * Constructing this mapper registers one delegate, the project's own mapper, through which merged
 * binding lookups then go.
 */
package androidx.databinding;

/**
 * The app-level mapper that {@link DataBindingUtil} loads by name; it hands every layout to the
 * project's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welriza.hob.DataBinderMapperImpl());
    }
}
