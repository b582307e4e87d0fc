// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (not served by any registry): a procedure of a
// compiled module, named by its selector there; numArgs packs max<<12 | min (-4096: any count).
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;

    /**
     * This stub ignores numArgs, unlike Kawa's ModuleMethod, which keeps it to check argument
     * counts.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        return module.applyN(this, args);
    }

    @Override
    public String toString() {
        return "#<procedure " + (name == null ? "" : name) + ">";
    }
}
