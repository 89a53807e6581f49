package unnamed;

import android.view.View;

import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenLanviTecActivity;
import com.zenrolio.foundation.advertising.lanvitec.appopen.AppOpenRemoteLanviTecActivity;
import com.inmobi.media.E6;
import com.inmobi.media.Ej;
import com.inmobi.media.Fh;
import com.inmobi.media.Ll;
import com.inmobi.media.Mj;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

/**
 * One Function1 whose behaviour is selected by kind. Each case casts its argument to a specific
 * type, so a mismatched argument throws ClassCastException. Any kind not listed goes to the
 * default branch.
 */
public final class DispatchFunction implements Function1 {
  public final int kind;

  /**
   * The argument is ignored; this constructor always selects kind 9.
   */
  public DispatchFunction(com.zenrolio.calculator.resources.decimal.settings.SettingsFragment.ColorDividerDecoration colorDividerDecoration) {
    kind = 9;
  }

  public DispatchFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object object) {
    try {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
        case 0:
          {
            String obj = (String) object;
            // Locale.ROOT keeps lowercasing independent of the device locale, for example the
            // Turkish dotless i.
            String lowerCase = obj.toLowerCase(Locale.ROOT);
            return BlankChecks.trim(lowerCase).toString();
          }
        case 1:
          {
            Map.Entry entry = (Map.Entry) object;
            String str = (String) entry.getValue();
            // A null value maps to an empty string instead of failing.
            return str != null ? AbLogFormatter.toSnakeCase(str) : "";
          }
        case 2:
          {
            String obj = (String) object;
            char firstChar = StringIndenter.firstChar(obj);
            Locale locale = Locale.ROOT;
            String string = String.valueOf(firstChar);
            // Only the first character is returned, uppercased with Locale.ROOT; for example,
            // "apple" gives "A".
            String upperCase = string.toUpperCase(locale);
            return upperCase;
          }
        case 3:
          DynamicModuleManager.Companion companion = DynamicModuleManager.Companion;
          return unit;
        case 4:
          return AppOpenLanviTecActivity.handleResult((LanviTecResult) object);
        case 5:
          return AppOpenRemoteLanviTecActivity.discardResult((LanviTecResult) object);
        case 6:
          Job job = (Job) object;
          int mode = ((JobRunner.Config) null).mode;
          return job.getResult();
        case 7:
          Job job2 = (Job) object;
          int mode2 = ((JobRunner.Config) null).mode;
          return job2.getOutcome();
        case 8:
          Job job3 = (Job) object;
          int mode3 = ((JobRunner.Config) null).mode;
          job3.execute();
          return unit;
        case 9:
          View view = (View) object;
          // True when the view has no widget_frame child.
          return Boolean.valueOf(view.findViewById(android.R.id.widget_frame) == null);
        case 10:
          DecimalValue3 decimalValue32 = (DecimalValue3) object;
          // Squares the value.
          return decimalValue32.multiply(decimalValue32);
        case 11:
          DecimalValue3 decimalValue33 = (DecimalValue3) object;
          return CalculatorViewModel.PI;
        case 12:
          DecimalValue3 decimalValue34 = (DecimalValue3) object;
          return unit;
        case 13:
          DecimalValue3 decimalValue35 = (DecimalValue3) object;
          DecimalValue3.COMPANION.getClass();
          DecimalValue3 decimalValue36 = DecimalValue3.ZERO;
          // A negative input throws. Zero returns ZERO directly, which keeps the Newton step below
          // from dividing by zero.
          if (decimalValue35.compareValue(decimalValue36) < 0) {
            throw new ArithmeticException("Square Root of negative number");
          }
          if (decimalValue35.compareValue(decimalValue36) != 0) {
            // One Newton step refines the double-precision square root.
            DecimalValue3 decimalValue37 = new DecimalValue3(Math.sqrt(decimalValue35.value.doubleValue()));
            // x = a + (n - a*a) / (2a). For example, n = 2 and a = 1.5 give 1.5 + (-0.25)/3, about
            // 1.41667.
            decimalValue36 = decimalValue37.add(decimalValue35.subtract(decimalValue37.multiply(decimalValue37)).divide(decimalValue37.multiply(new DecimalValue3(2.0))));
          }
          return decimalValue36;
        case 14:
          DecimalValue3 decimalValue38 = (DecimalValue3) object;
          DecimalValue3.COMPANION.getClass();
          // Reciprocal of the argument, 1 / x.
          return new DecimalValue3(1.0).divide(decimalValue38);
        case 15:
          return E6.a(((Integer) object).intValue());
        case 16:
          return Ej.a((JSONObject) object);
        case 17:
          return Ej.c((Mj) object);
        case 18:
          return Ej.b((Mj) object);
        case 19:
          return Ej.a((Mj) object);
        case 20:
          LogParam logParam = (LogParam) object;
          // Formats as "key: value".
          return logParam.key + ": " + logParam.value;
        case 21:
          String obj2 = (String) object;
          Defaults.Companion companion2 = Defaults.Companion;
          return BlankChecks.trim(obj2).toString();
        case 22:
          PropertyReference1Impl delegatedProperty = (PropertyReference1Impl) object;
          PropertyReference1Impl[] delegatedProperties = IssueSettings.propertyDelegates;
          return "wasIssueSelected";
        case 23:
          return Fh.a((String) object);
        case 24:
          return 200L;
        case 25:
          WorkState workState = (WorkState) object;
          DatabaseDispatchers.Scope scope = DatabaseDispatchers.SCOPE;
          // The statement is closed in finally even if step throws.
          SupportStatement statement = workState.prepare("DELETE FROM history");
          try {
            statement.step();
            return unit;
          } finally {
            statement.close();
          }
        case 26:
          WorkState workState2 = (WorkState) object;
          DatabaseDispatchers.Scope scope2 = DatabaseDispatchers.SCOPE;
          // Rows come newest first. Column indexes are resolved once, before the loop reads rows.
          SupportStatement statement2 = workState2.prepare("SELECT * FROM history ORDER BY timestamp DESC");
          try {
            int idColumn = CursorUtil.columnIndexOf(statement2, "id");
            int expressionColumn = CursorUtil.columnIndexOf(statement2, "expression");
            int resultColumn = CursorUtil.columnIndexOf(statement2, "result");
            int timestampColumn = CursorUtil.columnIndexOf(statement2, "timestamp");
            ArrayList arrayList = new ArrayList();
            while (statement2.step()) {
              arrayList.add(new EntryRecord(statement2.getLong(idColumn), statement2.getText(expressionColumn), statement2.getText(resultColumn), statement2.getLong(timestampColumn)));
            }
            return arrayList;
          } finally {
            statement2.close();
          }
        case 27:
          JsonSchemaBuilder jsonSchemaBuilder = (JsonSchemaBuilder) object;
          // Registers the five JSON element kinds in this fixed order.
          JsonSchemaBuilder.element(jsonSchemaBuilder, "JsonPrimitive", new ClassDescriptorBuilder(new ElementFactory(25)));
          JsonSchemaBuilder.element(jsonSchemaBuilder, "JsonNull", new ClassDescriptorBuilder(new ElementFactory(26)));
          JsonSchemaBuilder.element(jsonSchemaBuilder, "JsonLiteral", new ClassDescriptorBuilder(new ElementFactory(27)));
          JsonSchemaBuilder.element(jsonSchemaBuilder, "JsonObject", new ClassDescriptorBuilder(new ElementFactory(28)));
          JsonSchemaBuilder.element(jsonSchemaBuilder, "JsonArray", new ClassDescriptorBuilder(new ElementFactory(29)));
          return unit;
        case 28:
          Map.Entry entry2 = (Map.Entry) object;
          JsonCodec.Companion companion3 = JsonCodec.Companion;
          String str2 = (String) entry2.getKey();
          SettingSerializable settingSerializable = (SettingSerializable) entry2.getValue();
          StringBuilder sb = new StringBuilder();
          // The key is written through JsonEscapes.appendQuoted. The value is appended using its
          // toString form.
          JsonEscapes.appendQuoted(str2, sb);
          sb.append(':');
          sb.append(settingSerializable);
          return sb.toString();
        default:
          return Ll.a((Pair) object);
      }
    } catch (Throwable undeclared) {
      // Checked exceptions escape unwrapped.
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
