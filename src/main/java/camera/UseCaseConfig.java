/*
 * Gives every use case config a result-listener lookup over its own options container, through a
 * default method that implementers inherit.
 */
package camera;

import capture.ResultListener;

/**
 * The options of one use case.
 */
public interface UseCaseConfig {
    Option<ResultListener> OPTION_RESULT_LISTENER = new Option<>("camerax.core.useCase.resultListener", ResultListener.class);

    OptionsContainer getConfig();

    /**
     * Passes null as the fallback, so callers must handle a null listener.
     */
    default ResultListener getResultListener() {
        return getConfig().getValueOrDefault(OPTION_RESULT_LISTENER, null);
    }
}
