package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The history's stored number texts: an error is written as "Error" and read back as an error. */
public class ValueParserTest {
    @Test
    public void anErrorComesBackAsAnError() {
        NumberText stored = ValueParser.parseValue("Error");
        assertTrue(stored.isInvalid());
        assertEquals("Error", ValueParser.formatValue(stored));
        assertEquals("Error", ValueParser.formatValue(ValueParser.parseValue(ValueParser.formatValue(DecimalNumber.ONE_NUMBER))));
    }
}
