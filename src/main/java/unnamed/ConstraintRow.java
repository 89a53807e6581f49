/*
 * Holds one row of a linear system for a solver: a constant, an optional basic variable in
 * constantTerm, and a table of coefficients for the other variables. The create methods and
 * addError fill the row. pivot makes a chosen variable basic by dividing the row through by its
 * coefficient. updateFromSolution and updateFromRow substitute a solved variable or another row
 * into this one; when no terms remain, they mark the row done and set the system's flag a.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintRow {
    public final ArrayList variables = new ArrayList();
    public float constant = 0.0f;
    public ns3 constantTerm = null;
    public boolean isDone = false;
    public VariableTable system;

    public ConstraintRow() {
    }

    public ConstraintRow(BufferPair bufferPair) {
        this.system = new VariableTable(this, bufferPair);
    }

    /**
     * Adds two variables fetched from the system with n and the tags "ep" and "em": the first with
     * coefficient +1, the second with -1.
     */
    public final void addError(n92 linearSystem, int n) {
        ns3 errorPlus = linearSystem.j(n, "ep");
        this.system.add(errorPlus, 1.0f);
        this.system.add(linearSystem.j(n, "em"), -1.0f);
    }

    /**
     * Stores |n| as the constant, and a negative n flips every coefficient. Example: n = 5 gives
     * constant 5 and coefficients -1, +1, +1; n = -5 gives constant 5 and +1, -1, -1. With n = 0
     * the existing constant is left unchanged.
     */
    public final void createRowLowerOrEqual(ns3 solverVariable, ns3 solverVariable2, ns3 solverVariable3, int n) {
        int n2 = 0;
        if (n != 0) {
            if (n < 0) {
                n = -1 * n;
                n2 = 1;
            }
            this.constant = n;
        }
        if (n2 == 0) {
            this.system.add(solverVariable, -1.0f);
            this.system.add(solverVariable2, 1.0f);
            this.system.add(solverVariable3, 1.0f);
            return;
        }
        this.system.add(solverVariable, 1.0f);
        this.system.add(solverVariable2, -1.0f);
        this.system.add(solverVariable3, -1.0f);
    }

    /**
     * Uses the same sign handling as createRowLowerOrEqual, but the third variable takes the
     * opposite sign: -1 for non-negative n, and +1 after a flip.
     */
    public final void createRowGreaterOrEqual(ns3 solverVariable, ns3 solverVariable2, ns3 solverVariable3, int n) {
        int n2 = 0;
        if (n != 0) {
            if (n < 0) {
                n = -1 * n;
                n2 = 1;
            }
            this.constant = n;
        }
        if (n2 == 0) {
            this.system.add(solverVariable, -1.0f);
            this.system.add(solverVariable2, 1.0f);
            this.system.add(solverVariable3, -1.0f);
            return;
        }
        this.system.add(solverVariable, 1.0f);
        this.system.add(solverVariable2, -1.0f);
        this.system.add(solverVariable3, 1.0f);
    }

    // Picks the slack or error variable with the most negative coefficient
    public final ns3 findPivotCandidate(boolean[] avoid, ns3 exclude) {
        // Returns null when no slack or error variable has a negative coefficient, because
        // minValue starts at zero. Variables marked in avoid at their index c, and the exclude
        // variable, are skipped.
        VariableTable variableTable = this.system;
        int size = variableTable.size();
        ns3 candidate = null;
        float minValue = 0.0f;
        for (int i = 0; i < size; i++) {
            float value = variableTable.valueAt(i);
            if (value < 0.0f) {
                ns3 variable = variableTable.variableAt(i);
                if ((avoid == null || !avoid[variable.c]) && variable != exclude) {
                    SolverType type = variable.j;
                    if ((type == SolverType.SLACK || type == SolverType.ERROR) && value < minValue) {
                        minValue = value;
                        candidate = variable;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * A previous basic variable goes back into the table with coefficient -1, and its d is reset
     * to -1. The new variable's coefficient is then removed and negated to give f, and the
     * constant and every remaining coefficient are divided by f. Example: coefficient -2 gives f =
     * 2, so constant 6 becomes 3. When f is 1, nothing is divided.
     */
    public final void pivot(ns3 solverVariable) {
        ns3 solverVariable2 = this.constantTerm;
        if (solverVariable2 != null) {
            this.system.add(solverVariable2, -1.0f);
            this.constantTerm.d = -1;
            this.constantTerm = null;
        }
        float f = this.system.removeVariable(solverVariable, true) * -1.0f;
        this.constantTerm = solverVariable;
        if (f == 1.0f) {
            return;
        }
        this.constant /= f;
        VariableTable variableTable = this.system;
        int n = variableTable.head;
        int n2 = 0;
        // Walks the table's linked slots from head through next, taking at most count steps.
        while (n != -1 && n2 < variableTable.count) {
            float[] arrf = variableTable.values;
            arrf[n] = arrf[n] / f;
            n = variableTable.next[n];
            ++n2;
        }
    }

    public ns3 pickPivot(boolean[] arrbl) {
        return this.findPivotCandidate(arrbl, null);
    }

    public boolean isEmpty() {
        if (this.constantTerm == null && this.constant == 0.0f && this.system.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Acts only on a variable whose g flag is set. Its coefficient times its f is added to the
     * constant, its term is removed, and with bl the variable is told through b(this).
     */
    public final void updateFromSolution(n92 linearSystem, ns3 solverVariable, boolean bl) {
        if (solverVariable.g) {
            float f = this.system.getVariableValue(solverVariable);
            this.constant = solverVariable.f * f + this.constant;
            this.system.removeVariable(solverVariable, bl);
            if (bl) {
                solverVariable.b(this);
            }
            if (this.system.size() == 0) {
                this.isDone = true;
                linearSystem.a = true;
            }
        }
    }

    /**
     * Substitutes another row for that row's basic variable. The coefficient f of row.constantTerm
     * is removed here, each of row's terms is added scaled by f, and row.constant × f is added to
     * the constant. Example: coefficient 2 and row x = 3 + y add 6 to the constant and 2 y to the
     * terms. The done flag is set only if this row has a basic variable.
     */
    public void updateFromRow(n92 linearSystem, ConstraintRow row, boolean bl) {
        VariableTable system = this.system;
        system.getClass();
        float f = system.getVariableValue(row.constantTerm);
        system.removeVariable(row.constantTerm, bl);
        VariableTable variableTable = row.system;
        int n = variableTable.size();
        for (int i = 0; i < n; ++i) {
            ns3 solverVariable2 = variableTable.variableAt(i);
            system.addVariable(solverVariable2, variableTable.getVariableValue(solverVariable2) * f, bl);
        }
        this.constant = row.constant * f + this.constant;
        if (bl) {
            row.constantTerm.b(this);
        }
        if (this.constantTerm != null && system.size() == 0) {
            this.isDone = true;
            linearSystem.a = true;
        }
    }

    /**
     * Prints "basic = constant ± terms". A missing basic variable prints as 0, zero coefficients
     * and factors of 1 are left out, and "0.0" is written when nothing follows the equals sign.
     * Example: basic x, constant 0, terms -1 y and 2 z print "x = - y + 2.0 z".
     */
    @Override
    public String toString() {
        String s = (this.constantTerm == null ? "0" : "" + this.constantTerm).concat(" = ");
        boolean hasTerms = false;
        if (this.constant != 0.0f) {
            s = new StringBuilder(s).append(this.constant).toString();
            hasTerms = true;
        }
        VariableTable variableTable = this.system;
        int n = variableTable.size();
        for (int i = 0; i < n; ++i) {
            ns3 solverVariable = variableTable.variableAt(i);
            if (solverVariable == null) continue;
            float f = variableTable.valueAt(i);
            if (f == 0.0f) continue;
            String string = solverVariable.toString();
            if (!hasTerms) {
                if (f < 0.0f) {
                    s = s.concat("- ");
                    f *= -1.0f;
                }
            } else if (f > 0.0f) {
                s = s.concat(" + ");
            } else {
                s = s.concat(" - ");
                f *= -1.0f;
            }
            if (f == 1.0f) {
                s = s.concat(string);
            } else {
                s = new StringBuilder(s).append(f).append(" ").append(string).toString();
            }
            hasTerms = true;
        }
        if (!hasTerms) {
            return s.concat("0.0");
        }
        return s;
    }
}
