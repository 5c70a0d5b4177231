// Shim: the obfuscated name of data binding's mapper holder (DataBindingUtil.sMapper); `a` is the app's mapper.
package androidx.databinding;

public class f_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
