/*
 * On a tap, starts MainActivity2 with the frame's drawable resource id as an int extra named
 * "key", so the receiving side must read it as an int.
 */
package app.editor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import teltarix.bestapp.inc_congressphotoeditorandframes.MainActivity2;

public final class FrameClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final int position;

    public FrameClickListener(FrameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.activity;
        Intent intent = new Intent(context, MainActivity2.class);
        intent.putExtra("key", adapter.frames[this.position]);
        context.startActivity(intent);
    }
}
