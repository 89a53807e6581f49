/*
 * Text view that shrinks its width to the widest wrapped line when the text spans two or more
 * lines, removing the empty space a plain TextView keeps beside shorter lines. onMeasure narrows
 * the measured width using maximumLineWidth. onDraw shifts right- or center-aligned text left by
 * the same slack so it stays inside the narrower bounds, with paddingOverride feeding
 * getCompoundPaddingRight only while the superclass draws. Single-line text is measured and drawn
 * as usual, and text that mixes alignments is narrowed but drawn unshifted.
 */
package com.zenrolio.foundation.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AccurateWidthTextView extends AppCompatTextView {
   // Right padding reported while drawing shifted text; null means the normal padding
   public Integer paddingOverride;

   public AccurateWidthTextView(Context context) {
      this(context, null, 0, 6, null);
   }

   public AccurateWidthTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public AccurateWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * Returns the largest Layout.getLineWidth over all lines, or 0 when the layout has no lines;
    * for line widths 120.5, 241.3 and 90 the result is 241.3.
    */
   public static float maximumLineWidth(Layout layout) {
      IntRange lines = RangesKt.until(0, layout.getLineCount());
      ArrayList<Float> widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
      Iterator iterator = lines.iterator();

      while (iterator.hasNext()) {
         widths.add(Float.valueOf(layout.getLineWidth(((IntIterator) iterator).nextInt())));
      }

      Iterator<Float> widthIterator = widths.iterator();
      Float maxWidth;
      if (!widthIterator.hasNext()) {
         maxWidth = null;
      } else {
         float max = ((Number) widthIterator.next()).floatValue();
         while (widthIterator.hasNext()) {
            max = Math.max(max, ((Number) widthIterator.next()).floatValue());
         }
         maxWidth = max;
      }

      float result;
      if (maxWidth != null) {
         result = maxWidth;
      } else {
         result = 0.0F;
      }

      return result;
   }

   // Default-arguments constructor: bits of mask mark which arguments fall back to defaults
   public AccurateWidthTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * paddingOverride is non-null only during the shifted super.onDraw calls below; at any other
    * time the normal compound padding is returned.
    */
   @Override
   public int getCompoundPaddingRight() {
      Integer override = this.paddingOverride;
      return override != null ? override : super.getCompoundPaddingRight();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // Only multi-line text is handled here, matching onMeasure, which narrows only text with two
      // or more lines.
      if (this.getLayout() != null && this.getLayout().getLineCount() >= 2) {
         Layout layout = this.getLayout();
         unnamed.TextAlignment alignment;
         if (layout.getLineCount() == 0) {
            alignment = unnamed.TextAlignment.LEFT;
         } else {
            // Resolve the effective horizontal alignment of every line
            IntRange lines = RangesKt.until(0, layout.getLineCount());
            ArrayList<unnamed.TextAlignment> alignments = new ArrayList<>();
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
               int line = ((IntIterator) iterator).nextInt();
               unnamed.TextAlignment lineAlignment;
               if (line >= 0 && line < layout.getLineCount()) {
                  // getParagraphDirection returns 1 (Layout.DIR_LEFT_TO_RIGHT) for left-to-right
                  // paragraphs. For right-to-left ones, ALIGN_NORMAL maps to RIGHT and
                  // ALIGN_OPPOSITE falls through to LEFT.
                  boolean leftToRight = layout.getParagraphDirection(line) == 1;
                  Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                  // These two alignments are matched by their enum name rather than by a
                  // Layout.Alignment constant.
                  if (Intrinsics.areEqual(paragraphAlignment.name(), "ALIGN_RIGHT")) {
                     lineAlignment = unnamed.TextAlignment.RIGHT;
                  } else if (Intrinsics.areEqual(paragraphAlignment.name(), "ALIGN_LEFT")) {
                     lineAlignment = unnamed.TextAlignment.LEFT;
                  } else if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                     lineAlignment = unnamed.TextAlignment.CENTER;
                  } else if (leftToRight && paragraphAlignment == Layout.Alignment.ALIGN_NORMAL) {
                     lineAlignment = unnamed.TextAlignment.LEFT;
                  } else if (leftToRight && paragraphAlignment == Layout.Alignment.ALIGN_OPPOSITE) {
                     lineAlignment = unnamed.TextAlignment.RIGHT;
                  } else if (paragraphAlignment == Layout.Alignment.ALIGN_NORMAL) {
                     lineAlignment = unnamed.TextAlignment.RIGHT;
                  } else {
                     lineAlignment = unnamed.TextAlignment.LEFT;
                  }
               } else {
                  lineAlignment = null;
               }
               if (lineAlignment != null) {
                  alignments.add(lineAlignment);
               }
            }
            // Duplicates collapse through the set: lines that are all RIGHT give one entry, while
            // RIGHT and CENTER give two and so produce MIXED, where no single shift fits every
            // line.
            List distinctAlignments = CollectionsKt.toList(CollectionsKt.toSet(alignments));
            if (distinctAlignments.size() > 1) {
               alignment = unnamed.TextAlignment.MIXED;
            } else {
               alignment = (unnamed.TextAlignment) CollectionsKt.firstOrNull(distinctAlignments);
               if (alignment == null) {
                  alignment = unnamed.TextAlignment.LEFT;
               }
            }
         }

         int contentWidth;
         int textWidth;
         int xTranslation;
         if (alignment == unnamed.TextAlignment.MIXED) {
            super.onDraw(canvas);
         } else {
            // textWidth is the width the layout wraps to, and contentWidth rounds the widest line
            // up, so 241.3 becomes 242.
            textWidth = this.getLayout().getWidth();
            contentWidth = (int)(float)Math.ceil(maximumLineWidth(this.getLayout()));
            if (textWidth == contentWidth) {
               super.onDraw(canvas);
            } else {
               // Shift the text so it lines up with the narrowed measured width
               switch(alignment) {
               case RIGHT:
                  // For textWidth 300 and contentWidth 242, the text moves 58 pixels left, which
                  // is exactly the space onMeasure removed.
                  xTranslation = (textWidth - contentWidth) * -1;
                  // The override is set just before this draw and cleared right after it, before
                  // restore, so getCompoundPaddingRight reports the shift only during this
                  // superclass draw.
                  this.paddingOverride = xTranslation;
                  canvas.save();
                  canvas.translate((float)xTranslation, 0.0F);
                  super.onDraw(canvas);
                  this.paddingOverride = null;
                  canvas.restore();
                  break;
               case CENTER:
                  // The shift is half the slack: 58 gives -29, and an odd slack of 57 gives -28
                  // because integer division truncates toward zero.
                  xTranslation = (textWidth - contentWidth) * -1 / 2;
                  this.paddingOverride = xTranslation;
                  canvas.save();
                  canvas.translate((float)xTranslation, 0.0F);
                  super.onDraw(canvas);
                  this.paddingOverride = null;
                  canvas.restore();
                  break;
               // Left-aligned text already starts at the left edge, so it needs no shift.
               default:
                  super.onDraw(canvas);
               }

            }
         }
      } else {
         super.onDraw(canvas);
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The superclass measure must run first so that getLayout() reflects the current text and
      // width.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (this.getLayout() != null) {
         if (this.getLayout().getLineCount() >= 2) {
            int contentWidth = (int)(float)Math.ceil(maximumLineWidth(this.getLayout()));
            // extraWidth is the slack beside the widest line. For a layout width of 300 and a
            // widest line of 241.3, it is 300 - 242 = 58, so a measured width of 332 becomes 274.
            int extraWidth = this.getLayout().getWidth() - contentWidth;
            this.setMeasuredDimension(this.getMeasuredWidth() - extraWidth, this.getMeasuredHeight());
         }
      }
   }
}
