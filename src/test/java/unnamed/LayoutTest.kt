/*
 * Tests layout, drawing and node-update pieces on hand-built inputs under Robolectric. Sizes and
 * positions travel as two Ints packed in one Long, with width or x in the high 32 bits and height
 * or y in the low 32. size, x and y pack and unpack that form, and pack does the same for Float
 * offsets using their raw bits. Child is a fake MeasurableItem that records the constraints it was
 * measured with and the Placeable it returned. That lets each test check both what a parent passed
 * down and where it then placed the child.
 */
package unnamed

import android.graphics.Insets
import android.view.WindowInsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConstraintsHelpers.maxHeight
import unnamed.ConstraintsHelpers.maxWidth
import unnamed.ConstraintsHelpers.minHeight
import unnamed.ConstraintsHelpers.minWidth
import unnamed.ConstraintsHelpers.of as constraintsOf

private val LTR = WritingDirection.Ltr
private val RTL = WritingDirection.Rtl

@RunWith(RobolectricTestRunner::class)
class LayoutTest {
    /**
     * A window 1080 wide and 2000 high, in the same packed form that size produces.
     */
    private val window = (1080L shl 32) or 2000L
    private fun size(w: Int, h: Int) = (w.toLong() shl 32) or h.toLong()
    private fun x(p: Long) = (p shr 32).toInt()
    private fun y(p: Long) = p.toInt()

    /** Takes the smallest height allowed, 100 wide (or, [narrow], the smallest width allowed). */
    private class Child(val narrow: Boolean = false) : MeasurableItem {
        var constraints = 0L
        var last = Placeable(0, 0)
        // Stores the incoming constraints before answering, so a test can read them after
        // measuring. last keeps the returned Placeable so its placed position can be checked.
        override fun measure(time: Long): Placeable { constraints = time; last = Placeable(if (narrow) minWidth(time) else 100, minHeight(time)); return last }
        override fun minIntrinsicHeight(width: Int) = 30
        // Returning width + 1 lets a test tell the child's own answer apart from a clamped one.
        override fun maxIntrinsicHeight(width: Int) = width + 1
        override fun maxIntrinsicWidth(height: Int) = 0
        override fun minIntrinsicWidth(height: Int) = 0
        override fun parentData(): Any? = null
    }

    /**
     * Positions a menu of w by h against the test window and unpacks the result into [x, y].
     */
    private fun DropdownMenuPositionProvider.at(anchor: IntBounds, w: Int, h: Int, dir: WritingDirection = LTR) =
        calculatePosition(anchor, window, dir, size(w, h)).let { listOf(x(it), y(it)) }

    @Test
    fun dropdownOpensBelowItsAnchorElseFallsBackInOrder() {
        val reported = ArrayList<IntBounds>()
        val menu = DropdownMenuPositionProvider(0L, { 1f }) { _, bounds -> reported += bounds }
        val top = IntBounds(100, 200, 300, 260)
        // Below the anchor fits, so x is the anchor's left, 100, and y is its bottom, 260. The
        // callback receives the menu's bounds, 100..500 wide by 260..760 high. In the next case,
        // 700 + 400 would pass 1080, so the menu ends at 1000 - 400 = 600. It also sits above the
        // anchor, at 1800 - 500 = 1300, because 1860 + 500 passes 2000.
        assertEquals(listOf(100, 260), menu.at(top, 400, 500))
        assertEquals(listOf(IntBounds(100, 260, 500, 760)), reported)
        // Near the bottom right: end-aligned with the anchor, above it.
        assertEquals(listOf(600, 1300), menu.at(IntBounds(700, 1800, 1000, 1860), 400, 500))
        // Too big for every anchor candidate: the window edge on the anchor's side, centred when too tall.
        assertEquals(listOf(0, 25), menu.at(top, 1200, 1950))
        // For this anchor, neither below (1160 + 1300) nor above (1100 - 1300) fits. The expected
        // 450 is 1100 - 650, the menu centred on the anchor's top edge. At 1800 tall that centred
        // spot would reach 2000, so the menu instead ends 48 px above the window bottom.
        val mid = IntBounds(100, 1100, 300, 1160)
        assertEquals(listOf(100, 450), menu.at(mid, 400, 1300))
        assertEquals(listOf(100, 2000 - 48 - 1800), menu.at(mid, 400, 1800))
        // Right to left, the start is the anchor's right; the offset (8 dp, 4 dp) is mirrored.
        val rtl = DropdownMenuPositionProvider(pack(8f, 4f), { 1f }) { _, _ -> }
        // At density 1, the candidate that ends at the anchor's right is 300 + 8 - 400 = -92,
        // which is off screen. So the candidate that starts at the anchor's left is used, 100 - 8
        // = 92, and y is 260 + 4.
        assertEquals(listOf(92, 264), rtl.at(top, 400, 500, RTL))
        // Equality covers the offset, the density and the callback.
        assertEquals(rtl, DropdownMenuPositionProvider(pack(8f, 4f), rtl.density, rtl.onPositionCalculated))
    }

