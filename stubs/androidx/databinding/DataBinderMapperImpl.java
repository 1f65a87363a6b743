// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the app: the app module's mapper and, through it, every module's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.alnobex.daldario");
    }
}
