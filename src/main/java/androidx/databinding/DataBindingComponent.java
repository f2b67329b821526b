package androidx.databinding;

/**
 * The component the data binding compiler would generate to hand instance binding adapters to the
 * generated bindings. Every binding adapter this app calls is static, so it declares no getter.
 */
public interface DataBindingComponent {
}
