// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a ModuleBody, named by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public ModuleBody module;
    public int selector;
    public Object name;

    /** numArgs is not kept: the module's matchN decides which argument counts a selector takes. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Matches the call for args.length, then applies it through what the match stored in the context. */
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = new CallContext();
        Object[] a = java.util.Arrays.copyOf(args, 4);
        int code = args.length == 0 ? module.match0(this, ctx)
                : args.length == 1 ? module.match1(this, a[0], ctx)
                : args.length == 2 ? module.match2(this, a[0], a[1], ctx)
                : args.length == 3 ? module.match3(this, a[0], a[1], a[2], ctx)
                : args.length == 4 ? module.match4(this, a[0], a[1], a[2], a[3], ctx) : ModuleBody.NO_MATCH;
        if (code != 0) {
            // The low bits of a no-match code give the 1-based position of the wrong argument, 0 for a wrong count.
            int position = code & 0xFFFF;
            throw new WrongType(null, name == null ? "#" + selector : name.toString(), position,
                    position == 0 ? args.length + " arguments" : a[position - 1]);
        }
        switch (ctx.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, ctx.value1);
            case 2: return module.apply2(this, ctx.value1, ctx.value2);
            case 3: return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
            default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }
}
