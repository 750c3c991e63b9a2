/*
 * Holds two int constants; as static final primitives, they are inlined into callers at compile
 * time.
 */
package app.resourceids;

public final class AttrIds {
    public static final int firstAttrId = 2130969429;
    public static final int secondAttrId = 2130969439;
}
