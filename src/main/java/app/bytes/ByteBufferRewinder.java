/*
 * Lets Glide read a ByteBuffer again from its start. The nested Factory builds one rewinder for
 * each ByteBuffer, and rewindAndGet moves that buffer back to position 0 and returns the same
 * object.
 */
package app.bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {

    public final ByteBuffer buffer;

    public static final class Factory implements DataRewinder.Factory {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public DataRewinder build(Object data) {
            // The cast throws ClassCastException when data is not a ByteBuffer.
            return new ByteBufferRewinder((ByteBuffer) data);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Object rewindAndGet() throws IOException {
        // Only the position changes and the limit stays as it is, so the same bytes can be read
        // again.
        buffer.position(0);
        return buffer;
    }

}
