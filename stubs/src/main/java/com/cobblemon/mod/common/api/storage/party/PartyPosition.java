// Cobblemon.
package com.cobblemon.mod.common.api.storage.party;
public record PartyPosition(int slot){}
