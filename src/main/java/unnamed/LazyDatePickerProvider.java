/*
 * Function object whose index picks one of four actions on a DateDiffFragment. Index 0 and 1 show
 * the fragment's start or end picker through its child fragment manager and return be4.a. Index 2
 * and any other index build a picker through DatePickers.create from the start or end date. Start
 * actions all use the tag "fragment.tag.date_picker_start" and end actions use
 * "fragment.tag.date_picker_end".
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class LazyDatePickerProvider implements gl1 {
   public final int index;
   public final DateDiffFragment name;

   public LazyDatePickerProvider(final DateDiffFragment fragment, final int index) {
      this.index = index;
      this.name = fragment;
   }

   @Override
   public final Object invoke() {
      // Any index other than 0, 1 or 2, such as 3 or 9, builds the end-date picker.
      switch (this.index) {
         case 0:
            return invoke$lambda$1$lambda$0(this.name);
         case 1:
            return invoke$lambda$3$lambda$2(this.name);
         case 2:
            return invoke$lambda$4(this.name);
         default:
            return invoke$lambda$5(this.name);
      }
   }

   private static final be4 invoke$lambda$1$lambda$0(DateDiffFragment fragment) {
      u52[] properties = DateDiffFragment.delegatedProperties;
      MaterialDatePicker picker = (MaterialDatePicker)fragment.startPicker.getValue();
      FragmentManager fragmentManager = fragment.getChildFragmentManager();
      // getClass() null-checks the child fragment manager before it is used to show the picker.
      fragmentManager.getClass();
      DatePickers.show(picker, fragmentManager, "fragment.tag.date_picker_start");
      return be4.a;
   }

   private static final be4 invoke$lambda$3$lambda$2(DateDiffFragment fragment) {
      u52[] properties = DateDiffFragment.delegatedProperties;
      MaterialDatePicker picker = (MaterialDatePicker)fragment.endPicker.getValue();
      FragmentManager fragmentManager = fragment.getChildFragmentManager();
      fragmentManager.getClass();
      DatePickers.show(picker, fragmentManager, "fragment.tag.date_picker_end");
      return be4.a;
   }

   private static final Object invoke$lambda$4(DateDiffFragment fragment) {
      u52[] properties = DateDiffFragment.delegatedProperties;
      return DatePickers.create(fragment, "fragment.tag.date_picker_start", fragment.getStartDate().getTime());
   }

   private static final Object invoke$lambda$5(DateDiffFragment fragment) {
      u52[] properties = DateDiffFragment.delegatedProperties;
      return DatePickers.create(fragment, "fragment.tag.date_picker_end", fragment.getEndDate().getTime());
   }
}
