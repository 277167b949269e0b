package holder;

/**
 * Holds the web agent's progress indicator (a web.Indicator).
 */
public final class IndicatorHolder {
    public final Object indicator;

    public IndicatorHolder(Object indicator) {
        this.indicator = indicator;
    }
}
