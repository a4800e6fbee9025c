// Cobblemon.
package com.cobblemon.mod.common.api.pokemon.experience;
public record SidemodExperienceSource(String sidemodId)implements ExperienceSource{}
