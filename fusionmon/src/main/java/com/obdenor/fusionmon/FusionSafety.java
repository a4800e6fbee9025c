package com.obdenor.fusionmon;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Registra los fallos de las partes de Fusionmon que se saltan en vez de romper la partida,
 *  avisando una sola vez por cada una. */
public final class FusionSafety {

    /** Donde ya avisamos: una sola linea por parte. */
    private static final Set<String> WARNED = ConcurrentHashMap.newKeySet();

    private FusionSafety() {
    }

    /**
     * Registra el fallo una sola vez por parte.
     *
     * @param where que ha fallado
     * @param error la excepcion, con su stack, para el log.
     */
    public static void failed(String where, Throwable error) {
        // add returns false once the key is present. The concurrent set keeps it to one warning
        // even when threads fail at the same time with the same where text.
        if (WARNED.add(where)) {
            Fusionmon.LOGGER.warn("Fusionmon: ha fallado {} (¿otro mod?); "
                    + "se sigue sin esa parte. Solo se avisa una vez", where, error);
        }
    }
}
