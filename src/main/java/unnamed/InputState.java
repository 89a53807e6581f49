/*
 * Immutable value pairing an intermediate-calculation flag with top and bottom input values.
 * equals, hashCode and toString are all based on these three fields.
 */
package unnamed;

public final class InputState
{

    public final boolean intermediateCalculation;
    public final InputValue top;
    public final InputValue bottom;

    public InputState(boolean flag, InputValue inputvalue, InputValue inputvalue1)
    {
        intermediateCalculation = flag;
        top = inputvalue;
        bottom = inputvalue1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identity shortcut; for other objects, a non-InputState argument returns false.
        if (this != obj)
        {
            if (obj instanceof InputState)
            {
                obj = (InputState)obj;
                boolean flag;
                // The flag and top are compared first, and bottom is checked only when both match.
                // This object's top and bottom must be non-null, since equals is called on them.
                if (intermediateCalculation == ((InputState) (obj)).intermediateCalculation && top.equals(((InputState) (obj)).top))
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
                if (flag && bottom.equals(((InputState) (obj)).bottom))
                {
                    return ((boolean) (true));
                }
            }
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        int i = Boolean.hashCode(intermediateCalculation);
        // Combines the hashes as (flagHash*31 + topHash)*31 + bottomHash. For example, a true flag
        // (hash 1231) with topHash 1 and bottomHash 2 gives (38161+1)*31+2 = 1183024.
        return bottom.hashCode() + ((i * 31 + top.hashCode()) * 31);
    }

    @Override
    public final String toString()
    {
        // Output looks like InputState(intermediateCalculation=true, top=..., bottom=...), using
        // each value's own toString.
        boolean flag = intermediateCalculation;
        InputValue inputvalue = top;
        InputValue inputvalue1 = bottom;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("InputState(intermediateCalculation=");
        stringbuilder.append(flag);
        stringbuilder.append(", top=");
        stringbuilder.append(inputvalue);
        stringbuilder.append(", bottom=");
        stringbuilder.append(inputvalue1);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

}
