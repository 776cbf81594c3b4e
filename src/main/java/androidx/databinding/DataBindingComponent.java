package androidx.databinding;

/**
 * Normally written by the data-binding compiler. The app has no binding adapters that need an
 * instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
