package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p0.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * An {@link ResourceTranscoder} that converts the contents of {@link
 * com.bumptech.glide.load.resource.gif.GifDrawable} to byte arrays by reading the bytes of
 * the {@link GifDrawable}'s buffer.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
                                      @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        // The bytes come from the GIF's source buffer as they are, not from re-encoded frames.
        ByteBuffer byteBuffer = gifData.getBuffer();
        // The input resource is not recycled here and stays owned by the caller.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
