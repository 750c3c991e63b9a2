package ui.compat;

import ui.shape.CradleEdgeTreatment;

/**
 * Declares no members; all behaviour comes from CradleEdgeTreatment.
 */
@Deprecated
public class LegacyCradleEdgeTreatment extends CradleEdgeTreatment {
}
