// Stand-in for Kawa's gnu.mapping.Symbol: a name interned so that equal names are the same symbol.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public final class Symbol {
    static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();
    final String name;

    Symbol(String name) { this.name = name; }

    public static Symbol valueOf(String name) { return table.computeIfAbsent(name, Symbol::new); }

    @Override public String toString() { return name; }
}
