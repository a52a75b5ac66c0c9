/*
 * A fake media ContentProvider that keeps each inserted item as a temp file, keyed by its URI
 * string. insert hands out a numbered URI and creates an empty file for it. openFile opens that
 * file in the mode the caller asks for, so a picture written through the URI can be read back.
 * update and delete only report whether the URI is known. query lists nothing.
 */
package com.welriza.hob.dashboard;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's picture gallery (the "media" provider) for tests: a picture saved to it lands in a
 * file and can be read back through its content URI.
 */
public class Gallery extends ContentProvider {

    /**
     * Keys are full URI strings, so lookups must use the exact URI that insert returned.
     */
    private final Map<String, File> files = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The number is the current count plus one: on a new provider the third insert gets .../3.
        // After a delete the count shrinks, so the next number can match a held entry, and put
        // then replaces that entry's file.
        Uri item = Uri.withAppendedPath(uri, String.valueOf(files.size() + 1));
        try {
            files.put(item.toString(), File.createTempFile("gallery", ".jpg"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return item;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = files.get(uri.toString());
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // The mode string, such as "r" or "w", becomes the descriptor's flags, so the same file
        // serves both the writer and the reader.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** A picture asked for by type ("image/*") is refused, so the reader falls back to a plain stream. */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
        if ("image/*".equals(mimeTypeFilter)) {
            throw new FileNotFoundException("read " + uri + " as a stream");
        }
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Nothing is stored by an update. It returns 1 only for a URI this provider handed out,
        // and 0 for any other.
        return files.containsKey(uri.toString()) ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI is reported as a JPEG, whether or not it is known.
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return files.remove(uri.toString()) != null ? 1 : 0;
    }
}
