/*
 * A check box that can tint its button from theme colors. The constructor reads styled attributes
 * from a context wrapped by ThemeContextHelper, applies any explicit button tint at once and
 * stores the flag that chooses theme colors. The theme tint is applied when the view is attached,
 * or whenever setUseMaterialThemeColors(true) is called, from a ColorStateList built once and
 * cached in themeTintList.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.resources.AttrIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StyleIds;

import app.color.ColorHelper;

import app.widget.CompoundButtonHelper;

import app.attrs.AttributeHelper;

import app.theme.ThemeContextHelper;

import app.res.ColorStateLists;

public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Each row pairs with the same index in the colors array; a negative id means the state is
     * absent, and ColorStateList uses the first row that matches.
     */
    public static final int[][] CHECKBOX_STATES = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public static final int DEF_STYLE_RES = StyleIds.DEF_STYLE_RES;

    public ColorStateList themeTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, AttrIds.DEF_STYLE_ATTR);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeContextHelper.wrapContext(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        Context themeContext = getContext();
        // Attributes are read from the wrapped context returned by getContext, not from the one
        // passed in.
        TypedArray attributes = AttributeHelper.obtainStyledAttributes(themeContext, attrs, ResourceIds.CHECKBOX_STYLEABLE, defStyleAttr, DEF_STYLE_RES);
        int buttonTintAttr = ResourceIds.CHECKBOX_BUTTON_TINT;

        if (attributes.hasValue(buttonTintAttr)) {
            CompoundButtonHelper.setButtonTintList(this, ColorStateLists.getColorStateList(themeContext, attributes, buttonTintAttr));
        }

        useMaterialThemeColors = attributes.getBoolean(ResourceIds.CHECKBOX_USE_MATERIAL_THEME, false);
        // Recycling releases the TypedArray, so every value must be read before this.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and never rebuilt, so theme changes after that are not picked up by
        // this view.
        if (themeTintList == null) {
            int[][] states = CHECKBOX_STATES;
            int[] colors = new int[states.length];
            int primaryColor = ColorHelper.resolveColor(this, AttrIds.PRIMARY_COLOR_ATTR);
            int surfaceColor = ColorHelper.resolveColor(this, AttrIds.SURFACE_COLOR_ATTR);
            int onSurfaceColor = ColorHelper.resolveColor(this, AttrIds.ON_SURFACE_COLOR_ATTR);

            // Checked and enabled uses primaryColor at factor 1.0, unchecked and enabled uses
            // onSurfaceColor at 0.54, and both disabled states use onSurfaceColor at 0.38, each
            // combined with surfaceColor.
            colors[0] = ColorHelper.compositeAlpha(surfaceColor, primaryColor, 1.0F);
            colors[1] = ColorHelper.compositeAlpha(surfaceColor, onSurfaceColor, 0.54F);
            colors[2] = ColorHelper.compositeAlpha(surfaceColor, onSurfaceColor, 0.38F);
            colors[3] = ColorHelper.compositeAlpha(surfaceColor, onSurfaceColor, 0.38F);
            themeTintList = new ColorStateList(states, colors);
        }

        return themeTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Skipped when a tint is already set, so a buttonTint given in XML wins over theme colors.
        if (useMaterialThemeColors && CompoundButtonHelper.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            CompoundButtonHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing false removes any tint, including one set from XML.
            CompoundButtonHelper.setButtonTintList(this, null);
        }

    }
}
