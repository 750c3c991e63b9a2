/*
 * Three integer constants holding layout resource ids.
 */
package app.res.layoutids;

public final class LayoutIds {
    public static final int LAYOUT_1 = 0x7F040045;
    public static final int LAYOUT_2 = 0x7F040240;
    public static final int LAYOUT_3 = 0x7F0402FC;
}
