/*
 * Layout node that bounds a child's height between a minimum and maximum given as line counts of a
 * resolved text style. onAttach resolves the style for the owner's layout direction, resolves a
 * font through the local font resolver, registers read observation and sets isDirty. measure and
 * the intrinsic-height queries call resolveConstraints only while isDirty is set, turning sample
 * text metrics into pixel heights and then clearing the flag. Observed-read changes,
 * layout-direction changes and onChanged set isDirty and invalidate layout so the next pass
 * recomputes; onDetach clears the resolved state.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ConstrainedLayoutNode extends NodeBase implements MeasuringNode, ObservingNode, ChangeListeningNode {
   /**
    * Unresolved style; resolveDefaults completes it for the current layout direction in onAttach
    * and onLayoutDirectionChanged.
    */
   public StyleSpec baseStyle;
   /**
    * Line counts handed to sizeForLines; maxLimit yields maxResolved and minLimit yields
    * minResolved.
    */
   public int maxLimit;
   public int minLimit;
   /**
    * True whenever minResolved and maxResolved may be stale; only the measure and clampConstraints
    * paths clear it, right after recomputing.
    */
   public boolean isDirty;
   /**
    * Pixel heights from resolveConstraints; in measure, -1 on either side leaves that incoming
    * bound unchanged.
    */
   public int minResolved;
   public int maxResolved;
   public StyleSpec resolvedStyle;
   public ValueState shapedText;

   /**
    * Throws before onAttach or after onDetach, since resolvedStyle is only set between the two.
    */
   public final StyleSpec getResolvedStyle() {
      StyleSpec style = this.resolvedStyle;
      if (style == null) {
         throw ExceptionFactory.illegalState("Resolved style is not set.");
      } else {
         return style;
      }
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
      this.clampConstraints(scope);
      // Equal bounds fix the height, so the child is not queried; otherwise the child's answer is
      // clamped, e.g. child 40 with range 20..30 gives 30.
      if (this.minResolved == this.maxResolved) {
         return this.minResolved;
      }
      int height = measurable.maxIntrinsicHeight(width);
      if (height < this.minResolved) {
         height = this.minResolved;
      }
      if (height > this.maxResolved) {
         return this.maxResolved;
      }
      return height;
   }

   @Override
   public final void onAttach() {
      FontResolver resolver = (FontResolver) LocalAccess.currentValueOf(this, Locals.LOCAL_FONT_RESOLVER);
      this.resolvedStyle = StyleHelpers.resolveDefaults(this.baseStyle, CoroutineIntrinsics.requireOwnerNode(this).layoutDirection);
      FontFamilySpec fontFamily = this.getResolvedStyle().span.fontFamily;
      FontWeightSpec fontWeight = this.getResolvedStyle().span.fontWeight;
      if (fontWeight == null) {
         fontWeight = FontWeightSpec.NORMAL;
      }

      FontStyleSpec fontStyle = this.getResolvedStyle().span.fontStyle;
      int style = fontStyle != null ? fontStyle.value : 0;
      FontSynthesisSpec fontSynthesis = this.getResolvedStyle().span.fontSynthesis;
      // A missing weight falls back to NORMAL, a missing style to 0 and a missing synthesis to
      // 65535 before the font is resolved.
      this.shapedText = ((FontResolverImpl) resolver).resolve(fontFamily, fontWeight, style, fontSynthesis != null ? fontSynthesis.value : 65535);
      RequestHelpers.observeReads(this, new ObserveBlock(this, 0));
      // Marks dirty so the first measure or intrinsic query computes the line-based heights.
      this.isDirty = true;
   }

   @Override
   public final void onDetach() {
      this.resolvedStyle = null;
      this.shapedText = null;
      this.isDirty = false;
   }

   @Override
   public final void onObservedReadsChanged() {
      // shapedText is null after onDetach, so a detached node does not register observation again.
      if (this.shapedText != null) {
         RequestHelpers.observeReads(this, new ObserveBlock(this, 1));
      }

      this.isDirty = true;
      LayoutHelpers.invalidate(this);
   }

   @Override
   public final MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints) {
      if (this.isDirty) {
         this.resolveConstraints(scope, this.getResolvedStyle(), (FontResolver) LocalAccess.currentValueOf(this, Locals.LOCAL_FONT_RESOLVER));
         this.isDirty = false;
      }

      // -1 leaves the incoming bound as it is
      int localMin = this.minResolved != -1
         ? LayoutHelpers.coerceIn(this.minResolved, ConstraintsHelpers.minHeight(constraints), ConstraintsHelpers.maxHeight(constraints))
         : ConstraintsHelpers.minHeight(constraints);
      int localMax = this.maxResolved != -1
         ? LayoutHelpers.coerceIn(this.maxResolved, ConstraintsHelpers.minHeight(constraints), ConstraintsHelpers.maxHeight(constraints))
         : ConstraintsHelpers.maxHeight(constraints);
      // The child is measured with localMin and localMax as its height bounds.
      Placeable placeable = measurable.measure(ConstraintsHelpers.copy(constraints, 0, 0, localMin, localMax, 3));
      // No alignment lines are reported; placing the child is left to PlaceAction.
      return scope.layout(placeable.e, placeable.f, MapsKt.emptyMap(), new PlaceAction(placeable, 5));
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
      this.clampConstraints(scope);
      // Same clamping as maxIntrinsicHeight, applied to the child's minimum intrinsic height.
      if (this.minResolved == this.maxResolved) {
         return this.maxResolved;
      }
      int size = measurable.minIntrinsicHeight(width);
      if (size < this.minResolved) {
         size = this.minResolved;
      }
      if (size > this.maxResolved) {
         return this.maxResolved;
      }
      return size;
   }

   @Override
   public final void onLayoutDirectionChanged() {
      // Only the style is re-resolved here; shapedText keeps the font resolved in onAttach.
      this.resolvedStyle = StyleHelpers.resolveDefaults(this.baseStyle, CoroutineIntrinsics.requireOwnerNode(this).layoutDirection);
      this.isDirty = true;
      LayoutHelpers.invalidate(this);
   }

   public final void resolveConstraints(MeasuringScope scope, StyleSpec style, FontResolver textMeasurer) {
      // A three-line sample is measured and three metrics are read from it; sizeForLines converts
      // each line limit into a height, with 1 passed for the minimum and Integer.MAX_VALUE for the
      // maximum.
      LineMetrics underLimit = TextSampleMeasurer.measure(style, scope, textMeasurer, 3, true).metrics;
      float singleLineWidth = underLimit.valueAt(0);
      float singleLineHeight = underLimit.valueAt(1);
      float minLine = underLimit.valueAt(2);
      this.minResolved = ContentHelpers.sizeForLines(singleLineWidth, singleLineHeight, minLine, this.minLimit, 1);
      this.maxResolved = ContentHelpers.sizeForLines(singleLineWidth, singleLineHeight, minLine, this.maxLimit, Integer.MAX_VALUE);
   }

   public final void clampConstraints(IntrinsicScope scope) {
      if (this.isDirty) {
         this.resolveConstraints(scope, this.getResolvedStyle(), (FontResolver) LocalAccess.currentValueOf(this, Locals.LOCAL_FONT_RESOLVER));
         this.isDirty = false;
      }

      // Normalises for the intrinsic clamps: a negative minimum becomes 0 and a -1 maximum becomes
      // Integer.MAX_VALUE, so with both at -1 a child height of 120 passes through as 120 instead
      // of being capped at -1.
      this.minResolved = Math.max(this.minResolved, 0);
      if (this.maxResolved == -1) {
         this.maxResolved = Integer.MAX_VALUE;
      }
   }

   @Override
   public final void onChanged() {
      // Any reported change forces recomputation on the next measure and requests a new layout
      // pass.
      this.isDirty = true;
      LayoutHelpers.invalidate(this);
   }
}
