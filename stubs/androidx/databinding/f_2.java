package androidx.databinding;

/**
 * Stands in for androidx.databinding.DataBindingUtil under its obfuscated name: the Groupie items
 * read its mapper field (a) only so that data binding is initialised before they bind a view.
 */
public final class f_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    static {
        DataBindingUtil.getDefaultComponent();
    }

    private f_2() {
    }
}
