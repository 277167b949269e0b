/*
 * One watcher instance listens on every input. Each edit rescans all the inputs, because one
 * field's change cannot tell whether the others are filled. bind() builds the watcher over the
 * builder's own input list and sets the button's starting state. An input added to the builder
 * after bind() joins that scanned list but gets no listener.
 */
package form;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a commit button enabled only while every registered input holds some text. Register the
 * inputs and the button on the builder, then call bind().
 */
public final class FormWatcher implements TextWatcher {
    public final List<TextView> inputs;
    public final View commitButton;

    public FormWatcher(Builder builder) {
        this.inputs = builder.inputs;
        this.commitButton = builder.commitButton;
    }

    public static Builder create(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Enables the button when no input is empty. A missing button leaves nothing to update.
     */
    public final void update() {
        if (commitButton == null) {
            return;
        }
        boolean filled = true;
        for (TextView input : inputs) {
            // TextUtils.isEmpty treats only zero length as empty, so a field holding spaces counts
            // as filled. With no inputs at all, the button is enabled.
            if (TextUtils.isEmpty(input.getText())) {
                filled = false;
                break;
            }
        }
        commitButton.setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }

    public static final class Builder {
        public final Activity activity;
        public final List<TextView> inputs = new ArrayList<>();
        public View commitButton;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public final Builder addInput(TextView input) {
            inputs.add(input);
            return this;
        }

        /**
         * Watches every input and sets the button's first state from the current texts.
         */
        public final FormWatcher bind() {
            FormWatcher watcher = new FormWatcher(this);
            for (TextView input : inputs) {
                input.addTextChangedListener(watcher);
            }
            // The listeners fire only on later edits. Without this call, the button would keep its
            // layout state until the first keystroke.
            watcher.update();
            return watcher;
        }
    }
}
