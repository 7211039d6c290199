/*
 * Opens the system share chooser for an optional bitmap with a title and text. With a bitmap, it
 * inserts a new entry in the shared MediaStore images collection, writes the bitmap there as JPEG
 * and attaches its Uri as EXTRA_STREAM. Without a bitmap, or when storing fails, the share is
 * plain text. The title also labels the chooser.
 */
package com.h.a.z.u;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.OutputStream;

class ShareImageRunnable implements Runnable {
    final Facade facade;
    private final Bitmap val$img;
    private final String val$text;
    private final String val$title;

    ShareImageRunnable(Facade facade, Bitmap bitmap, String title, String text) {
        this.facade = facade;
        this.val$img = bitmap;
        this.val$title = title;
        this.val$text = text;
    }

    @Override
    public void run() {
        Intent it = new Intent(Intent.ACTION_SEND);
        if (this.val$img != null) {
            it.setType("image/jpeg");
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, this.val$title);
            values.put(MediaStore.Images.Media.DESCRIPTION, this.val$text);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // ContentResolver.insert can return null. openOutputStream then throws, and the catch
            // below falls back to text.
            Uri uri = Facade.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                OutputStream outstream = Facade.getContext().getContentResolver().openOutputStream(uri);
                // Quality 100 is the highest JPEG setting, so the shared copy keeps the most
                // detail at the cost of file size.
                this.val$img.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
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
        // Set on every path, so a text-only share still carries subject and body.
        it.putExtra(Intent.EXTRA_SUBJECT, this.val$title);
        it.putExtra(Intent.EXTRA_TEXT, this.val$text);
        Facade.getContext().startActivity(Intent.createChooser(it, this.val$title));
    }
}
