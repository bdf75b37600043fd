/*
 * Handles the lookahead pass for a layout node. Measure resets each child's measured-by-parent
 * usage, runs the node's measure policy over the lookahead children and returns itself as the
 * placeable. The four intrinsic queries each go through the node's intrinsics policy. Alignment
 * queries first record whether the parent read lines while measuring or while laying out. They
 * then lay out the children with placing-for-alignment raised and read the stored line position.
 */
package unnamed;

public final class LookaheadMeasureNode extends LookaheadDelegateBase {

    public LookaheadMeasureNode(LayoutCoordinator coordinator) {
        super(coordinator);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        // The intrinsics policy's own node supplies the outer coordinator and lookahead children;
        // the other three intrinsic queries repeat this pattern.
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.intrinsicsPolicy();
        LayoutTreeNode node = (LayoutTreeNode) intrinsicsPolicy.layoutNode;
        return intrinsicsPolicy.measurePolicy().maxIntrinsicWidth(node.nodes.outerCoordinator, node.lookaheadChildren(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.intrinsicsPolicy();
        LayoutTreeNode node = (LayoutTreeNode) intrinsicsPolicy.layoutNode;
        return intrinsicsPolicy.measurePolicy().minIntrinsicHeight(node.nodes.outerCoordinator, node.lookaheadChildren(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.intrinsicsPolicy();
        LayoutTreeNode node = (LayoutTreeNode) intrinsicsPolicy.layoutNode;
        return intrinsicsPolicy.measurePolicy().maxIntrinsicHeight(node.nodes.outerCoordinator, node.lookaheadChildren(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.intrinsicsPolicy();
        LayoutTreeNode node = (LayoutTreeNode) intrinsicsPolicy.layoutNode;
        return intrinsicsPolicy.measurePolicy().minIntrinsicWidth(node.nodes.outerCoordinator, node.lookaheadChildren(), i);
    }

    @Override
    public final void placeChildren() {
        // Placing children here only tells the lookahead pass delegate that the node was placed.
        LookaheadPass lookaheadPassDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        lookaheadPassDelegate.onNodePlaced();
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey alignmentLine) {
        LookaheadPass lookaheadPassDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        AlignmentLinesState alignmentLines = lookaheadPassDelegate.alignmentLines;
        // Usage is recorded only outside a nested alignment query.
        if (!lookaheadPassDelegate.duringAlignmentLinesQuery) {
            NodeLayoutDelegate nodeDelegate = lookaheadPassDelegate.nodeDelegate;
            if (nodeDelegate.layoutState == NodeLayoutState.LookaheadMeasuring) {
                alignmentLines.usedDuringParentMeasurement = true;
                // Dirty lines read while lookahead measuring mark both lookahead measure and
                // layout as pending, so the parent later gets fresh values.
                if (alignmentLines.dirty) {
                    nodeDelegate.lookaheadMeasurePending = true;
                    nodeDelegate.lookaheadLayoutPending = true;
                }
            } else {
                alignmentLines.usedDuringParentLayout = true;
            }
        }
        LookaheadPlaceable lookahead = lookaheadPassDelegate.innerCoordinator().lookaheadDelegate;
        // Saved so the flag can be put back after layoutChildren; it is null when the inner
        // coordinator has no lookahead delegate.
        Boolean wasPlacingForAlignment;
        if (lookahead != null) {
            wasPlacingForAlignment = lookahead.placingForAlignment;
        } else {
            wasPlacingForAlignment = null;
        }
        LookaheadPlaceable lookaheadDelegate = lookaheadPassDelegate.innerCoordinator().lookaheadDelegate;
        if (lookaheadDelegate != null) {
            lookaheadDelegate.placingForAlignment = true;
        }
        lookaheadPassDelegate.layoutChildren();
        lookaheadDelegate = lookaheadPassDelegate.innerCoordinator().lookaheadDelegate;
        if (lookaheadDelegate != null) {
            // Restore the flag that was set before laying out the children
            lookaheadDelegate.placingForAlignment = wasPlacingForAlignment != null ? wasPlacingForAlignment.booleanValue() : false;
        }
        Integer previousDistanceFrom = (Integer) alignmentLines.values.get(alignmentLine);
        // Integer.MIN_VALUE is returned and recorded when the line has no stored value.
        int position = -2147483648;
        if (previousDistanceFrom != null) {
            position = previousDistanceFrom;
        }
        AlignmentLineCache.record(position, alignmentLine);
        return position;
    }

    @Override
    public final PlaceableNode measure(long j) {
        setMeasurementConstraints(j);
        ObjectVector children = coordinator.layoutNode.childrenVector();
        Object[] content = children.content;
        int i = children.size;
        int count = 0;
        // Each child's measured-by-parent usage is reset to NotUsed before the measure policy
        // runs.
        while (count < i) {
            ((LayoutTreeNode) content[count]).layoutDelegate.lookaheadPassDelegate.measuredByParent = UsageByParent.NotUsed;
            count++;
        }
        LayoutTreeNode layoutNode = coordinator.layoutNode;
        // The policy result goes to applyMeasureResult, and this delegate itself is returned as
        // the placeable.
        LookaheadDelegateBase.applyMeasureResult(this, layoutNode.measurePolicy.measure(this, layoutNode.lookaheadChildren(), j));
        return this;
    }
}
