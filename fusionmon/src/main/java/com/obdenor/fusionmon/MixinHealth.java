package com.obdenor.fusionmon;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Handle;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

/** Comprueba que cada inyector de Fusionmon haya quedado enganchado en su clase.
 *  Los inyectores se llaman fusionmon$...: si alguno no esta referenciado desde
 *  otro metodo de la clase destino, no se ha inyectado. */
public final class MixinHealth {

    private record Applied(String mixin, ClassNode target, List<String> handlers) {
    }

    /**
     * This keeps the target ClassNodes alive until check() clears the list.
     */
    private static final List<Applied> PENDING = new ArrayList<>();

    private MixinHealth() {
    }

    /** Llamado por el plugin de Mixin por cada mixin aplicado. */
    static synchronized void applied(String mixin, ClassNode target, List<String> handlers) {
        // Mixins with no registered handlers are never recorded, so they are neither counted nor
        // warned about.
        if (!handlers.isEmpty()) {
            PENDING.add(new Applied(mixin, target, handlers));
        }
    }

    /** Avisa de cada inyector que no ha terminado dentro de su clase. Se llama
     *  cuando el servidor ha arrancado. */
    public static synchronized void check() {
        if (PENDING.isEmpty()) return;

        int checked = 0;
        int missing = 0;
        for (Applied applied : PENDING) {
            for (String handler : applied.handlers()) {
                checked++;
                if (!isCalled(applied.target(), handler)) {
                    missing++;
                    Fusionmon.LOGGER.warn("Fusionmon: {}.{} no se ha podido enganchar "
                            + "en {} (¿otro mod u otra versión de Cobblemon?); esa parte "
                            + "de Fusionmon queda desactivada",
                            applied.mixin(), handler, applied.target().name.replace('/', '.'));
                }
            }
        }
        // The second count is the number of recorded entries, one per mixin and target pair, not
        // distinct classes.
        Fusionmon.LOGGER.info("Fusionmon: comprobados {} enganches en {} clases, {} sin aplicar",
                checked, PENDING.size(), missing);
        PENDING.clear();
    }

    /** ¿Se llama al inyector desde algun otro metodo de la misma clase? */
    private static boolean isCalled(ClassNode target, String handler) {
        for (MethodNode method : target.methods) {
            // The name test is contains, not equals, so a handler whose name was extended when
            // merged still matches. The handler itself is skipped so it cannot count as its own
            // caller.
            if (method.name.contains(handler) || method.instructions == null) continue;
            for (AbstractInsnNode insn : method.instructions) {
                if (insn instanceof MethodInsnNode call && call.name.contains(handler)) return true;
                // A handler can also be referenced as a method handle in invokedynamic bootstrap
                // arguments, as lambdas are.
                if (insn instanceof InvokeDynamicInsnNode indy) {
                    for (Object arg : indy.bsmArgs) {
                        if (arg instanceof Handle handle && handle.getName().contains(handler)) return true;
                    }
                }
            }
        }
        return false;
    }
}
