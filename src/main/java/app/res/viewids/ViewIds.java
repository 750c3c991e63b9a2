/*
 * One integer constant holding a view resource id.
 */
package app.res.viewids;

public final class ViewIds {
    public static final int VIEW_1 = 0x7F090243;
}
