package com.obdenor.fusionmon.client;

import com.obdenor.fusionmon.FusionConfig;
import com.obdenor.fusionmon.client.model.FusionGraft;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Reglas que el servidor impone en tiempo de ejecución vía sync: el multiplicador
 * de estadísticas y el forzado de colores originales. Sin sync gana la
 * configuración local.
 */
@Environment(EnvType.CLIENT)
public final class ServerRules {
    private ServerRules() {}

    /** Multiplicador de stats efectivo (local o el sincronizado por el servidor). */
    public static int statBonusPercent() {
        return FusionConfig.statBonusPercent();
    }

    static void init() {
        // Sin servidor todavía: aplica el forzado de colores local.
        FusionGraft.setForcedColors(FusionConfig.forceColorsMode());
    }

    static void set(int bonusPercent, boolean serverForcesColors) {
        FusionConfig.setSyncedStatBonusPercent(bonusPercent);
        // The server can only add color forcing. A locally forced mode stays on whatever the
        // server sends.
        FusionGraft.setForcedColors(FusionConfig.forceColorsMode() || serverForcesColors);
    }

    static void reset() {
        // Deja los valores propios del cliente.
        FusionConfig.setSyncedStatBonusPercent(null);
        FusionGraft.setForcedColors(FusionConfig.forceColorsMode());
    }
}
