package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil creates by this exact name. The data-binding compiler
 * normally writes it; here it only chains the app's mapper, whose collectDependencies() adds the
 * library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.id.salesoperations.DataBinderMapperImpl());
  }
}
