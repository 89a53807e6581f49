/*
 * Builds and hosts the interactive overlay for a dynamic ad widget. On construction, initView
 * reads the interact type code and mode from the widget config's material info. It then creates
 * the matching InteractController, adds that controller's view, and sets a background, touch
 * listener and click routing chosen by the same code. startInteractAnimation plays a closing
 * animation for types "6" and "20" and then calls triggerClick, which forwards a click to the
 * widget's dynamic click listener; other types click at once. stopRingAnimation halts the ring
 * progress for type "2", and detaching from the window releases the controller.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.widget.BrushMaskView;
import com.bytedance.sdk.component.adexpress.widget.CircleLongPressView;
import com.bytedance.sdk.component.adexpress.widget.DynamicBrushMaskView;
import com.bytedance.sdk.component.adexpress.widget.RingProgressView;
import com.bytedance.sdk.component.adexpress.widget.RippleView;
import com.bytedance.sdk.component.adexpress.widget.ShakeAnimationView;
import com.bytedance.sdk.component.adexpress.widget.WriggleGuideAnimationView;

import model.MaterialInfo;
import model.WidgetConfig;

import interactions.ClickInteract;
import interactions.FlipInteract;
import interactions.InteractComponent;
import interactions.InteractController;
import interactions.LongPressInteract;
import interactions.ParamInteract;
import interactions.PressInteract;
import interactions.ProgressInteract;
import interactions.SwipeInteract;
import interactions.TiltInteract;
import interactions.TimedInteract;
import interactions.ZoomInteract;

import listeners.ClickTouchListener;
import listeners.ProgressTouchListener;
import listeners.ScaleTouchListener;
import listeners.ShakeTouchListener;
import listeners.SwipeTouchListener;
import listeners.TimedTouchListener;

import animators.BrushInterpolator;
import animators.RippleAnimatorListener;
import animators.RippleUpdateListener;

/**
 * Implements InteractComponent and passes itself to the touch listeners, so they can call back
 * into this container.
 */
public class InteractViewContainer extends FrameLayout implements InteractComponent {
   /**
    * Root view returned by the controller. It is null when no controller matched the type code,
    * which makes stopRingAnimation a no-op.
    */
   public ViewGroup interactView;
   public InteractController interactController;
   /**
    * Type code copied from material info. Every later branch compares it with TextUtils.equals,
    * which tolerates null.
    */
   public String interactType;
   /**
    * Created only for type "6". startInteractAnimation skips both the ripple and the click when it
    * is null.
    */
   public RippleView rippleView;
   /**
    * Stays null for types whose branch sets no listener, such as "9", "16", "17", "18" and
    * unmatched codes. triggerClick does nothing in that case.
    */
   public View.OnTouchListener touchListener;
   public int interactMode;
   /**
    * Set only for type "20", by casting the controller's view.
    */
   public DynamicBrushMaskView brushMaskView;
   public final Context context;
   public final DynamicBaseWidget widget;
   public final WidgetConfig widgetConfig;
   /**
    * Zero unless the five-argument constructor is used. It is passed to ParamInteract for types
    * "9" and "16".
    */
   public int paramWidth;
   /**
    * Zero unless the five-argument constructor is used. It is passed to ProgressInteract for types
    * "17" and "18".
    */
   public int paramHeight;

   public InteractViewContainer(Context context, DynamicBaseWidget widget, WidgetConfig widgetConfig) {
      super(context);
      this.context = context;
      this.widget = widget;
      this.widgetConfig = widgetConfig;
      this.initView();
   }

   /**
    * The size values are stored before initView runs, because initView hands paramWidth and
    * paramHeight to the controllers it builds. The shorter constructor leaves both at zero.
    */
   public InteractViewContainer(Context context, DynamicBaseWidget widget, WidgetConfig widgetConfig, int paramWidth, int paramHeight) {
      super(context);
      this.context = context;
      this.widget = widget;
      this.widgetConfig = widgetConfig;
      this.paramWidth = paramWidth;
      this.paramHeight = paramHeight;
      this.initView();
   }

