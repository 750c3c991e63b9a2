/*
 * Holds references to the views of a button bar layout as public final fields: a container, two
 * buttons, a footer and a message text. The constructor passes the binding component, root and
 * observed field count to ViewDataBinding, then stores the views in the order they are given.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull public final LinearLayout buttonContainer;
    @NonNull public final Button firstButton;
    @NonNull public final RelativeLayout footer;
    @NonNull public final Button secondButton;
    @NonNull public final TextView messageText;

    /**
     * Parameters follow the field order, and a subclass passing views by position must match it.
     */
    public ButtonBarBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final LinearLayout buttonContainer,
            final Button firstButton,
            final RelativeLayout footer,
            final Button secondButton,
            final TextView messageText) {

        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.firstButton = firstButton;
        this.footer = footer;
        this.secondButton = secondButton;
        this.messageText = messageText;
    }
}
