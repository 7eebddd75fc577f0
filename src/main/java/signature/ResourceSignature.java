package signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Cache key of a resource image: the night mode and the app version, so a change of either loads
 * the image again.
 */
public final class ResourceSignature implements Key {
    public final int nightMode;
    public final Key version;

    public ResourceSignature(int nightMode, Key version) {
        this.nightMode = nightMode;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceSignature)) return false;
        ResourceSignature other = (ResourceSignature) o;
        return nightMode == other.nightMode && version.equals(other.version);
    }

    @Override
    public int hashCode() {
        return 31 * version.hashCode() + nightMode;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        version.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}