    @Test
    fun paddingMeasureAddsBothSidesToOneAxisAndReportsThemOff() {
        val scope = MeasureScope { 3f } // 10 dp is 30 px
        val child = Child()
        // The constraints are given in the order min width, max width, min height, max height:
        // 0..500 wide and 200..400 high.
        val constraints = Constraints(constraintsOf(0, 500, 200, 400))
        val wide = ActionDispatcher(3).f(scope, child, constraints) as MeasureOutcome
        // Case 3 widens both width bounds by the two 30 px sides, turning 0..500 into 60..560, and
        // leaves the height alone. It reports the 100 px child as 100 - 60 = 40 wide, and the 200
        // height is the minimum height the child took.
        assertEquals(listOf(60, 560, 200, 40, 200), listOf(minWidth(child.constraints), maxWidth(child.constraints), minHeight(child.constraints), wide.width, wide.height))
        // A child that takes the 60 px minimum width is reported as 0 wide.
        assertEquals(0, (ActionDispatcher(3).f(scope, Child(narrow = true), constraints) as MeasureOutcome).width)
        wide.placeChildren(PlaceScope(40, LTR, 3f))
        // The child is placed one side's padding, 30 px, in from the start.
        assertEquals(30, child.last.placedX); assertEquals(0, child.last.placedY)
        val tall = ActionDispatcher(4).f(scope, child, constraints) as MeasureOutcome
        // Case 4 does the same on the height axis. 200..400 becomes 260..460, the 260 px child is
        // reported as 200 high, and the width stays 100. The child is then placed 30 px down.
        assertEquals(listOf(500, 260, 460, 100, 200), listOf(maxWidth(child.constraints), minHeight(child.constraints), maxHeight(child.constraints), tall.width, tall.height))
        tall.placeChildren(PlaceScope(100, LTR, 3f))
        assertEquals(0, child.last.placedX); assertEquals(30, child.last.placedY)
    }

    @Test
    fun nodeSettersApplyToTheLayoutNode() {
        val parent = LayoutNode()
        val node = LayoutNode().apply { this.parent = parent }
        val modifier = object : Modifier {}
        // Cases 22 and 24 store the modifier and the layout direction on the node exactly as
        // given.
        ComposeLambdaHost(22).invoke(node, modifier)
        ComposeLambdaHost(24).invoke(node, RTL)
        assertSame(modifier, node.modifier); assertEquals(RTL, node.layoutDirection)
        var told = 0
        val targets = List(2) { NodeBase().apply { alive = true; layoutNode = LayoutTreeNode() } }
        // Both delegating nodes carry the same kind mask as the rest of the chain, so the update
        // reaches the layout nodes of their targets.
        val first = DelegatingNode(targets[0]).apply { kindMask = 0x8000; child = DelegatingNode(targets[1]).apply { kindMask = 0x8000 } }
        val container = object : ContainerNode(first) { override fun onNodeChanged() { told++ } }
        // asleep is never marked alive, so it is expected to get updatePending rather than a
        // notification.
        val asleep = NodeBase()
        val last = object : DelegatingNode(asleep) { override fun onNodeChanged() { told++ } }
        node.nodes.head = container.apply { kindMask = 0x8000; aggregateMask = 0x8000; child = last.apply { kindMask = 0x8000; aggregateMask = 0x8000 } }
        val policy = policy { s, _, _ -> s.layout(0, 0, emptyMap<Any, Any>(), UnaryFunction { null }) }
        val provider = object : ProviderValue {}
        // The locals map the measure key and the layout key to the policy and the provider that
        // case 23 should copy onto the node.
        val locals = ModifierTarget { mapOf(ModifierKeys.measureKey to policy, ModifierKeys.layoutKey to provider)[it] }
        ComposeLambdaHost(23).invoke(node, locals)
        assertSame(policy, node.measurePolicy); assertSame(provider, node.provider)
        // New locals ask the parent to measure again and ask the node itself to redraw.
        assertTrue(parent.measurePending && node.drawPending)
        assertEquals(2, told) // the container and the delegating node after it
        assertTrue(targets.all { it.layoutNode.measurePending && it.layoutNode.drawPending })
        assertTrue(asleep.updatePending)
        parent.measurePending = false
        // Applying the same locals a second time changes nothing: the parent is not asked to
        // measure, and no node is told again.
        ComposeLambdaHost(23).invoke(node, locals)
        assertFalse(parent.measurePending); assertEquals(2, told)
        // A node with no parent but with a root falls back to invalidating the root view.
        val root = RootView()
        val orphan = LayoutNode().apply { this.root = root }
        ComposeLambdaHost(23).invoke(orphan, locals)
        assertTrue(root.invalidated)
    }

