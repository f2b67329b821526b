/*
 * Merged mapper with one child, the app module's mapper; lookups of layouts and variable names go
 * to that child and the mappers it depends on.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data binding compiler would generate it): it serves the
 * app's layouts through com.norteren.phone.browser.DataBinderMapperImpl, whose dependencies add
 * the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norteren.phone.browser.DataBinderMapperImpl());
    }
}
