/*
 * Holds one layout resource identifier as a named constant.
 */
package app.booster;

public final class LayoutResId {
    public static final int ID = 0x7f0d0000;
}