    @Test
    fun contentLambdaGetsTheChangedBits() {
        val got = ArrayList<Any?>()
        val content = object : BinaryOp { override fun invoke(p1: Any?, p2: Any?): Any? = got.add(p2) }
        // Each call runs inside Composer().compose and passes on the composer it receives as p1.
        // The content lambda records only its second argument.
        Composer().compose(object : BinaryOp {
            override fun invoke(p1: Any?, p2: Any?) = listOf(0, 0x15, 0x12).forEach { ActionDispatcher(15).f(content, p1, it) }
        })
        assertEquals(listOf(4, 4, 2), got)
    }

    /**
     * Packs two Floats by their raw bits, x high and y low. Masking y stops the sign extension of
     * a negative y's bits from overwriting x.
     */
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun placeDrawScrollAndInsetsLambdas() {
        val p = PlaceableNode(20, 10)
        val scope = PlaceScope(100, RTL, 2f)
        SwitchLambda(0, OffsetNode(3f, 4f, true), p).apply(scope)
        // At density 2 the 3 by 4 dp offset is 6 by 8 px. With right-to-left mirroring on, x is
        // 100 - 20 - 6 = 74 in the 100 px wide scope.
        assertEquals(listOf(74, 8), listOf(p.placedX, p.placedY))
        SwitchLambda(0, OffsetNode(3f, 4f, false), p).apply(scope)
        // Without mirroring, the same offset places x at 6.
        assertEquals(6, p.placedX)
        val layer = UnaryFunction { null }
        SwitchLambda(p, LayerModifierNode(layer)).apply(scope)
        // The layer case places the node with the given layer block and no offset.
        assertSame(layer, p.layerBlock); assertEquals(0, p.placedX)
        fun ins(bottom: Int) = object : InsetsValue {
            override fun a(density: PixelDensity) = bottom
            override fun b(density: PixelDensity) = 10 - bottom
            override fun c(density: PixelDensity, layoutDirection: LayoutDirection) = 0
            override fun d(density: PixelDensity, layoutDirection: LayoutDirection) = 0
        }
        val sink = InsetsSink(ins(0))
        SwitchLambda(5, sink, ins(3)).apply(ins(6))
        val union = sink.state.getValue() as InsetsValue
        // The result holds the larger of ins(3) and ins(6) on each side: a is max(3, 6) = 6 and b
        // is max(10 - 3, 10 - 6) = 7.
        assertEquals(listOf(6, 7), listOf(union.a { 1f }, union.b { 1f }))
        var scrolled = 0L
        SwitchLambda(11, DragScroller { _, d -> d.also { scrolled = it } }, ScrollableConfig(ScrollAxis.Horizontal)).apply(DragEvent(pack(3f, 5f), true))
        // A horizontal scroller turns the drag (3, 5) into (-3, -0). The expected y is negative
        // zero, whose raw bits differ from 0f, so the packed comparison also checks that sign.
        assertEquals(pack(-3f, -0f), scrolled)
        val offset = MutableValueState(PackedOffset(0))
        SwitchLambda(15, ValueState { 2f }, offset).apply(PackedOffset(pack(1f, 2f)))
        // The offset (1, 2) is scaled by the state's 2, giving (2, 4).
        assertEquals(PackedOffset(pack(2f, 4f)), offset.getValue())
        val params = object : DrawParams { override val size = pack(10f, 20f); override val layoutDirection = LTR }
        // Drawing the rectangle over a 10 by 20 area gives an outline of height 20. The drawn list
        // holds the outline with its colour first, then the content.
        val draw = SwitchLambda(16, RectangleShape, ColorSource { 0xFFL }).apply(DrawCacheScope(params, 1f)) as DrawBlock
        val canvas = DrawContentScope()
        draw.apply(canvas)
        assertEquals(20f, ((canvas.drawn[0] as List<*>)[0] as Outline).height, 0f)
        assertEquals(listOf(0xFFL, "content"), listOf((canvas.drawn[0] as List<*>)[1], canvas.drawn[1]))
    }

