package picker;

import provider.ImageSource;

/**
 * One open chooser: the chosen source starts the picker with request 2404; cancel starts nothing.
 */
public final class PickerSession {
    public final PickerBuilder builder;

    public PickerSession(PickerBuilder builder) {
        this.builder = builder;
    }

    public void onSourceChosen(ImageSource source) {
        builder.provider = source;
        builder.start(2404);
    }

    public void onCancel() {
    }
}
