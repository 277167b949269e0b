/*
 * Each getter returns a position in a styled-attribute array, so callers read an attribute by
 * asking for its index instead of hard-coding a number. The interface holds only signatures.
 * prepare, refresh, reset and release are hooks whose call order the implementation decides.
 */
package shape;

/**
 * Where each shape attribute sits in the attribute arrays a shape view reads (the index table of
 * the ShapeView styleables), with hooks around reading them.
 */
public interface ShapeAttrIndex {
    /**
     * Solid and stroke colours each have separate selected, pressed, focused and disabled indices,
     * so each state is read from its own slot.
     */
    int getSolidSelectedColorIndex();

    int getGradientRadiusIndex();

    int getInnerRadiusIndex();

    int getStrokeStartColorIndex();

    int getStrokeSelectedColorIndex();

    int getWidthIndex();

    int getThicknessRatioIndex();

    void refresh();

    int getInnerRadiusRatioIndex();

    int getLineGravityIndex();

    int getGradientTypeIndex();

    int getStrokeCenterColorIndex();

    int getEndColorIndex();

    int getSolidPressedColorIndex();

    int getSolidColorIndex();

    int getStrokePressedColorIndex();

    int getShadowOffsetXIndex();

    int getShadowColorIndex();

    void prepare();

    int getDefaultIndex();

    int getShadowOffsetYIndex();

    int getDashGapIndex();

    int getSolidFocusedColorIndex();

    int getRadiusIndex();

    int getTopLeftRadiusIndex();

    int getCenterColorIndex();

    int getCenterYIndex();

    int getThicknessIndex();

    int getUseLevelIndex();

    int getStrokeColorIndex();

    int getStrokeWidthIndex();

    int getHeightIndex();

    int getShadowSizeIndex();

    int getShapeIndex();

    int getDashWidthIndex();

    void reset();

    int getSolidDisabledColorIndex();

    int getCenterXIndex();

    int getStrokeFocusedColorIndex();

    void release();

    int getTopRightRadiusIndex();

    int getStartColorIndex();

    int getStrokeDisabledColorIndex();

    int getStrokeEndColorIndex();
}
