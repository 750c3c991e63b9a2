/*
 * Holds one int constant, which the compiler inlines into each caller as a compile-time constant.
 */
package app.resourceids;

public final class StyleIds {
    public static final int styleId = 2131755075;
}
