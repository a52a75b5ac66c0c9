package androidx.databinding;

/**
 * Component handed to every binding of the app. The app declares no instance binding adapters, so
 * the component provides none.
 */
public interface DataBindingComponent {
}