    /**
     * Builds a lines node with a 16 sp style and the given minimum and maximum line counts. It is
     * attached to layout so that invalidation can be observed.
     */
    private fun linesNode(min: Int, max: Int, layout: LayoutTreeNode) = ConstrainedLayoutNode().apply {
        baseStyle = StyleSpec(16f, SpanSpec(null, null, null, null), Float.NaN, null)
        minLimit = min; maxLimit = max; layoutNode = layout
    }

    @Test
    fun linesNodeClampsHeights() {
        val layout = LayoutTreeNode()
        val node = linesNode(2, 3, layout)
        // The resolved style exists only after onAttach.
        assertThrows(IllegalStateException::class.java) { node.getResolvedStyle() }
        node.onAttach()
        val scope = MeasuringScope { 2f } // 16 sp lines are 40 px: 2 lines 80, 3 lines 120
        val child = Child()
        val result = node.measure(scope, child, constraintsOf(0, 500, 0, 1000))
        // The line limits become height bounds of 80..120, while the width stays 0..500. The 100
        // px wide child is as tall as the 80 px minimum.
        assertEquals(listOf(80, 120, 500, 100, 80), listOf(minHeight(child.constraints), maxHeight(child.constraints), maxWidth(child.constraints), result.width, result.height))
        result.placeChildren(PlaceScope(100, LTR, 2f))
        // Limits are coerced into the incoming range.
        node.measure(scope, child, constraintsOf(0, 500, 0, 30))
        // Both 80 and 120 are above the incoming maximum of 30, so the minimum height ends up at
        // 30.
        assertEquals(30, minHeight(child.constraints))
        // Intrinsics clamp the content's answer.
        val s2 = IntrinsicScope { 2f }
        // The child answers width + 1, so 11 rises to 80 and 501 falls to 120. The child's minimum
        // intrinsic height, 30, rises to 80.
        assertEquals(listOf(80, 120, 80), listOf(node.maxIntrinsicHeight(s2, child, 10), node.maxIntrinsicHeight(s2, child, 500), node.minIntrinsicHeight(s2, child, 0)))
        node.onChanged()
        // onChanged marks the node dirty and asks its layout node to measure again.
        assertTrue(node.isDirty); assertTrue(layout.measurePending)
        node.onDetach()
        // Detaching drops the shaped text.
        assertNull(node.shapedText)
        // Unset limits leave the incoming bounds; equal limits fix the height.
        val single = linesNode(1, Int.MAX_VALUE, LayoutTreeNode()).apply { onAttach() }
        single.measure(MeasuringScope { 1f }, child, constraintsOf(0, 500, 10, 700))
        assertEquals(listOf(10, 700), listOf(minHeight(child.constraints), maxHeight(child.constraints)))
        // With no maximum limit, the child's 999 + 1 passes through unclamped.
        assertEquals(1000, single.maxIntrinsicHeight(IntrinsicScope { 1f }, child, 999))
        val fixed = linesNode(2, 2, LayoutTreeNode()).apply { onAttach() }
        // Two lines at density 1 are 40 px, so the 1000 the child would give is cut to 40.
        assertEquals(40, fixed.maxIntrinsicHeight(IntrinsicScope { 1f }, child, 999))
    }

