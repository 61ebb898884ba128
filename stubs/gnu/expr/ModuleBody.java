// Stand-in for Kawa's gnu.expr.ModuleBody (no registry serves Kawa 1.x/2.x): a module's procedure
// table, matched and applied by argument count. A selector that no subclass takes does not match.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** The no-match code for a call with the wrong number of arguments. */
    public static final int NO_MATCH = -786432;

    public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }
    public int match1(ModuleMethod proc, Object a, CallContext ctx) { return NO_MATCH; }
    public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) { return NO_MATCH; }
    public int match3(ModuleMethod proc, Object a, Object b, Object c, CallContext ctx) { return NO_MATCH; }
    public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) { return NO_MATCH; }

    public Object apply0(ModuleMethod proc) throws Throwable { throw unapplied(proc); }
    public Object apply1(ModuleMethod proc, Object a) throws Throwable { throw unapplied(proc); }
    public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable { throw unapplied(proc); }
    public Object apply3(ModuleMethod proc, Object a, Object b, Object c) throws Throwable { throw unapplied(proc); }
    public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) throws Throwable { throw unapplied(proc); }

    static RuntimeException unapplied(ModuleMethod proc) {
        return new UnsupportedOperationException("selector " + proc.selector + " has no body for this argument count");
    }
}
