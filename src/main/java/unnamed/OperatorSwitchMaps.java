/*
 * The static initializer fills tables, each sized to its enum's values(), that map a constant's
 * ordinal to a case number starting at 1; slots left at 0 match no case. The published table sends
 * Subtract to case 1 and Add to case 2.
 */
package unnamed;

// Ordinal lookup tables used by switch statements over the operation enums
public abstract class OperatorSwitchMaps {

    /**
     * Holds the table indexed by ArithmeticOperation.ordinal().
     */
    public static final int[] $SwitchMap$unnamed$OperationType;

    static {
        // Fixed slots 0 to 4 receive cases 1 to 5, so OperationType must have at least five
        // constants for these stores to stay in bounds.
        int[] operationTypeMap = new int[OperationType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one constant leaves the other
        // entries filled.
        try {
            operationTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OperationTypeCompanion companion = OperationType.Companion;
            operationTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OperationTypeCompanion companion = OperationType.Companion;
            operationTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OperationTypeCompanion companion = OperationType.Companion;
            operationTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OperationTypeCompanion companion = OperationType.Companion;
            operationTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] operationMap = new int[ArithmeticOperation.values().length];
        try {
            // Indexing by ordinal() keeps the mapping correct even if the constants are reordered.
            operationMap[ArithmeticOperation.Subtract.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationMap[ArithmeticOperation.Add.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OperationType = operationMap;
        int[] commandMap = new int[ArithmeticCommand.values().length];
        try {
            commandMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ArithmeticCommand add = ArithmeticCommand.Add;
            commandMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
