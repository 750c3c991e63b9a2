/*
 * Binds the end handle's layout by reusing the start handle's binding whole, so both handles
 * expose the same fields.
 */
package app.binding;

import android.view.View;

/**
 * The end handle of the day chart; its layout holds the same views as the start handle's.
 */
public class SelectionEndHandlerBinding extends SelectionStartHandlerBinding {
    public SelectionEndHandlerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
