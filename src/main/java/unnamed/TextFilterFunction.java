/*
 * Function1 whose behaviour depends on kind. Kind 0 tests a currency entry against a search
 * string. Any other kind merges a text value with the stored argument.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class TextFilterFunction implements Function1 {
    public final int kind;
    public final String argument;

    public TextFilterFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        int kind = this.kind;
        String argument = this.argument;
        switch (kind) {
            case 0:
                TextFilterCurrencies textFilterCurrencies = (TextFilterCurrencies) obj;
                // Matches when BlankChecks.contains finds the argument in either the currency code
                // or the name, passing true as its third argument.
                if (BlankChecks.contains(textFilterCurrencies.currency.code, argument, true) || BlankChecks.contains(textFilterCurrencies.name, argument, true)) {
                    matches = true;
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            default:
                String text = (String) obj;
                // With argument "ab", blank text "  " is at least as long and is returned.
                // Non-blank text "c" returns "abc". Shorter blank text returns the argument
                // unchanged.
                if (StringsKt.isBlank(text)) {
                    if (text.length() >= argument.length()) {
                        argument = text;
                    }
                } else {
                    argument = new StringBuilder(argument).append(text).toString();
                }
                return argument;
        }
    }
}
