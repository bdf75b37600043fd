/*
 * Places a dropdown popup relative to its anchor inside the window. The constructor turns the
 * packed content offset into pixel x and y offsets and builds fixed horizontal and vertical
 * candidate rules. calculatePosition tries those rules in order, keeps the first result that fits,
 * falls back to the last one, and reports the chosen bounds to the callback before returning the
 * packed position. Equality and hashing cover only the four constructor inputs, since every rule
 * field is derived from them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DropdownMenuPositionProvider implements PopupPositioner {

    public final long contentOffset;
    public final PixelDensity density;
    public final int verticalMargin;
    public final PositionCallback onPositionCalculated;
    public final HorizontalAnchorAlignment horizontalAnchorStart;
    public final HorizontalAnchorAlignment horizontalAnchorEnd;
    public final HorizontalWindowAlignment horizontalStartCandidate;
    public final HorizontalWindowAlignment horizontalEndCandidate;
    public final VerticalAnchorAlignment verticalAnchorTop;
    public final VerticalAnchorAlignment verticalAnchorBottom;
    public final VerticalAnchorAlignment verticalAnchorCenter;
    public final VerticalWindowAlignment topOffsetCandidate;
    public final VerticalWindowAlignment bottomOffsetCandidate;
    public DropdownMenuPositionProvider(long contentOffset, PixelDensity density, PositionCallback onPositionCalculated) {
        // The vertical margin is 48 rounded to pixels by the density, and vertical candidates must
        // leave this gap at both the top and bottom of the window.
        int verticalMarginPx = density.roundToPx(48.0f);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = verticalMarginPx;
        this.onPositionCalculated = onPositionCalculated;
        // the offset packs x and y as float bits in the high and low 32 bits
        final int xOffset = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        this.horizontalAnchorStart = new HorizontalAnchorAlignment(Alignments.start, Alignments.start, xOffset);
        this.horizontalAnchorEnd = new HorizontalAnchorAlignment(Alignments.end, Alignments.end, xOffset);
        this.horizontalStartCandidate = new HorizontalWindowAlignment(EdgeAlignments.start);
        this.horizontalEndCandidate = new HorizontalWindowAlignment(EdgeAlignments.end);
        final int yOffset = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 0xffffffffL)));
        final VerticalAlignment bottomAlign = Alignments.bottom;
        final VerticalAlignment topAlign = Alignments.top;
        // Each vertical anchor rule gets a pair of alignments and the shared y offset, while the
        // two window candidates use only an edge alignment and the margin.
        this.verticalAnchorTop = new VerticalAnchorAlignment(topAlign, bottomAlign, yOffset);
        this.verticalAnchorBottom = new VerticalAnchorAlignment(bottomAlign, topAlign, yOffset);
        this.verticalAnchorCenter = new VerticalAnchorAlignment(Alignments.centerVertically, topAlign, yOffset);
        this.topOffsetCandidate = new VerticalWindowAlignment(topAlign, verticalMargin);
        this.bottomOffsetCandidate = new VerticalWindowAlignment(bottomAlign, verticalMargin);
    }

    @Override
    public final long calculatePosition(IntBounds anchor, long windowSize, WritingDirection layoutDirection, long popupSize) {
        List<HorizontalPositionRule> horizontal;
        List<VerticalPositionRule> vertical;
        // Window and popup sizes pack width in the high 32 bits and height in the low 32 bits, and
        // the anchor center packs x and y the same way.
        final int windowWidth = (int) (windowSize >> 32);
        // The extra window-edge candidate follows the side the anchor sits on. With a window 1080
        // wide and an anchor centered at x 300, 300 < 540, so the start candidate is picked.
        HorizontalWindowAlignment horizontalExtraCandidate = (int) (anchor.center() >> 32) < windowWidth / 2
                ? this.horizontalStartCandidate
                : this.horizontalEndCandidate;

        horizontal = CollectionsKt.listOf(new HorizontalPositionRule[] {
                this.horizontalAnchorStart,
                this.horizontalAnchorEnd,
                horizontalExtraCandidate,
        });

        int horizontalPosition = 0;
        for (int i = 0; i < horizontal.size(); i++) {
            HorizontalPositionRule positionProvider = horizontal.get(i);
            final int popupWidth = (int) (popupSize >> 32);
            final int horizontalPosition1 = positionProvider.position(anchor, windowSize, popupWidth, layoutDirection);
            // the last candidate is taken even if it does not fit
            if (i == horizontal.size() - 1 || (horizontalPosition1 >= 0 && popupWidth + horizontalPosition1 <= windowWidth)) {
                horizontalPosition = horizontalPosition1;
                break;
            }
        }

        final int windowHeight = (int) (windowSize & 0xffffffffL);
        // The same choice is made vertically: an anchor centered above half the window height gets
        // the top candidate, otherwise the bottom one.
        VerticalWindowAlignment verticalExtraCandidate = (int) (anchor.center() & 0xffffffffL) < windowHeight / 2
                ? this.topOffsetCandidate
                : this.bottomOffsetCandidate;

        vertical = CollectionsKt.listOf(new VerticalPositionRule[] {
                this.verticalAnchorTop,
                this.verticalAnchorBottom,
                this.verticalAnchorCenter,
                verticalExtraCandidate
        });

        int verticalPosition = 0;
        for (int i = 0; i < vertical.size(); i++) {
            VerticalPositionRule positionProvider = vertical.get(i);
            final int popupHeight = (int) (popupSize & 0xffffffffL);
            final int verticalPosition1 = positionProvider.position(anchor, windowSize, popupHeight);
            // The last vertical candidate is accepted without any fit check.
            if (i == vertical.size() - 1) {
                verticalPosition = verticalPosition1;
                break;
            }
            // A vertical result must keep the margin clear on both sides. With height 2000, margin
            // 96 and a popup 500 tall, a candidate at 1600 ends at 2100, past 1904, and is
            // skipped.
            if (verticalPosition1 >= this.verticalMargin && popupHeight + verticalPosition1 <= windowHeight - this.verticalMargin) {
                verticalPosition = verticalPosition1;
                break;
            }
        }
        // Masking y keeps a negative vertical position from sign-extending over x in the high 32
        // bits.
        var result = (((long) horizontalPosition << 32) | (verticalPosition & 4294967295L));
        // The callback receives the anchor and the final popup bounds on every call, before the
        // position is returned.
        this.onPositionCalculated.invoke(anchor, SharedHelpers.boundsOf(result, popupSize));
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DropdownMenuPositionProvider)) return false;
        DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) other;
        // The alignment fields are left out because they are all derived from these inputs.
        if (this.contentOffset != that.contentOffset) return false;
        if (!Intrinsics.areEqual(this.density, that.density)) return false;
        if (!(this.verticalMargin == that.verticalMargin)) return false;
        return Intrinsics.areEqual(this.onPositionCalculated, that.onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        // Chains the four compared fields with the usual multiply-by-31 scheme, so equal providers
        // hash alike.
        final int offsetHash = Long.hashCode(this.contentOffset) * 31;
        final int densityHash = (this.density.hashCode() + offsetHash) * 31;
        final int marginHash = GeneratedHelpers.addIntHash(this.verticalMargin, densityHash, 31);
        return this.onPositionCalculated.hashCode() + marginHash;
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetFormat.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
