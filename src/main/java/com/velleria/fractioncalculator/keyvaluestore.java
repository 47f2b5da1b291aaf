/*
 * Stores values by key in an SQLite table main(key, value). _put turns the value into bytes with
 * Java object serialization and writes them into a BLOB, replacing any existing row, and _get
 * reads those bytes back into an object. _containskey only checks whether the row exists.
 * _initialize must run before any other call; calling it again closes the open database and opens
 * the named file.
 */
package com.velleria.fractioncalculator;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import anywheresoftware.b4a.BA;

/**
 * Class module: a persistent key-value store. Values live in an SQLite file under the app's files
 * dir, one row per key, each serialized so that _get returns the type that was put (Integer, Long,
 * Boolean, String or Map.MyMap).
 */
public class keyvaluestore {
    public BA ba;
    /**
     * Null until _initialize runs; every other method uses it without a check.
     */
    private SQLiteDatabase _sql = null;

    public String _initialize(BA _ba, String _filename) throws Exception {
        ba = _ba;
        if (_sql != null) {
            _sql.close();
        }
        // The path is inside the app's private files dir, so the data persists across process
        // restarts.
        _sql = SQLiteDatabase.openOrCreateDatabase(new File(ba.context.getFilesDir(), _filename), null);
        _sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
        return "";
    }

    public boolean _containskey(String _key) throws Exception {
        Cursor c = _sql.rawQuery("SELECT 1 FROM main WHERE key = ?", new String[] {_key});
        try {
            // True for any stored row, even one whose value is null, while _get returns null both
            // for that row and for a missing key.
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    /** Returns the value put under the key, or null when there is none. */
    public Object _get(String _key) throws Exception {
        Cursor c = _sql.rawQuery("SELECT value FROM main WHERE key = ?", new String[] {_key});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0)));
            return in.readObject();
        } finally {
            c.close();
        }
    }

    public String _put(String _key, Object _value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // The value must be Serializable; otherwise writeObject throws before the table is
        // touched.
        out.writeObject(_value);
        out.close();
        // The key is the primary key, so putting a key a second time overwrites its earlier value.
        _sql.execSQL("INSERT OR REPLACE INTO main VALUES (?, ?)", new Object[] {_key, bytes.toByteArray()});
        return "";
    }
}
