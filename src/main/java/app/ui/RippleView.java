/*
 * Hosts a ripple drawable as the background of a View that measures to zero and ignores layout and
 * its own drawable state. The ripple is driven only through startRipple, cancelRipple and
 * endRipple. startRipple creates or reuses the RippleLayer, applies radius, color, bounds and
 * hotspot, then sets the pressed state. cancelRipple clears that state, deferring the release by
 * 50 ms through a BackgroundTask when it comes within 5 ms of the last change. endRipple flushes
 * any deferred release and hides the drawable, and drawable invalidation goes to onInvalidate
 * instead of the view.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;

import geometry.OffsetMath;
import geometry.SizeMath;
import graphics.ColorConversions;
import graphics.PackedColor;
import interaction.PressEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import util.ComposableHelper;

public final class RippleView extends View {
   public static final int[] emptyStates = new int[0];
   /**
    * Applied while pressed; emptyStates clears it.
    */
   public static final int[] pressedEnabledStates = new int[]{16842919, 16842910};
   /**
    * Time of the last state change, read from AnimationUtils, used to decide whether a release
    * must be deferred.
    */
   public Long lastAnimationTime;
   /**
    * Holds the bounded flag of the current drawable, not a press state; a change recreates the
    * drawable.
    */
   public Boolean lastPressed;
   public Lambda onInvalidate;
   public BackgroundTask pendingRunnable;
   public RippleLayer rippleDrawable;

   public RippleView(Context context) {
      super(context);
   }

   public static void resetPressedState(RippleView view) {
      clearRippleState(view);
   }

   private final void setRippleState(boolean pressed) {
      long now = AnimationUtils.currentAnimationTimeMillis();
      // A release still waiting is run now, so it cannot land after the new state.
      BackgroundTask pending = this.pendingRunnable;
      if(pending != null) {
         this.removeCallbacks(pending);
         pending.run();
      }

      Long lastTime = this.lastAnimationTime;
      long elapsed;
      if(lastTime != null) {
         elapsed = lastTime.longValue();
      } else {
         elapsed = 0L;
      }

      // With no earlier change, elapsed equals now itself, so nothing is deferred. For example, a
      // press at 1000 ms and a release at 1003 ms give 3, under 5, so the release is posted for 50
      // ms later.
      elapsed = now - elapsed;
      // A release arriving right after a press is delayed so the press state stays visible.
      if(!pressed && elapsed < 5L) {
         this.pendingRunnable = new BackgroundTask(0, this);
         this.postDelayed(this.pendingRunnable, 50L);
      } else {
         int[] states;
         if(pressed) {
            states = pressedEnabledStates;
         } else {
            states = emptyStates;
         }

         Drawable drawable = (Drawable)this.rippleDrawable;
         if(drawable != null) {
            drawable.setState(states);
         }
      }

      this.lastAnimationTime = now;
   }

   /**
    * Runs when the deferred release fires; clearing pendingRunnable marks that nothing is waiting.
    */
   private static final void clearRippleState(RippleView view) {
      Drawable drawable = (Drawable)view.rippleDrawable;
      if(drawable != null) {
         drawable.setState(emptyStates);
      }

      view.pendingRunnable = null;
   }

   public final void cancelRipple() {
      this.setRippleState(false);
   }

   public final void endRipple() {
      this.onInvalidate = null;
      // Drops the invalidate callback first, then either runs a waiting release now or clears the
      // state directly. Finally it hides the drawable and cancels its scheduled frames.
      BackgroundTask pending = this.pendingRunnable;
      if(pending != null) {
         this.removeCallbacks(pending);
         BackgroundTask current = this.pendingRunnable;
         current.run();
      } else {
         Drawable drawable = (Drawable)this.rippleDrawable;
         if(drawable != null) {
            drawable.setState(emptyStates);
         }
      }

      Drawable ripple = (Drawable)this.rippleDrawable;
      if(ripple != null) {
         ripple.setVisible(false, false);
         this.unscheduleDrawable(ripple);
      }
   }

   @Override
   public final void invalidateDrawable(Drawable drawable) {
      Lambda callback = this.onInvalidate;
      if(callback != null) {
         ((Function0)callback).invoke();
      }
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // The view claims no space. Its size comes from updateRippleBounds setting left, top, right
      // and bottom directly.
      this.setMeasuredDimension(0, 0);
   }

   /**
    * Left empty so view state changes never overwrite the state set through setRippleState.
    */
   @Override
   public final void refreshDrawableState() {
   }

   public final void startRipple(PressEvent press, boolean bounded, long size, int radius, long color, float alpha, Function0 onInvalidate) {
      // The drawable is rebuilt only when missing or when the bounded flag differs from the stored
      // one.
      if(this.rippleDrawable == null || !Boolean.valueOf(bounded).equals(this.lastPressed)) {
         RippleLayer created = new RippleLayer(bounded);
         this.setBackground((Drawable)created);
         this.rippleDrawable = created;
         this.lastPressed = Boolean.valueOf(bounded);
      }

      RippleLayer layer = this.rippleDrawable;
      this.onInvalidate = (Lambda)onInvalidate;
      Integer currentRadius = layer.radius;
      // The radius is pushed to the drawable only when it changed.
      if(currentRadius == null || !currentRadius.equals(Integer.valueOf(radius))) {
         layer.radius = Integer.valueOf(radius);
         RadiusSetter.INSTANCE.apply(layer, radius);
      }

      // Bounds are set before the hotspot, so an unbounded ripple is centred on the new bounds.
      this.updateRippleBounds(size, color, alpha);
      if(bounded) {
         layer.setHotspot(OffsetMath.getX(press.pressPosition), OffsetMath.getY(press.pressPosition));
      } else {
         layer.setHotspot((float)layer.getBounds().centerX(), (float)layer.getBounds().centerY());
      }

      this.setRippleState(true);
   }

   public final void updateRippleBounds(long size, long color, float alpha) {
      RippleLayer layer = this.rippleDrawable;
      if(layer != null) {
         // Older platforms draw the ripple at half the requested alpha.
         if(Build.VERSION.SDK_INT < 28) {
            alpha *= 2.0F;
         }

         // For example, alpha 0.6 on an older platform becomes 1.2 and is capped at 1.0. The color
         // is replaced only when the resulting packed color differs.
         long adjustedColor = PackedColor.withAlpha(color, RangesKt.coerceAtMost(alpha, 1.0F));
         PackedColor currentColor = layer.color;
         if(currentColor == null || !PackedColor.sameColor(currentColor.value, adjustedColor)) {
            layer.color = new PackedColor(adjustedColor);
            layer.setColor(ColorStateList.valueOf(((ColorConversions)null).toArgb(adjustedColor)));
         }

         // Bounds start at the origin, with width and height rounded to whole pixels.
         Rect bounds = new Rect(0, 0, ComposableHelper.roundToInt(SizeMath.getWidth(size)), ComposableHelper.roundToInt(SizeMath.getHeight(size)));
         this.setLeft(bounds.left);
         this.setTop(bounds.top);
         this.setRight(bounds.right);
         this.setBottom(bounds.bottom);
         layer.setBounds(bounds);
      }
   }
}
