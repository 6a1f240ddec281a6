package androidx.databinding;

/**
 * What the data-binding compiler generates: DataBindingUtil finds the app's layouts through this
 * class.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rentalix.oaerror.DataBinderMapperImpl());
    }
}