   public final void startInteractAnimation() {
      if (TextUtils.equals(this.interactType, "6")) {
         RippleView rippleView = this.rippleView;
         if (rippleView != null) {
            // shrink the ripple back to zero before firing the click
            rippleView.collapseAnimator = ValueAnimator.ofFloat(rippleView.maxRadius, 0.0F);
            rippleView.collapseAnimator.setDuration(rippleView.duration);
            rippleView.collapseAnimator.setInterpolator(new LinearInterpolator());
            rippleView.collapseAnimator.addUpdateListener(new RippleAnimatorListener(rippleView));
            Animator.AnimatorListener animatorListener = rippleView.animatorListener;
            if (animatorListener != null) {
               rippleView.collapseAnimator.addListener(animatorListener);
            }
            rippleView.collapseAnimator.start();
            // The click is posted after a fixed 300 ms, whatever the ripple's own duration is.
            this.postDelayed(new Runnable() {
               @Override
               public void run() {
                  InteractViewContainer.this.triggerClick();
               }
            }, 300L);
         }
      } else if (TextUtils.equals(this.interactType, "20")) {
         DynamicBrushMaskView brushMaskView = this.brushMaskView;
         if (brushMaskView != null) {
            // Flags the brush mask view as finished before the wipe runs.
            brushMaskView.finished = true;
            Animator guideAnimator = brushMaskView.guideAnimator;
            // The guide view is hidden and the mask reset only when a guide animator exists.
            // Otherwise the mask is wiped as it stands.
            if (guideAnimator != null) {
               guideAnimator.cancel();
               View guideView = brushMaskView.guideView;
               if (guideView != null) {
                  guideView.clearAnimation();
                  brushMaskView.guideView.setVisibility(View.INVISIBLE);
               }
               BrushMaskView maskView = brushMaskView.brushMaskView;
               maskView.resetMask(maskView.getWidth(), maskView.getHeight());
               maskView.invalidate();
            }
            BrushMaskView maskView = brushMaskView.brushMaskView;
            if (maskView != null) {
               // wipe the whole mask from left to right along its vertical center
               maskView.setEraserSize(maskView.getHeight());
               float centerY = maskView.getHeight() / 2.0F;
               maskView.brushPath.reset();
               maskView.maskPath.reset();
               maskView.brushPath.moveTo(0.0F, centerY);
               maskView.maskPath.moveTo(0.0F, centerY);
               maskView.invalidate();
               // For a 600×120 mask, the eraser is 120 px, both paths start at (0, 60), and the
               // animator runs integer values 0 to 600 over 400 ms. The BrushInterpolator receives
               // the mask view and that size.
               int width = maskView.getWidth();
               int height = maskView.getHeight();
               ValueAnimator animator = new ValueAnimator();
               animator.setDuration(400L);
               animator.setIntValues(0, width);
               animator.setInterpolator(new BrushInterpolator(maskView, width, height));
               animator.start();
            }
            // The delay matches the 400 ms wipe, so the click follows it. The click is still
            // scheduled when the inner mask view is null.
            this.postDelayed(new Runnable() {
               @Override
               public void run() {
                  InteractViewContainer.this.triggerClick();
               }
            }, 400L);
         }
      } else {
         // All other types click immediately, which still needs a touch listener to have been set.
         this.triggerClick();
      }

   }

   /**
    * Only the long-press ring of type "2" is stopped; any other type or view class is left
    * untouched. After the progress animator is cancelled, the stopped flag is set and invalidate
    * forces a redraw.
    */
   public final void stopRingAnimation() {
      if (this.interactView == null) {
         return;
      }
      if (TextUtils.equals(this.interactType, "2") && this.interactView instanceof CircleLongPressView) {
         CircleLongPressView longPressView = (CircleLongPressView) this.interactView;
         ValueAnimator progressAnimator = longPressView.ringProgressView.progressAnimator;
         if (progressAnimator != null) {
            progressAnimator.cancel();
         }
         RingProgressView ringProgressView = longPressView.ringProgressView;
         ringProgressView.stopped = true;
         ringProgressView.invalidate();
      }
   }

