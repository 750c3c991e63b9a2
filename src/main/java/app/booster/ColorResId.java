/*
 * Holds one color resource identifier as a named constant.
 */
package app.booster;

public final class ColorResId {
    public static final int ID = 0x7f06001b;
}
