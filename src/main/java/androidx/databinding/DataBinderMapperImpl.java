package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler writes it for the app: the app
 * module's mapper, and through its collectDependencies the mappers of every module and library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prilanor.android.DataBinderMapperImpl());
    }
}
