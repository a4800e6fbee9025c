// Stand-in for Cobblemon's ExperienceSource interface.
package com.cobblemon.mod.common.api.pokemon.experience;

public interface ExperienceSource {
}
