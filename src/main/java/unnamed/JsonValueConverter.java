/*
 * toJsonString turns each item into an object holding either an "input" string, for items that are
 * not FunctionItem, or a "raw" object with the function's display, value, label and number.
 * parseInputs reverses this: it builds a TextInput from "input" and sends "raw" through fromJson.
 * fromJson maps the number values Undefined and Infinity, the scientific label and the negate
 * function to their own item types. Both list methods catch every exception and print it, then
 * return an empty list or an empty string, so one bad entry loses the whole expression.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes the items of an expression as JSON, as the saved state keeps them, and reads them back. */
public class JsonValueConverter {

    static {
        // The functions are known before any saved one is read back.
        MathFunctions.PLUS.getClass();
    }

    public static InputItem fromJson(JSONObject json) throws JSONException {
        boolean isNumber = json.getBoolean("number");
        String label = json.getString("label");
        String display = json.getString("display");
        String value = json.getString("value");
        // The special values are checked before the label, so a number whose value is "Infinity"
        // becomes an InfinityItem whatever its label.
        if (isNumber) {
            if ("Undefined".equals(value)) {
                return new UndefinedItem();
            }
            if ("Infinity".equals(value)) {
                return new InfinityItem();
            }
            if (label.equals("scientific")) {
                return new ScientificItem(display, value);
            }
            // The last argument marks the entry as a number; non-numbers pass false below.
            return new NumericItem(FunctionFactory.create(label, display, value, true));
        }
        FunctionFactory function = FunctionFactory.create(label, display, value, false);
        // Compared by identity with the shared NEGATE constant: only that exact instance yields a
        // NegateItem, and any other function yields a MathItem.
        if (function == MathFunctions.NEGATE) {
            return new NegateItem();
        }
        return new MathItem(function);
    }

    public static JSONObject toJson(InputItem item) throws JSONException {
        JSONObject builder = new JSONObject();
        // Non-function items keep only their text and are read back as TextInput, not as their own
        // type.
        if (!(item instanceof FunctionItem)) {
            builder.put("input", item.getText());
            return builder;
        }
        FunctionFactory function = ((FunctionItem) item).getFunction();
        JSONObject functionJson = new JSONObject();
        functionJson.put("display", function.display);
        functionJson.put("value", function.value);
        functionJson.put("label", function.label);
        functionJson.put("number", function.number);
        builder.put("raw", functionJson);
        return builder;
    }

    public static ArrayList<InputItem> parseInputs(String json) {
        ArrayList<InputItem> arrayList = new ArrayList<>();
        // A failure anywhere also discards the entries already parsed.
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jSONObject = array.getJSONObject(i);
                if (jSONObject.has("raw")) {
                    arrayList.add(fromJson(jSONObject.getJSONObject("raw")));
                } else {
                    String string = jSONObject.getString("input");
                    arrayList.add(new TextInput(string));
                }
            }
            return arrayList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static String toJsonString(Iterable<InputItem> iterable) {
        try {
            JSONArray array = new JSONArray();
            Iterator<InputItem> it = iterable.iterator();
            while (it.hasNext()) {
                array.put(toJson(it.next()));
            }
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