    @Test
    fun lookaheadNodeForwardsIntrinsicsAndRecordsAlignmentLines() {
        val line = AlignmentKey()
        val parent = LayoutTreeNode()
        // Two children that each lay out at 10 by 10 and each have their own lookahead delegate.
        val kids = List(2) { LayoutTreeNode(policy { s, _, _ -> s.layout(10, 10, emptyMap<Any, Any>(), UnaryFunction { null }) }) }
        kids.forEach { parent.children.add(it); it.nodes.innerCoordinator.lookaheadDelegate = LookaheadMeasureNode(it.nodes.innerCoordinator) }
        val placed = Placeable(5, 5)
        parent.measurePolicy = policy { s, ms, c ->
            (ms[0] as MeasurableItem).measure(c)
            s.layout(300, 40, mapOf(line to 12), UnaryFunction { PlaceScope.place(it as PlaceScope, placed, 3, 4) })
        }
        val node = LookaheadMeasureNode(parent.nodes.innerCoordinator)
        parent.nodes.innerCoordinator.lookaheadDelegate = node
        // The policy's minimum intrinsic width adds the scope's hash, the number of children and
        // the height. So this sum shows the call passed the outer coordinator as the scope, both
        // children, and the height 7 unchanged.
        assertEquals(parent.nodes.outerCoordinator.hashCode() + 2 + 7, node.minIntrinsicWidth(7))
        // -7 shows that the width 7 reached maxIntrinsicHeight as given.
        assertEquals(-7, node.maxIntrinsicHeight(7))
        val second = kids[1].layoutDelegate.lookaheadPassDelegate
        second.measuredByParent = UsageByParent.InMeasureBlock
        // measure returns the node itself.
        assertSame(node, node.measure(constraintsOf(0, 200, 0, 100)))
        assertEquals(200, node.e); assertEquals(40, node.f)
        assertEquals(UsageByParent.InMeasureBlock, kids[0].layoutDelegate.lookaheadPassDelegate.measuredByParent)
        // The second child was marked as used in the measure block but was not measured this time,
        // so it is reset to NotUsed. The first child, which was measured, is InMeasureBlock.
        assertEquals(UsageByParent.NotUsed, second.measuredByParent)

        val pass = parent.layoutDelegate.lookaheadPassDelegate
        val delegate = parent.layoutDelegate
        delegate.layoutState = NodeLayoutState.LookaheadMeasuring
        pass.alignmentLines.dirty = true
        // While the parent is lookahead-measuring with dirty alignment lines, asking for a line
        // runs the layout and placement to find it. The lines are then flagged as used during
        // measurement, and both lookahead passes are marked pending.
        assertEquals(12, node.calculateAlignmentLine(line))
        assertTrue(pass.alignmentLines.usedDuringParentMeasurement)
        assertTrue(delegate.lookaheadMeasurePending && delegate.lookaheadLayoutPending)
        // The value found is recorded for the line in AlignmentLineCache.
        assertEquals(12, AlignmentLineCache.values[line])
        assertTrue(placed.placed); assertEquals(3, placed.placedX)
        // placingForAlignment is cleared once the placement for the line is done.
        assertFalse(node.placingForAlignment)
        delegate.layoutState = NodeLayoutState.Idle
        // An unknown line reports Int.MIN_VALUE. Outside measuring, the request is recorded as a
        // use during layout.
        assertEquals(Int.MIN_VALUE, node.calculateAlignmentLine(AlignmentKey()))
        assertTrue(pass.alignmentLines.usedDuringParentLayout)
        node.placeChildren()
        // placeChildren marks the lookahead pass as placed.
        assertTrue(pass.placed)
    }