   /**
    * Needs widgetConfig and its material info to be non-null, and a non-null type code, since
    * switching on a null String throws NullPointerException. With a null context or widget, no
    * controller is built and no view is added.
    */
   public final void initView() {
      // Transparent background and no clipping, so children may draw beyond this container's
      // bounds. Some types later replace the background.
      this.setBackgroundColor(0);
      this.setClipChildren(false);
      this.setClipToPadding(false);
      MaterialInfo materialInfo = this.widgetConfig.materialInfo;
      String byte0 = materialInfo.interactType;
      this.interactType = byte0;
      this.interactMode = materialInfo.interactMode;
      if (this.context != null && this.widget != null) {
         // pick the interaction controller for the interact type code
         switch (byte0) {
            case "2": {
               this.interactController = new PressInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            case "5": {
               // Type "5" splits on interact style: style 1 gives a timed interaction, and any
               // other style gives a swipe.
               if (this.widgetConfig.materialInfo.interactStyle == 1) {
                  this.interactController = new TimedInteract(this.context, this.widget, this.widgetConfig);
               } else {
                  this.interactController = new SwipeInteract(this.context, this.widget, this.widgetConfig);
               }
               break;
            }
            case "6":
            case "11": {
               this.interactController = new TiltInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            case "7":
            case "14": {
               this.interactController = new ClickInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            case "8": {
               this.interactController = new ZoomInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            case "9":
            case "16": {
               // The type code itself is passed on, so one controller class serves both codes.
               this.interactController = new ParamInteract(this.context, this.widget, this.widgetConfig, byte0, this.paramWidth);
               break;
            }
            case "12": {
               this.interactController = new SwipeInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            case "13": {
               this.interactController = new TimedInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            case "17":
            case "18": {
               this.interactController = new ProgressInteract(this.context, this.widget, this.widgetConfig, byte0, this.paramHeight);
               break;
            }
            case "20": {
               this.interactController = new LongPressInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            case "22": {
               this.interactController = new FlipInteract(this.context, this.widget, this.widgetConfig);
               break;
            }
            // Unknown codes leave interactController null, so the rest of initView is skipped and
            // the container stays empty.
            default:
               break;
         }
         if (this.interactController != null) {
            this.interactView = this.interactController.getInteractView();
            if (TextUtils.equals(this.interactType, "6")) {
               this.rippleView = new RippleView(this.context);
               // -1 for both sizes is MATCH_PARENT, so the ripple fills the container. It is added
               // before the interact view, so it draws beneath it.
               this.addView(this.rippleView, new FrameLayout.LayoutParams(-1, -1));
               // Posted so the expand animation starts from the UI thread's queue after initView
               // returns. It uses the ripple's maxRadius and duration as they are at that time.
               this.post(new Runnable() {
                  @Override
                  public void run() {
                     RippleView rippleView = InteractViewContainer.this.rippleView;
                     rippleView.expandAnimator = ValueAnimator.ofFloat(0.0F, rippleView.maxRadius);
                     rippleView.expandAnimator.setDuration(rippleView.duration);
                     rippleView.expandAnimator.setInterpolator(new LinearInterpolator());
                     rippleView.expandAnimator.addUpdateListener(new RippleUpdateListener(rippleView));
                     rippleView.expandAnimator.start();
                  }
               });
            }
            if (TextUtils.equals(this.interactType, "20")) {
               // Depends on the controller for type "20" returning a DynamicBrushMaskView.
               // startInteractAnimation uses this field for the wipe.
               this.brushMaskView = (DynamicBrushMaskView) this.interactController.getInteractView();
            }
            this.addView(this.interactController.getInteractView());
            // finalRenderView is handed to the listeners of types "20" and "22".
            ViewGroup finalRenderView = this.interactController.getInteractView();
            if (this.interactView != null) {
               switch (this.interactType) {
                  case "2":
                  case "7": {
                     // #80000000 is black at alpha 0x80 (128 of 255), a half-transparent dim
                     // behind the interaction.
                     this.setBackgroundColor(Color.parseColor("#80000000"));
                     // This container is passed twice: once as the view and once as the
                     // InteractComponent callback.
                     this.touchListener = new ClickTouchListener(this, this);
                     break;
                  }
                  case "5": {
                     this.setBackgroundColor(Color.parseColor("#80000000"));
                     this.touchListener = new SwipeTouchListener(this);
                     break;
                  }
                  case "6": {
                     this.setBackgroundColor(Color.parseColor("#80000000"));
                     this.touchListener = new ScaleTouchListener(this);
                     break;
                  }
                  case "8":
                  case "11": {
                     // Clipping is turned off on the widget and its parent, so content drawn past
                     // their edges is not cut off.
                     this.widget.setClipChildren(false);
                     this.widget.setClipToPadding(false);
                     ViewGroup pGroup = (ViewGroup) this.widget.getParent();
                     if (pGroup != null) {
                        pGroup.setClipChildren(false);
                        pGroup.setClipToPadding(false);
                     }
                     this.touchListener = new ScaleTouchListener(this);
                     break;
                  }
                  case "9":
                  case "17": {
                     // Types "9" and "17" get no touch listener, only a tag of 2 on the interact
                     // view, so triggerClick never clicks for them.
                     this.interactView.setTag(2);
                     break;
                  }
                  case "12": {
                     this.touchListener = new SwipeTouchListener(this);
                     break;
                  }
                  case "13": {
                     this.touchListener = new TimedTouchListener(this, this.interactMode);
                     break;
                  }
                  case "14": {
                     this.touchListener = new ClickTouchListener(this, this);
                     break;
                  }
                  case "16": {
                     // For type "16", the inner shake layout is also tagged when present,
                     // alongside the outer view.
                     if (this.interactView instanceof ShakeAnimationView) {
                        if (((ShakeAnimationView) this.interactView).getShakeLayout() != null) {
                           (((ShakeAnimationView) this.interactView).getShakeLayout()).setTag(2);
                        }
                     }
                     this.interactView.setTag(2);
                     break;
                  }
                  case "18": {
                     if (this.interactView instanceof WriggleGuideAnimationView) {
                        if (((WriggleGuideAnimationView) this.interactView).getWriggleLayout() != null) {
                           (((WriggleGuideAnimationView) this.interactView).getWriggleLayout()).setTag(2);
                        }
                     }
                     this.interactView.setTag(2);
                     break;
                  }
                  case "20": {
                     this.touchListener = new ShakeTouchListener(this, this.interactMode, finalRenderView);
                     break;
                  }
                  case "22": {
                     this.touchListener = new ProgressTouchListener(this, this.interactMode, finalRenderView);
                     break;
                  }
                  default:
                     break;
               }

               // The listener goes on the container rather than the interact view, so touches
               // anywhere over the container reach it.
               if (this.touchListener != null) {
                  this.setOnTouchListener(this.touchListener);
               }

               // these types fire the widget click themselves once the interaction completes
               boolean needWidgetClick = !(this.widgetConfig.materialInfo.disableContainerClick
                     || TextUtils.equals("9", this.interactType) || TextUtils.equals("16", this.interactType)
                     || TextUtils.equals("17", this.interactType) || TextUtils.equals("18", this.interactType)
                     || TextUtils.equals("20", this.interactType));
               // When disableContainerClick is set, no container click listener is attached for
               // any type.
               if (needWidgetClick) {
                  this.setOnClickListener((View.OnClickListener) this.widget.getDynamicClickListener());
               }
            }

            // Reached whenever a controller exists, even if its view was null.
            this.setVisibility(VISIBLE);
         }
      }
   }

   /**
    * Replaces any click listener with the widget's dynamic one before performClick. This lets the
    * click reach the widget even for types that had no container listener, such as "20". Does
    * nothing when no touch listener was set.
    */
   public final void triggerClick() {
      if (this.touchListener != null) {
         this.setOnClickListener((View.OnClickListener) this.widget.getDynamicClickListener());
         this.performClick();
      }

   }

   /**
    * Releases the controller whenever the container leaves the window. The fields are not cleared,
    * so the released controller stays referenced.
    */
   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      InteractController interactController = this.interactController;
      if (interactController != null) {
         interactController.release();
      }

   }
}
