package com.syledor.tapatalkpro.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serialized objects kept as one file a key in the app's cache dir, so entries outlive the
 * instance. One instance per app.
 */
public final class ObjectCache {
    private static ObjectCache instance;

    private final File dir;

    private ObjectCache(File dir) {
        this.dir = dir;
    }

    public static synchronized ObjectCache getInstance(Context context) {
        if (instance == null) {
            instance = new ObjectCache(context.getApplicationContext().getCacheDir());
        }
        return instance;
    }

    public void put(String key, Serializable value) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        }
    }

    /**
     * Gives null where there is no entry; a failed read throws unchecked.
     */
    public Object get(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }
}
