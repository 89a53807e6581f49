/*
 * Runs small one-shot UI coroutine bodies: per-star updates on a rating screen, button events on a
 * feedback screen, scrolling a ScrollView to a child, and drawing a view onto a canvas. Each
 * instance carries a case id, a captured prompt object and a state object. create copies these
 * into a fresh instance bound to a continuation. invoke calls create and then invokeSuspend on the
 * copy. invokeSuspend casts the two objects according to the case and runs that body straight
 * through, with no suspension point, so every call returns Unit.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackFragment;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.StarView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds thirteen coroutine bodies in one class, chosen by $id$; create, invoke and invokeSuspend
 * must agree on the same id-to-case mapping, so renumbering one case means renumbering all three
 * switches. Ids 6 to 8 and 12 (the default) are built; the others served classes that nothing
 * creates.
 */
public final class MultiStepSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $id$;
   /**
    * Holds the captured input, and its type depends on the id: EmpowerRatingScreen for 6,
    * FeedbackActivity for 7, the target View for 8 and a Canvas otherwise.
    */
   public final Object $prompt;
   /**
    * For ids 6 and 7 this is set from the first invoke argument, a CoroutineScope or a ProEvent.
    * For 8 and the default it is a View carried over from the instance on which create is called.
    */
   public Object state;

   public MultiStepSuspendLambda(Object prompt, Continuation continuation, int id) {
      // Arity 2 matches Function2: the receiver argument plus the continuation.
      super(2, continuation);
      this.$id$ = id;
      this.$prompt = prompt;
   }

   public MultiStepSuspendLambda(Object state, Object prompt, Continuation continuation, int id) {
      super(2, continuation);
      this.$id$ = id;
      this.state = state;
      this.$prompt = prompt;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      int i = this.$id$;
      Object prompt = this.$prompt;
      switch(i) {
         case 6: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((EmpowerRatingScreen)prompt, continuation, 6);
            lambda.state = obj;
            return lambda;
         }
         case 7: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((FeedbackActivity)prompt, continuation, 7);
            lambda.state = obj;
            return lambda;
         }
         case 8:
            return new MultiStepSuspendLambda((View)this.state, (View)prompt, continuation, 8);
         default:
            return new MultiStepSuspendLambda((View)this.state, (Canvas)prompt, continuation, 12);
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int i = this.$id$;
      Unit unit = Unit.INSTANCE;
      switch(i) {
         case 6:
            ((MultiStepSuspendLambda)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 7:
            ((MultiStepSuspendLambda)this.create((ProEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 8:
            ((MultiStepSuspendLambda)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         default:
            ((MultiStepSuspendLambda)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      int i = this.$id$;
      // Holds the zero-based position of the current star in case 6; for example, five stars give
      // positions 0 to 4.
      int index = 0;
      Unit unit = Unit.INSTANCE;
      ScrollView scrollView = null;
      FeedbackFragment quizFragment = null;
      Object result = null;
      Object prompt = this.$prompt;
      switch(i) {
         case 6: {
            CoroutineScope scope = (CoroutineScope)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            EmpowerRatingScreen screen = (EmpowerRatingScreen)prompt;
            EmpowerRatingScreen.Companion companion = EmpowerRatingScreen.Companion;

            for (Object item : screen.getStarViews()) {
               int next = index + 1;
               // The index goes negative only after wrapping past Integer.MAX_VALUE.
               // throwIndexOverflow reports that as an error instead of passing a negative
               // position on.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               StarView starView = (StarView)item;
               // Each star gets its own child coroutine in the given scope, started right away.
               // The loop does not wait for any of them, so the body can return while updates are
               // still running.
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StarRatingUpdate(starView, index));
               index = next;
            }

            return unit;
         }
         case 7: {
            FragmentActivity activity = (FeedbackActivity)prompt;
            ProEvent viewModel = (ProEvent)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            // Only ButtonClickEvent is handled here; any other ProEvent falls through and changes
            // nothing.
            if (viewModel instanceof ButtonClickEvent) {
               ButtonResult slot = ((ButtonClickEvent)viewModel).button;
               // The positive button closes the activity through a runnable posted to the main
               // looper. That runnable runs after the current main-thread work, not inside this
               // body.
               if (slot == ButtonResult.POSITIVE) {
                  (new Handler(Looper.getMainLooper())).post(new CloseActivityRunnable(activity, 24));
               } else if (slot == ButtonResult.NEGATIVE) {
                  // The negative button looks up the fragment in the quiz container. A missing
                  // fragment, or anything other than a FeedbackFragment, skips the focus request.
                  Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.quiz_container);
                  if (fragment instanceof FeedbackFragment) {
                     quizFragment = (FeedbackFragment)fragment;
                     result = quizFragment;
                  }

                  // result is non-null only when the container holds a FeedbackFragment, so
                  // quizFragment is set whenever this branch runs.
                  if (result != null) {
                     View focusView = quizFragment.getBinding().userEmail;
                     if (focusView != null) {
                        focusView.requestFocus();
                     }
                  }
               }
            }

            return unit;
         }
         case 8: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            View view = (View)this.state;
            // A target that is not a ScrollView leaves result null, and the case does nothing.
            if (view instanceof ScrollView) {
               scrollView = (ScrollView)view;
               result = scrollView;
            }

            if (result != null) {
               // getTop is measured inside the prompt view's parent. For example, a top of 480
               // scrolls to y = 480, with x kept at 0.
               int top = ((View)prompt).getTop();
               scrollView.smoothScrollTo(0, top);
            }

            return unit;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The default case draws the state view onto the captured canvas in a single step.
            MiscUtils.throwIfError(obj);
            ((View)this.state).draw((Canvas)prompt);
            return unit;
         }
      }
   }
}
