package ui.shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Edge treatment that creates a cradle (inverted arc) for the FAB.
 */
public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

  public float cradleVerticalOffset;
  public float horizontalOffset;
  public float fabDiameter;
  public float fabMargin;
  public float cornerRadius;
  public float cornerOffset;

  @Override
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    // With no FAB diameter the edge is drawn straight.
    if (fabDiameter == 0) {
      shapePath.lineTo(length, 0);
      return;
    }

    // Half the FAB diameter plus the corner radius; for example, 56 and 4 give 32.
    float cradleRadius = (fabDiameter + cornerRadius * 2) / 2f;
    float cradleMargin = fabMargin * interpolation;
    float newCenter = center + horizontalOffset;
    // Interpolation runs from 0 to 1: at 0 the offset equals the cradle radius, at 1 it is
    // cradleVerticalOffset.
    float verticalOffset = (1 - interpolation) * cradleRadius + interpolation * cradleVerticalOffset;
    // An offset of a full radius or more leaves no cut, so the edge stays straight. This also
    // keeps the square root below positive.
    if (verticalOffset / cradleRadius >= 1f) {
      shapePath.lineTo(length, 0);
      return;
    }

    float lineOffset = cornerOffset * interpolation;
    // A cornerOffset of -1, or one whose double is within 0.1 of the diameter, selects the single
    // centre arc. Other values get two corner arcs joined by a line, 1.75 extra degrees and no
    // vertical offset.
    boolean useSingleArc = cornerOffset == -1
        || Math.abs(cornerOffset * 2 - fabDiameter) < .1f;
    float additionalRotation = 0;
    if (!useSingleArc) {
      additionalRotation = 1.75f;
      verticalOffset = 0;
    }

    float cradleBound = cradleRadius + cradleMargin;
    float verticalInterpolatedMargin = cradleMargin + verticalOffset;
    // Half-width where the cradle meets the edge. With radius 32, margin 8, interpolation 1 and
    // offset 0, sqrt(40² − 8²) ≈ 39.19, so degree ≈ 78.5 and cutoutArcOffset ≈ 11.5.
    float cradleHalfWidth = (float) Math.sqrt(cradleBound * cradleBound - verticalInterpolatedMargin * verticalInterpolatedMargin);
    float left = newCenter - cradleHalfWidth;
    float right = newCenter + cradleHalfWidth;
    // A zero margin and offset give an infinite ratio, which atan maps to 90 degrees.
    float degree = (float) Math.toDegrees(Math.atan(cradleHalfWidth / verticalInterpolatedMargin));
    float cutoutArcOffset = 90 - degree + additionalRotation;

    // Add the left side of the outside edge.
    shapePath.lineTo(left, 0);
    // The left arc of the cradle.
    shapePath.addArc(
        left - cradleMargin,
        0,
        left + cradleMargin,
        cradleMargin * 2,
        270,
        degree);

    if (useSingleArc) {
      // The center arc of the cradle.
      shapePath.addArc(
          newCenter - cradleRadius,
          -cradleRadius - verticalOffset,
          newCenter + cradleRadius,
          cradleRadius - verticalOffset,
          180 - cutoutArcOffset,
          cutoutArcOffset * 2 - 180);
    } else {
      // The center of the cradle: two arcs joined by a line.
      shapePath.addArc(
          newCenter - cradleRadius,
          -(cornerRadius + lineOffset),
          newCenter - cradleRadius + (cornerRadius + lineOffset * 2),
          cornerRadius + lineOffset,
          180 - cutoutArcOffset,
          (cutoutArcOffset * 2 - 180) / 2);
      shapePath.lineTo(newCenter + cradleRadius - (cornerRadius / 2 + lineOffset), cornerRadius + lineOffset);
      shapePath.addArc(
          newCenter + cradleRadius - (cornerRadius + lineOffset * 2),
          -(cornerRadius + lineOffset),
          newCenter + cradleRadius,
          cornerRadius + lineOffset,
          90,
          cutoutArcOffset - 90);
    }

    // The right arc of the cradle.
    shapePath.addArc(
        right - cradleMargin,
        0,
        right + cradleMargin,
        cradleMargin * 2,
        270 - degree,
        degree);

    // The right side of the outside edge
    shapePath.lineTo(length, 0);
  }

  /**
   * Sets the vertical offset of the FAB from the outer edge in pixels.
   *
   * @param cradleVerticalOffset Non-negative number of pixels.
   * @throws IllegalArgumentException If the argument is negative.
   */
  public void setCradleVerticalOffset(float cradleVerticalOffset) {
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  /** Returns the vertical offset of the FAB from the outer edge in pixels. */
  public float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  public float getCornerOffset() {
    return cornerOffset;
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  public float getFabMargin() {
    return fabMargin;
  }

  public float getFabDiameter() {
    return fabDiameter;
  }

  public void setCornerOffset(float cornerOffset) {
    this.cornerOffset = cornerOffset;
  }

  public void setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  public void setFabMargin(float fabMargin) {

    this.fabMargin = fabMargin;
  }

  public void setFabDiameter(float fabDiameter) {
    this.fabDiameter = fabDiameter;
  }

  /**
   * Sets the horizontal offset of the cradle from the center of the edge.
   */
  public void setHorizontalOffset(float horizontalOffset) {
    this.horizontalOffset = horizontalOffset;
  }
}
