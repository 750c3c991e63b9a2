/*
 * Holds four TextView references from a scrolling text layout as public final fields, stored after
 * ViewDataBinding receives the component, root and observed field count.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
    @NonNull public final TextView firstText;
    @NonNull public final TextView fourthText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;

    /**
     * Parameters run from first to fourth text, matching the field names, though the fields are
     * declared in another order.
     */
    public ScrollTextBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText,
            final TextView fourthText) {

        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
