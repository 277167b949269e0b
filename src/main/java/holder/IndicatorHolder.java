/*
 * An immutable wrapper that keeps one Indicator reference, set at construction.
 */
package holder;

import web.Indicator;

/**
 * Holds the web agent's progress indicator.
 */
public final class IndicatorHolder {
    public final Indicator indicator;

    public IndicatorHolder(Indicator indicator) {
        this.indicator = indicator;
    }
}
