// Stand-in for OkGo 2.x (not served): a request body that reports how much of it was written.
package com.lzy.okgo.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    /** Called on the writing thread, at most every 200 ms and once at the end. */
    public interface Listener {
        void onRequestProgress(long currentSize, long totalSize, float progress, long networkSpeed);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public ProgressRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        final long start = System.currentTimeMillis();
        Sink counting = new ForwardingSink(sink) {
            long written;
            long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 200 || written == total) {
                    lastReport = now;
                    float progress = total > 0 ? written * 1f / total : 0f;
                    listener.onRequestProgress(written, total, progress, written * 1000 / Math.max(1, now - start));
                }
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        delegate.writeTo(buffered);
        buffered.flush();
    }
}
