// Stand-in for the cache of the Filled.Image icon, filled by the code that builds it on first use.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContentHelpers {
    public static ImageVector cachedImage;

    /** Requests a redraw of the node's layout node; a detached node requests nothing. */
    public static void invalidateDraw(NodeBase node) {
        if (node.layoutNode != null) node.layoutNode.drawPending = true;
    }

    /**
     * The height of a number of lines from the bottoms of the first three sample lines, or -1 when
     * lines is the unset value: the first line plus the mean line height for each further line.
     */
    public static int sizeForLines(float firstBottom, float secondBottom, float thirdBottom, int lines, int unset) {
        if (lines == unset) return -1;
        return Math.round(firstBottom + (thirdBottom - firstBottom) / 2f * (lines - 1));
    }

    /**
     * A suspend function (its frame is SuspendingCallState): the link, trimmed and given https://
     * when it has no scheme, is emitted to the collector and returned; or COROUTINE_SUSPENDED.
     */
    public static Object process(CharSequence link, ValueCollector collector, Object continuation) {
        SuspendingCallState frame;
        if (continuation instanceof SuspendingCallState && (((SuspendingCallState) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallState) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallState(SuspendContinuation.of((kotlin.coroutines.Continuation<?>) continuation));
        }
        switch (frame.labelBits) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                StringBuilder url = new StringBuilder(link.toString().trim());
                if (url.indexOf("://") < 0) url.insert(0, "https://");
                frame.url = url;
                frame.isExternal = collector;
                frame.labelBits = 1;
                if (collector.emit(url.toString(), frame.continuation()) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.url.toString();
    }
}
