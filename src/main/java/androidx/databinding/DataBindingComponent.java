package androidx.databinding;

/**
 * The data-binding compiler's component interface. It holds a getter for each binding-adapter
 * class whose @BindingAdapter methods are instance methods; every adapter in this app is static,
 * so it has none.
 */
public interface DataBindingComponent {
}
