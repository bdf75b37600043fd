/*
 * Wraps a byte source and enforces that exactly expectedByteCount bytes come through it, keeping a
 * running total across read calls. Reading past the count or ending before it throws. With
 * allowTrailingByte the source probes one extra byte, so excess data is caught even after the
 * count is met.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class ExpectedLengthSource extends DelegatingSource {
public final long expectedByteCount;
public final boolean allowTrailingByte;
public long totalBytesRead;
public ExpectedLengthSource(ByteSource source, long expectedBytes, boolean relaxedTrailingByte) {
super(source);
this.expectedByteCount = expectedBytes;
this.allowTrailingByte = relaxedTrailingByte;
if (expectedBytes < 0L) {
Logger.failArgument(GeneratedHelpers.concatLong(expectedBytes, "byteCount < 0: "));
throw null;
}
}

@Override
public final long read(long attemptCount, DataBuffer sink) {
try {
long received = this.totalBytesRead;
long expected = this.expectedByteCount;
// remaining is the count still owed. It goes negative only when an earlier read already overshot.
long curr = expected - received;
long remaining = curr;
if (remaining < 0L) {
throw new IOException(StringHelpers.builderOf("expected ", expected, " bytes but got ").append(this.totalBytesRead).toString());
}
if (this.allowTrailingByte) {
// ask for one byte more than expected so that excess data is noticed
curr += 1L;
if (attemptCount <= curr) {
curr = attemptCount;
}
} else {
// In strict mode, a count that has been met ends the stream without touching the delegate.
if (remaining == 0L) {
return -1L;
}

if (attemptCount <= curr) {
curr = attemptCount;
}
}

long readCount = delegate.read(curr, sink);
if (readCount != -1L) {
// Example: expected 10, 10 already read, trailing byte allowed. The request is capped at 1, the
// delegate returns 1, the total of 11 gives excess 1, and the read fails.
long excess = (this.totalBytesRead += readCount) - expected;
if (excess <= 0L) {
return readCount;
}
// drop the excess bytes from the sink before failing
long lo = sink.size - excess;
DataBuffer truncated = new DataBuffer();
truncated.writeAll(sink);
sink.write(lo, truncated);
truncated.clear();
throw new IOException(StringHelpers.builderOf("expected ", expected, " bytes but got ").append(this.totalBytesRead).toString());
}
// When the delegate ends early, fewer bytes than expected is an EOFException, while an exact match
// is a normal end.
if (remaining != 0L) {
throw new EOFException(StringHelpers.builderOf("expected ", expected, " bytes but got ").append(this.totalBytesRead).toString());
}
return -1L;
} catch (Throwable thrown) {
throw rethrow(thrown);
}
}

// rethrows checked exceptions without declaring them
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
