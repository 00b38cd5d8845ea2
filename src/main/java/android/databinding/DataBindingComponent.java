package android.databinding;

/**
 * Written as the data binding compiler generates it for this app: the layouts use no binding
 * adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
