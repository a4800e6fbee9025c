// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.experience;
public interface ExperienceSource{}
