/*
 * Tab indicator layer that also reports the edges of its content.
 */
package widget.tabs;

public interface ContentBoundsIndicator extends TabIndicatorLayer {
    int getContentBottom();

    int getContentLeft();

    int getContentRight();

    int getContentTop();
}
