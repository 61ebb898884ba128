// Stand-in for Kawa's gnu.mapping.CallContext: the arguments that a match stored for the apply that follows.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1, value2, value3, value4;
    public ModuleMethod proc;
    /** The argument count of the matched call, which picks applyN. */
    public int pc;
}
