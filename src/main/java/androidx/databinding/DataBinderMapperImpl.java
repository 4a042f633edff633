package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil instantiates by name. It delegates to the app module's mapper,
 * which in turn lists the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new www.beloiptv.com.DataBinderMapperImpl());
  }
}
