package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonValueConverter implements Repository2 {
    public final JsonModelFactory client;

    public JsonValueConverter(JsonModelFactory client) {
        this.client = client;
    }

    /**
     * Reads the flat keys "number", "label", "display" and "value". Any missing key throws
     * JSONException.
     */
    public static InputItem fromJson(JsonModelFactory.Builder builder) throws JSONException {
        JSONObject json = builder.build().json;
        boolean isNumber = json.getBoolean("number");
        String label = json.getString("label");
        String display = json.getString("display");
        String value = json.getString("value");
        if (isNumber) {
            // Only number items check the special values. "Undefined" and "Infinity" are tested
            // before the label, so they take precedence over any label.
            if ("Undefined".equals(value)) {
                return new UndefinedItem();
            }
            if ("Infinity".equals(value)) {
                return new InfinityItem();
            }
            // Label "scientific" keeps display and value as plain strings instead of going through
            // FunctionFactory.
            if (label.equals("scientific")) {
                return new ScientificItem(display, value);
            }
            return new NumericItem(FunctionFactory.create(label, display, value, true));
        }
        FunctionFactory function = FunctionFactory.create(label, display, value, false);
        // Compared by identity, so only the exact NEGATE instance becomes a NegateItem.
        if (function == MathFunctions.NEGATE) {
            return new NegateItem();
        }
        return new MathItem(function);
    }

    public final JsonModelFactory.Builder toJson(InputItem item) throws JSONException {
        JsonModelFactory client = this.client;
        BillingJsonStore.JsonItem builder = client.createBuilder();
        // Non-function items are stored as their text under "input". Function items nest their
        // four fields in an object under "raw".
        if (!(item instanceof FunctionItem)) {
            builder.put("input", item.getText());
            return builder;
        }
        FunctionFactory function = ((FunctionItem) item).getFunction();
        BillingJsonStore.JsonItem functionBuilder = client.createBuilder();
        JSONObject functionJson = functionBuilder.json;
        functionBuilder.put("display", function.display);
        functionBuilder.put("value", function.value);
        functionBuilder.put("label", function.label);
        functionJson.put("number", function.number);
        builder.json.put("raw", functionJson);
        return builder;
    }
}
