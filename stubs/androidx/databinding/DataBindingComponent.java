/*
 * Stand-in for the data-binding runtime (androidx.databinding), which is not served here: only what
 * this app's binding classes call.
 */
package androidx.databinding;

/**
 * Holds the binding adapters of a binding; this app's layouts use none.
 */
public interface DataBindingComponent {
}
