package unnamed;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrolio.aicalc.core.formatter.ExpressionFormatter;
import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.calculator.resources.decimal.promotion.AllInOnePromotionForNewUser;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.QuizFragment;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

import java.util.Collection;
import java.util.List;

/**
 * Holds thirteen coroutine bodies in one class, chosen by $id$; create, invoke and invokeSuspend
 * must agree on the same id-to-case mapping, so renumbering one case means renumbering all three
 * switches.
 */
public final class MultiStepSuspendLambda extends SuspendLambda implements Function2 {
   public final int $id$;
   public final Object $prompt;
   public Object state;

   /**
    * Used by cases whose state comes from the invoke argument; create fills state in after
    * construction.
    */
   public MultiStepSuspendLambda(Object obj, Continuation continuation, int i) {
      super(2, continuation);
      this.$id$ = i;
      this.$prompt = obj;
   }

   /**
    * Used by cases that carry both values from the outer call, so state is set here and the invoke
    * argument is ignored.
    */
   public MultiStepSuspendLambda(Object obj, Object obj2, Continuation continuation, int i) {
      super(2, continuation);
      this.$id$ = i;
      this.state = obj;
      this.$prompt = obj2;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      int i = this.$id$;
      Object obj2 = this.$prompt;
      switch(i) {
         case 0: {
            // Cases 0-3, 6, 7, 9 and 10 copy the invoke argument into state; the captured $prompt
            // stays fixed across calls.
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((Operand)obj2, continuation, 0);
            lambda.state = obj;
            return lambda;
         }
         case 1: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((CurrencyArgs)obj2, continuation, 1);
            lambda.state = obj;
            return lambda;
         }
         case 2: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((AllInOnePromotionForNewUser)obj2, continuation, 2);
            lambda.state = obj;
            return lambda;
         }
         case 3: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((Tab)obj2, continuation, 3);
            lambda.state = obj;
            return lambda;
         }
         case 4:
            // Cases 4, 5, 8, 11 and the default pass on the existing state, so the CoroutineScope
            // argument never reaches the body.
            return new MultiStepSuspendLambda((ScopeHolder)this.state, (CalculatorButton)obj2, continuation, 4);
         case 5:
            return new MultiStepSuspendLambda((String)this.state, (List)obj2, continuation, 5);
         case 6: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((EmpowerRatingScreen)obj2, continuation, 6);
            lambda.state = obj;
            return lambda;
         }
         case 7: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((FeedbackActivity)obj2, continuation, 7);
            lambda.state = obj;
            return lambda;
         }
         case 8:
            return new MultiStepSuspendLambda((View)this.state, (View)obj2, continuation, 8);
         case 9: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((HistoryViewModel)obj2, continuation, 9);
            lambda.state = obj;
            return lambda;
         }
         case 10: {
            MultiStepSuspendLambda lambda = new MultiStepSuspendLambda((UnitCategory)obj2, continuation, 10);
            lambda.state = obj;
            return lambda;
         }
         case 11:
            return new MultiStepSuspendLambda((UnitsViewModel)this.state, (CalculatorButton)obj2, continuation, 11);
         default:
            return new MultiStepSuspendLambda((View)this.state, (Canvas)obj2, continuation, 12);
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int i = this.$id$;
      Unit unit = Unit.INSTANCE;
      switch(i) {
         case 0:
            return ((MultiStepSuspendLambda)this.create((Operand)obj, (Continuation)obj2)).invokeSuspend(unit);
         case 1:
            return ((MultiStepSuspendLambda)this.create((ConverterState)obj, (Continuation)obj2)).invokeSuspend(unit);
         // Cases 2, 4, 6, 7, 8, 9, 11 and the default drop the body's result and always return
         // Unit to the caller.
         case 2:
            ((MultiStepSuspendLambda)this.create((ProEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 3:
            return ((MultiStepSuspendLambda)this.create((PersistentState)obj, (Continuation)obj2)).invokeSuspend(unit);
         case 4:
            ((MultiStepSuspendLambda)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 5:
            return ((MultiStepSuspendLambda)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
         case 6:
            ((MultiStepSuspendLambda)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 7:
            ((MultiStepSuspendLambda)this.create((ProEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 8:
            ((MultiStepSuspendLambda)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 9:
            ((MultiStepSuspendLambda)this.create((List)obj, (Continuation)obj2)).invokeSuspend(unit);
            return unit;
         case 10:
            return ((MultiStepSuspendLambda)this.create((SettingsKey)obj, (Continuation)obj2)).invokeSuspend(unit);
         case 11:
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
      int index = 0;
      Unit unit = Unit.INSTANCE;
      ScrollView scrollView = null;
      QuizFragment quizFragment = null;
      Object result = null;
      Object prompt = this.$prompt;
      // No case here ever suspends, so COROUTINE_SUSPENDED is never returned and each body
      // finishes in a single call.
      switch(i) {
         case 0: {
            Operand state1 = (Operand)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            // True when the new operand differs from the captured one; the boolean is boxed to fit
            // the Object return.
            return !Analytics.areEqual(state1, (Operand)prompt);
         }
         case 1: {
            ConverterState state2 = (ConverterState)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            int ordinal = ((CurrencyArgs)prompt).ordinal();
            SideState side;
            // Ordinal 0 reads the left side and 1 the right; any other ordinal returns null after
            // failNoWhenBranch.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  RatingDebugPreferenceListener.failNoWhenBranch();
                  return result;
               }

               side = state2.rightSide;
            } else {
               side = state2.leftSide;
            }

            result = side.value;
            return result;
         }
         case 2: {
            ProEvent state3 = (ProEvent)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            // Idle and reset events change nothing; any event type other than these and a button
            // click returns null.
            if (!Analytics.areEqual(state3, IdleEvent.INSTANCE) && !Analytics.areEqual(state3, ResetEvent.INSTANCE)) {
               if (state3 instanceof ButtonClickEvent) {
                  int ordinal = ((ButtonClickEvent)state3).button.ordinal();
                  // Only the third button (ordinal 2) sets the pending-themes flag; ordinals 0 and
                  // 1 leave settings untouched.
                  if (ordinal == 0 || ordinal == 1) {
                     return unit;
                  }

                  if (ordinal != 2) {
                     RatingDebugPreferenceListener.failNoWhenBranch();
                     return null;
                  }

                  ((AllInOnePromotionForNewUser)prompt).settings.preferences.putBoolean("allinone_promotion.pending_themes", true);
                  return unit;
               }

               RatingDebugPreferenceListener.failNoWhenBranch();
               return null;
            }

            return unit;
         }
         case 3: {
            PersistentState obs6 = (PersistentState)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            // Mask 2045 is 0b11111111101: only bit 1 is clear, so only the second field takes the
            // Tab and the other ten keep obs6's values.
            return PersistentState.copy$default(obs6, null, (Tab)prompt, null, null, false, null, false, null, false, null, null, 2045);
         }
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            ((ScopeHolder)this.state).clickDispatcher.dispatch((CalculatorButton)prompt);
            return unit;
         }
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            String text = (String)this.state;
            int length = text.length();
            List list = (List)prompt;
            // An empty query returns the original list instance; any other query builds a new
            // filtered and mapped list.
            if (length != 0) {
               Iterable iterable = (Iterable)list;
               IterableSequence sequence = new IterableSequence(iterable);
               TextFilterFunction filter = new TextFilterFunction(text, 0);
               FilteringSequence filtered = new FilteringSequence(sequence, true, filter);
               Mapper mapper = new Mapper(1);
               list = LineUtils.toList(new MappingSequence(filtered, mapper));
            }

            return list;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            EmpowerRatingScreen screen = (EmpowerRatingScreen)prompt;
            EmpowerRatingScreen.Companion companion = EmpowerRatingScreen.companion;

            for (Object item : screen.getStarViews()) {
               int next = index + 1;
               // Guards the int index against wrapping negative past Integer.MAX_VALUE items.
               if (index < 0) {
                  CollectionUtilsKt.throwIndexOverflow();
                  throw null;
               }

               StarView starView = (StarView)item;
               // One coroutine per star, each given its zero-based position, e.g. the third star
               // gets index 2.
               Analytics.launch(scope, null, new StarRatingUpdate(starView, index, null), 3);
               index = next;
            }

            return unit;
         }
         case 7: {
            FragmentActivity activity = (FeedbackActivity)prompt;
            ProEvent viewModel = (ProEvent)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            if (viewModel instanceof ButtonClickEvent) {
               ButtonSlot slot = ((ButtonClickEvent)viewModel).button;
               if (slot == ButtonSlot.PRIMARY) {
                  (new Handler(Looper.getMainLooper())).post(new CloseActivityRunnable(activity, 24));
               } else if (slot == ButtonSlot.SECONDARY) {
                  Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.quiz_container);
                  if (fragment instanceof QuizFragment) {
                     quizFragment = (QuizFragment)fragment;
                     result = quizFragment;
                  }

                  // result is non-null only when the container holds a QuizFragment, so
                  // quizFragment is set whenever this branch runs.
                  if (result != null) {
                     View focusView = quizFragment.getBinding().focusView;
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
            if (view instanceof ScrollView) {
               scrollView = (ScrollView)view;
               result = scrollView;
            }

            // Non-ScrollView targets are ignored; otherwise the scroll goes to the prompt view's
            // top, e.g. getTop() 240 gives smoothScrollTo(0, 240).
            if (result != null) {
               int top = ((View)prompt).getTop();
               scrollView.smoothScrollTo(0, top);
            }

            return unit;
         }
         case 9: {
            List deletedLines = (List)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            MutableStateFlow stateFlow = ((HistoryViewModel)prompt).state;

            // Retry until compareAndSet wins; the new ListState depends only on deletedLines, not
            // on the value read.
            while(true) {
               Object value = stateFlow.getValue();
               ListState receiver = (ListState)value;
               // The flag is false for an empty list, so clearing all lines is reported as no
               // deletions.
               boolean notEmpty = !((Collection)deletedLines).isEmpty();
               LinesUtils lines = new LinesUtils(deletedLines);
               if (stateFlow.compareAndSet(value, new ListState(notEmpty, lines))) {
                  return unit;
               }
            }
         }
         case 10: {
            SettingsKey obs1 = (SettingsKey)this.state;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            UnitCategory it = (UnitCategory)prompt;
            // Mask 6 is 0b110, so the second and third fields keep obs1's values and only the
            // first becomes the category ordinal.
            return SettingsKey.copy$default(obs1, it.ordinal(), null, null, 6);
         }
         case 11: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            UnitConverterController controller = ((UnitsViewModel)this.state).unitController;
            CalculatorButton button = (CalculatorButton)prompt;
            DisplayFormatter formatter = controller.formatter;
            // Throws NullPointerException on a null button before the engine is touched.
            button.getClass();
            CalculatorEngine engine = controller.pendingAction;
            engine.handleButton(button);
            // The last argument is false only for EQUALS; engine work runs once here, outside the
            // retry loop below.
            engine.evaluateExpression(controller.unitState.side, controller.createConverter(), button != CalculatorButton.EQUALS);
            MutableStateFlow uiState = controller.uiState;

            // Each retry rebuilds only the display texts from the engine state; category, keys,
            // flags and decimal symbol are carried over from the value read.
            while(true) {
               Object value = uiState.getValue();
               SelectorUiState it = (SelectorUiState)value;
               UnitDisplay top = it.topUnitState;
               int side = controller.unitState.side.ordinal();
               CharSequence topText;
               // Side 0 shows the formatted result tokens on top; side 1 shows the result display
               // string there instead.
               if (side != 0) {
                  if (side != 1) {
                     RatingDebugPreferenceListener.failNoWhenBranch();
                     return null;
                  }

                  topText = controller.formatDisplay(engine.state.result.display, controller.formatSettings);
               } else {
                  Iterable tokens = engine.state.result.tokens;
                  FormatSettings settings = controller.formatSettings;
                  topText = ((ExpressionFormatter)formatter).format(tokens, settings);
               }

               UnitDisplay newTop = new UnitDisplay(top.key, top.flag, topText);
               UnitDisplay bottom = it.bottomUnitState;
               side = controller.unitState.side.ordinal();
               CharSequence bottomText;
               // The bottom line is the mirror of the top: side 0 uses the intermediate display
               // string, side 1 the formatted intermediate tokens.
               if (side != 0) {
                  if (side != 1) {
                     RatingDebugPreferenceListener.failNoWhenBranch();
                     return null;
                  }

                  Iterable tokens = engine.state.intermediate.tokens;
                  FormatSettings settings = controller.formatSettings;
                  bottomText = ((ExpressionFormatter)formatter).format(tokens, settings);
               } else {
                  bottomText = controller.formatDisplay(engine.state.intermediate.display, controller.formatSettings);
               }

               UnitDisplay newBottom = new UnitDisplay(bottom.key, bottom.flag, bottomText);
               UnitCategory category = it.category;
               DecimalSymbol decimalSymbol = it.decimalSymbol;
               if (uiState.compareAndSet(value, new SelectorUiState(category, newTop, newBottom, decimalSymbol))) {
                  return unit;
               }
            }
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            MiscUtils.throwIfError(obj);
            ((View)this.state).draw((Canvas)prompt);
            return unit;
         }
      }
   }
}
