// Stand-in for the Arity expression library (org.javia.arity), which no registry here serves: a
// function of one variable defined as "name(x)=body".
package org.javia.arity;

public class FunctionAndName {
    public final String name;
    final String parameter;
    final String body;

    FunctionAndName(String name, String parameter, String body) {
        this.name = name;
        this.parameter = parameter;
        this.body = body;
    }
}
