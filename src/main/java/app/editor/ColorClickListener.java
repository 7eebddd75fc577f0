package app.editor;

import android.view.View;

/** Click on a colour swatch of ColorAdapter; kind 1 sets the colour on the adapter's EditText. */
public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int color;
    public final int kind;

    public ColorClickListener(ColorAdapter adapter, int color, int kind) {
        this.adapter = adapter;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            adapter.editText.setTextColor(color);
        }
    }
}