    /**
     * Wraps block as a MeasurePolicy whose intrinsics echo their inputs, so a test can see exactly
     * what a caller forwarded.
     */
    private fun policy(block: (MeasuringScope, List<*>, Long) -> MeasureOutcome) = object : MeasurePolicy {
        override fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long) = block(scope, measurables, constraints)
        override fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int) = scope.hashCode() + measurables.size + height
        override fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int) = width
        override fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int) = height
        override fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int) = -width
    }

    @Test
    fun backgroundElementCreatesAndUpdatesItsNode() {
        val circle = OutlineShape { _, _, _ -> Outline(0f, 0f) }
        val square = OutlineShape { _, _, _ -> Outline(0f, 0f) }
        val green = 0xFF00FF00L shl 32
        val node = ShapeModifierElement(green, circle).createNode() as BackgroundNode
        // A new node takes the element's shape and starts with no measured size.
        assertSame(circle, node.shape); assertEquals(BackgroundNode.UNSPECIFIED_SIZE, node.size)
        val layout = LayoutTreeNode()
        node.layoutNode = layout; node.lastOutline = "outline"; node.size = 42
        ShapeModifierElement(ColorValues.defaultColor, circle).updateNode(node)
        // A colour change on its own keeps the cached outline but asks for a redraw.
        assertEquals(ColorValues.defaultColor, node.color); assertEquals("outline", node.lastOutline)
        assertTrue(layout.drawPending)
        ShapeModifierElement(green, square).updateNode(node)
        assertSame(square, node.shape); assertNull(node.lastOutline)
        // A new shape drops the cached outline and the size it was made for.
        assertEquals(BackgroundNode.UNSPECIFIED_SIZE, node.size)
        // Elements are equal when both colour and shape are equal.
        assertEquals(ShapeModifierElement(green, circle), ShapeModifierElement(green, circle))
        assertNotEquals(ShapeModifierElement(green, circle), ShapeModifierElement(green, square))
    }

    @Test
    fun styledElementCopiesEveryFieldAndComparesPainterByIdentity() {
        val painter = Producer { null }
        fun element(p: Producer, fill: String) =
            StyledNodeElement(ShapeKind(), null, Dimension(), null, FillSpec(fill), BorderSpec(1), LayoutMode(), p, AlignmentSpec())
        val a = element(painter, "red")
        val node = a.create() as StyledNode
        val b = element(Producer { null }, "blue")
        b.update(node)
        // update copies every field from the new element, the painter included.
        assertSame(b.shape, node.shape); assertSame(b.painter, node.painter); assertEquals(FillSpec("blue"), node.fillColor)
        assertSame(b.alignment, node.alignment); assertNull(node.offsetX)
        // Only the painter differs here, and a fresh Producer counts as different even though it
        // behaves the same, because painters are compared by identity.
        assertNotEquals(a, StyledNodeElement(a.shape, null, a.offsetY, null, a.fillColor, a.border, a.flags, Producer { null }, a.alignment))
    }

    @Test
    fun resetActionRestoresLayerDefaults() {
        val state = LayerState()
        // Case 0 returns the state itself.
        assertSame(state, ResetStateAction(state, 0).produce())
        state.active.setValue(true); state.setEnabled(true); state.flags.hovered.setValue(true)
        state.color = 7; state.scaleX = 2f; state.mode = 3; state.offset = 9
        state.buffer = IntArrayBuffer(intArrayOf(4, 5))
        // Case 1 resets every field to its default and returns Unit.
        assertSame(kotlin.Unit, ResetStateAction(state, 1).produce())
        assertEquals(false, state.active.getValue()); assertFalse(state.enabled); assertEquals(false, state.flags.hovered.getValue())
        assertEquals(ColorValues.defaultColor, state.color); assertEquals(1f, state.scaleX, 0f)
        assertEquals(LayerModes.initial, state.mode); assertEquals(0L, state.offset)
        // The buffer keeps its size but is zeroed and its count emptied.
        assertEquals(listOf(0, 0), state.buffer!!.values.toList()); assertEquals(0, state.buffer!!.count)
        state.buffer = null
        // Case 2 runs without throwing when there is no buffer.
        ResetStateAction(state, 2).produce()
    }

    @Test
    fun insetsValuesAndBindings() {
        val insets = ConstantInsets(5)
        val d = PixelDensity { 3f }
        assertEquals(5, insets.b(d))
        assertEquals(0, insets.a(d) + insets.c(d, RTL) + insets.d(d, LTR))
        assertEquals(ConstantInsets(5), insets); assertEquals(5 * 961, insets.hashCode())

        val ignoreCase = object : ValueComparator {
            override fun equivalent(a: Any?, b: Any?) = (a as String).equals(b as String, true)
            override fun hashOf(value: Any?) = (value as String).lowercase().hashCode()
        }
        val binding = ValueBinding("A", ignoreCase, BindingMode.Default)
        // The binding compares values through its comparator, so "A" and "a" are equal and hash
        // alike.
        assertEquals(binding, ValueBinding("a", ignoreCase, BindingMode.Default))
        assertEquals(binding.hashCode(), ValueBinding("a", ignoreCase, BindingMode.Default).hashCode())
        // The function returns the child's minimum intrinsic height, 30, whatever width it is
        // given.
        assertEquals(30, MinIntrinsicHeightFunction.INSTANCE.invoke(Child(), 7))
    }

    @Test
    fun insetsBuilderDropsRootAndParentInsets() {
        val builder = object : ConsumedInsetsBuilder() {}
        builder.builder.setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
        val overridden = arrayOfNulls<Insets>(9)
        builder.overriddenInsets = overridden
        builder.stableInsets = Insets.of(1, 2, 3, 4)
        // The built insets keep the overridden insets, the stable insets and the status bar
        // insets, but root and parent insets come out null.
        val impl = builder.build().impl
        assertNull(impl.rootInsets); assertNull(impl.parentInsets)
        assertSame(overridden, impl.overriddenInsets); assertEquals(Insets.of(1, 2, 3, 4), impl.stableInsets)
        assertEquals(Insets.of(0, 24, 0, 0), impl.insets.getInsets(WindowInsets.Type.statusBars()))
    }
}
