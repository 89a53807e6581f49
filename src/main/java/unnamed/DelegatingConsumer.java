/*
 * One Function1 class stands in for many small callbacks: kind picks the behaviour, and payload is
 * the captured object, which is cast to the type that kind expects. Kinds 0 to 8, 10 and 11 act on
 * the payload and return Unit. Kind 9, kinds 12 to 22 and every other value pass the payload and
 * the argument to a static helper and return that helper's result. The kind and the payload type
 * must be paired correctly at construction, or the cast fails with ClassCastException when the
 * callback is invoked.
 */
package unnamed;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.survey.SurveyActivity;
import com.zenrolio.foundation.android.userinteraction.survey.databinding.ActivitySurveyBinding;
import com.zenrolio.foundation.android.userinteraction.themes.ThemeSelectionFragment;
import com.inmobi.media.B6;
import com.inmobi.media.Ej;
import com.inmobi.media.Hg;
import com.inmobi.media.Of;
import com.inmobi.media.U7;
import com.inmobi.media.X;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements Function1 {
	public final int kind;
	public final Object payload;

	public DelegatingConsumer(final Object payload, final int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke(final Object o) {
		// Kind and payload are fixed at construction, so each instance always takes the same
		// branch.
		final int kind = this.kind;
		final Unit instance = Unit.INSTANCE;
		final Object payload = this.payload;
		switch (kind) {
			case 0: {
				((SubscriptionChoiceState) payload).selectedIndex = (Integer) o;
				return instance;
			}
			case 1: {
				((SurveyActivity) payload).finish();
				return instance;
			}
			// XOR with true negates isEmpty, so sending is enabled only while the list has
			// entries.
			case 2: {
				((ActivitySurveyBinding) payload).sendButton.setEnabled(((List) o).isEmpty() ^ true);
				return instance;
			}
			case 3: {
				((ArrayList) payload).add((String) o);
				return instance;
			}
			case 4: {
				((ThemeSelectionFragment) payload).applyProgress(((Float) o).floatValue());
				return instance;
			}
			case 5: {
				((ViewTranslationAnimator) payload).offset = (Float) o;
				return instance;
			}
			case 6: {
				((StateHolder3) payload).value = (Float) o;
				return instance;
			}
			case 7: {
				((ExceptionHolder) payload).value = (CallbackResult) o;
				return instance;
			}
			case 8: {
				// The argument here is the builder, and the payload supplies the three part
				// serializers.
				final DescriptorBuilder $receiver = (DescriptorBuilder) o;
				final TriplePartsSerializer serializer = (TriplePartsSerializer) payload;
				// getClass() null-checks the builder before elements are added.
				$receiver.getClass();
				// Elements are declared in the order first, second, third, and each takes the
				// descriptor of its matching serializer.
				DescriptorBuilder.element($receiver, "first", serializer.firstSerializer.getDescriptor());
				DescriptorBuilder.element($receiver, "second", serializer.secondSerializer.getDescriptor());
				DescriptorBuilder.element($receiver, "third", serializer.thirdSerializer.getDescriptor());
				return instance;
			}
			case 9: {
				// Returns the helper's result rather than Unit.
				return U7.a((Hg) payload, (Ej) o);
			}
			case 10: {
				((VatFragment) payload).calculate3();
				return instance;
			}
			case 11: {
				final View view = (InsetsHelper.InsetsView) payload;
				// Adds to the current top padding instead of replacing it: padding 8 with an
				// argument of 24 gives 32, and calling again with 24 gives 56.
				final int top = view.getPaddingTop() + (Integer) o;
				view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
				return instance;
			}
			case 12: {
				// Cases 12 to 22 forward the payload and the argument unchanged and return
				// whatever the helper returns.
				return com.inmobi.media.a0.a((com.inmobi.media.a0) payload, (X) o);
			}
			case 13: {
				return com.inmobi.media.df.a((com.inmobi.media.uf) payload, (Short) o);
			}
			case 14: {
				return com.inmobi.media.hc.a((com.inmobi.media.ic) payload, (X) o);
			}
			case 15: {
				return com.inmobi.media.hg.a((com.inmobi.media.hg) payload, (Throwable) o);
			}
			case 16: {
				return com.inmobi.media.ib.a((com.inmobi.media.ib) payload, (B6) o);
			}
			case 17: {
				return com.inmobi.media.r6.a((com.inmobi.media.r6) payload, (JSONObject) o);
			}
			case 18: {
				return com.inmobi.media.rm.a((com.inmobi.media.rm) payload, (com.inmobi.media.f3) o);
			}
			case 19: {
				return com.inmobi.media.t2.a((com.inmobi.media.t2) payload, (B6) o);
			}
			case 20: {
				return com.inmobi.media.ub.a((com.inmobi.media.ub) payload, (Of) o);
			}
			case 21: {
				return com.inmobi.media.v6.a((com.inmobi.media.v6) payload, (String) o);
			}
			case 22: {
				return com.inmobi.media.w6.a((com.inmobi.media.w6) payload, (JSONObject) o);
			}
			// Reached by any kind outside 0 to 22, including negative ones; the payload must be an
			// int array here.
			default: {
				return com.inmobi.media.xd.a((int[]) payload, (com.inmobi.media.f3) o);
			}
		}
	}
}
