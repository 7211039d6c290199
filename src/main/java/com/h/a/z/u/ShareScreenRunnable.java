/*
 * Shares a screenshot or plain text through the system chooser. With capture set, it snapshots the
 * current activity's decor view, stores the bitmap as a JPEG in the shared MediaStore images
 * collection and attaches its Uri as EXTRA_STREAM. Without capture, or if storing fails, it shares
 * title and text as text/plain. It reads the view hierarchy, which Android allows only on the UI
 * thread.
 */
package com.h.a.z.u;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.OutputStream;

class ShareScreenRunnable implements Runnable {
    final Facade facade;
    private final boolean val$capture;
    private final String val$text;
    private final String val$title;

    ShareScreenRunnable(Facade facade, boolean capture, String title, String text) {
        this.facade = facade;
        this.val$capture = capture;
        this.val$title = title;
        this.val$text = text;
    }

    @Override
    public void run() {
        Intent it = new Intent(Intent.ACTION_SEND);
        if (this.val$capture) {
            // Screenshot of the current activity's window
            View rootView = Facade.getActivity().getWindow().getDecorView().getRootView();
            // The drawing cache is enabled only around the read, so caching is off again once the
            // bitmap is taken.
            rootView.setDrawingCacheEnabled(true);
            Bitmap img = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            it.setType("image/jpeg");
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, this.val$title);
            values.put(MediaStore.Images.Media.DESCRIPTION, this.val$text);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // As in ShareImageRunnable, a null Uri makes openOutputStream throw, and the share
            // drops to text.
            Uri uri = Facade.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                OutputStream outstream = Facade.getContext().getContentResolver().openOutputStream(uri);
                img.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                outstream.close();
                it.putExtra(Intent.EXTRA_STREAM, uri);
            } catch (Exception e) {
                // Without the image (no Uri, or the write failed) only the text is shared.
                Log.e("Facade", "image not stored", e);
                it.setType("text/plain");
            }
        } else {
            it.setType("text/plain");
        }
        // Subject and body are added on both paths, so they also go with the screenshot.
        it.putExtra(Intent.EXTRA_SUBJECT, this.val$title);
        it.putExtra(Intent.EXTRA_TEXT, this.val$text);
        Facade.getContext().startActivity(Intent.createChooser(it, this.val$title));
    }
}
