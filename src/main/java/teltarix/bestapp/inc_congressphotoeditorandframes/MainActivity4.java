/*
 * Fills a three-column grid with the frame drawables through FrameAdapter, wires the changePhoto
 * control to OpenMainClickListener, and runs the connection check with ExitDialogListener.
 */
package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.ExitDialogListener;
import app.editor.FrameAdapter;
import app.editor.OpenMainClickListener;
import base.ActivityHost;

/**
 * Frame list: each main frame drawn over the chosen photo; a tap opens the editor with it.
 */
public class MainActivity4 extends ActivityHost {
    /**
     * The array order is the grid order; a new frame needs only its drawable id added here.
     */
    public final int[] frames = new int[]{R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
            R.drawable.frame4, R.drawable.frame5, R.drawable.frame6};
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        recyclerView = findViewById(R.id.framesList);
        // Three columns, so the six frames fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new FrameAdapter(this, frames));
        findViewById(R.id.changePhoto).setOnClickListener(new OpenMainClickListener(this));
        checkConnection(new ExitDialogListener(this));
    }
}
