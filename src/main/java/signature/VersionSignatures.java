package signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One app-version key per package name, kept for the whole process.
 */
public final class VersionSignatures {
    public static final ConcurrentHashMap<String, Key> packageKeys = new ConcurrentHashMap<>();
}
