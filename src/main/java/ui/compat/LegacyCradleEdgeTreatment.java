package ui.compat;

import edge.CompatCradleEdgeTreatment;

/**
 * Declares no members; all behaviour comes from CompatCradleEdgeTreatment.
 */
@Deprecated
public class LegacyCradleEdgeTreatment extends CompatCradleEdgeTreatment {
}
